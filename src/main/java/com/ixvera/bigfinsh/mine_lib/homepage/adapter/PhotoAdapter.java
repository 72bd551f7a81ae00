/*
 * Shows photos and videos in a grid. Type 1 loads as an image; any other type loads a still frame
 * and shows a video mark. The checked and burn flags each toggle a badge.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.adapter;

import android.widget.ImageView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PhotoBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public PhotoAdapter() {
        super(R.layout.item_photo_4);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoBean item) {
        // Any type other than 1, including 0, is treated as a video.
        if (1 == item.getType()) {
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getImgAddress()), (ImageView) holder.getView(R.id.riv_img));
            holder.setGone(R.id.iv_video_sign, true);
        } else {
            holder.setVisible(R.id.iv_video_sign, true);
            // frame(0) asks Glide for the frame at time zero, so a video address yields its first
            // frame, cropped to fill the view.
            Glide.with(getContext()).load(BaseRequestApi.getImageUrl(item.getImgAddress()))
                    .apply(new RequestOptions().frame(0).centerCrop()).into((ImageView) holder.getView(R.id.riv_img));

        }

        // Each flag sets the view in both branches, so a recycled holder drops the badges of its
        // previous item.
        if (1 == item.getChecked()) {
            holder.setVisible(R.id.tv_isbenren, true);
        } else {
            holder.setGone(R.id.tv_isbenren, true);
        }
        if (1 == item.getBurn()) {
            holder.setVisible(R.id.iv_burn, true);
        } else {
            holder.setGone(R.id.iv_burn, true);
        }


    }
}
