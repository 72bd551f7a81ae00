/*
 * Binds the user's photo and video items. Type 1 loads the image directly; any other type loads a
 * video frame through Glide and shows a video mark. Badges appear for items whose checked or burn
 * flag is 1, and taps on the delete icon reach the child-click listener.
 */
package com.ixvera.bigfinsh.home.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.bean.MyPhotoBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyPhotoAdapter extends CommonQuickAdapter<MyPhotoBean> {

    public MyPhotoAdapter() {
        super(R.layout.item_my_photo);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyPhotoBean item) {
        if (1 == item.getType()) {//照片
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getImgAddress()), (ImageView) holder.getView(R.id.riv_img));
            holder.setGone(R.id.iv_video_sign, true);
        } else {//视频
            holder.setVisible(R.id.iv_video_sign, true);
            // frame(0) asks Glide for the frame at time zero, which gives a still thumbnail of the
            // video.
            RequestOptions options = new RequestOptions().frame(0).centerCrop();
            Glide.with(getContext()).load(BaseRequestApi.getImageUrl(item.getImgAddress())).apply(options).into((ImageView) holder.getView(R.id.riv_img));
        }

        if (1 == item.getChecked()) {//是否本人
            holder.setVisible(R.id.tv_isbenren, true);
        } else {
            holder.setGone(R.id.tv_isbenren, true);
        }

        if (1 == item.getBurn()) {//阅后即焚
            holder.setVisible(R.id.iv_burn, true);
        } else {
            holder.setGone(R.id.iv_burn, true);
        }


    }
}
