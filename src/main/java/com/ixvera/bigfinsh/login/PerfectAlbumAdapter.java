/*
 * Draws one album row per PerfectAlbumBean in item_album_photo. Type 1 rows load as a still image
 * with the video marker hidden. Other types show the marker and let Glide draw a frame,
 * center-cropped. The checked and burn flags each show their badge only when equal to 1, and the
 * delete icon is registered for child clicks so the activity's listener receives it.
 */
package com.ixvera.bigfinsh.login;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PerfectAlbumAdapter extends CommonQuickAdapter<PerfectAlbumBean> {

    public PerfectAlbumAdapter() {
        super(R.layout.item_album_photo);
        addChildClickViewIds(R.id.iv_del);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerfectAlbumBean item) {
        if (1 == item.getType()) {
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getImgAddress()), (ImageView) helper
                    .getView(R.id.riv_img));
            helper.setGone(R.id.iv_video_sign, true);
        } else {
            helper.setVisible(R.id.iv_video_sign, true);
            // frame(0L) asks Glide for the frame at time zero of the remote file, so these rows
            // show the first frame of the video.
            Glide.with(getContext()).load(BaseRequestApi.getImageUrl(item.getImgAddress())).apply(new RequestOptions()
                    .frame(0L).centerCrop()).into((ImageView) helper.getView(R.id.riv_img));
        }
        if (1 == item.getChecked()) {
            helper.setVisible(R.id.tv_isbenren, true);
        } else {
            helper.setGone(R.id.tv_isbenren, true);
        }
        if (1 == item.getBurn()) {
            helper.setVisible(R.id.iv_burn, true);
        } else {
            helper.setGone(R.id.iv_burn, true);
        }
    }
}
