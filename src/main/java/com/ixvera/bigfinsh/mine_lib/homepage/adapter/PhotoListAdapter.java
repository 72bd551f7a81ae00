/*
 * Uses the same photo and video cell logic with the item_photo_8 layout and skips null items. Type
 * 1 means an image; any other type means a video still with its mark.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PhotoBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhotoListAdapter extends CommonQuickAdapter<PhotoBean> {
    public PhotoListAdapter() {
        super(R.layout.item_photo_8);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhotoBean item) {
        // Null items return before any view is set, so the recycled cell keeps its old content.
        if (item == null) return;
        if (1 == item.getType()) {
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getImgAddress()), (ImageView) holder.getView(R.id.riv_img));
            holder.setGone(R.id.iv_video_sign, true);
        } else {
            holder.setVisible(R.id.iv_video_sign, true);
            // Glide's frame(0) takes the frame at time zero from the video address and
            // center-crops it into riv_img.
            Glide.with(getContext()).load(BaseRequestApi.getImageUrl(item.getImgAddress()))
                    .apply(new RequestOptions().frame(0).centerCrop()).into((ImageView) holder.getView(R.id.riv_img));

        }

        // Badges are set in both branches, because a recycled holder would otherwise keep the
        // previous item's badges.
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
