/*
 * Binds gift entries to R.layout.item_gift rows, showing the name, the price with a platform-coin
 * suffix and a network image, and highlighting the row whose item reports isSelect.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.adapter;

import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.GiftListBean;

public class GiftListAdapter extends CommonQuickAdapter<GiftListBean> {

    public GiftListAdapter() {
        super(R.layout.item_gift);
    }

    @Override
    protected void convert(BaseViewHolder holder, GiftListBean item) {
        // A resource id of 0 clears the background, so a recycled row that was selected before
        // does not keep the highlight.
        holder.setBackgroundResource(R.id.ll_root,
                item.isSelect() ? R.drawable.bg_gift_select : 0);
        if (item != null) {
            holder.setText(R.id.tv_name, item.getGiftName())
                    .setText(R.id.tv_price, item.getGiftPrice() + "平台币");
            // The stored image value is turned into a full URL by BaseRequestApi.getImageUrl
            // before loading.
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getGiftImg()),
                    (ImageView) holder.getView(R.id.iv_img));
        }
    }
}
