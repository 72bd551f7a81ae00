/*
 * Binds gifts into item_gift cells, showing each gift's name, its price with the 平台币 (platform
 * coin) suffix, and its image.
 */
package com.ixvera.bigfinsh.community.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.bean.GiftListBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GiftListAdapter extends CommonQuickAdapter<GiftListBean> {

    public GiftListAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftListBean item) {
        // This runs even for a null item, so a recycled cell loses its selected background.
        // Resource 0 clears the background.
        helper.setBackgroundResource(R.id.ll_root, item != null && item.isSelect() ? R.mipmap.bg_gift_select : 0);
        if (item != null) {
            helper.setText(R.id.tv_name, item.getGiftName())
                    .setText(R.id.tv_price, item.getGiftPrice() + "平台币");
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getGiftImg()), helper.getView(R.id.iv_img));
        }

    }
}
