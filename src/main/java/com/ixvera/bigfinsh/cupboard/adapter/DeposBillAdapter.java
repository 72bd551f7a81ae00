/*
 * Binds deposit bill records into item_deposit_detail rows. Each row shows the order number, time,
 * amount and reason, and the iv_down arrow is registered for child clicks; the reason row and the
 * arrow icon both follow the item's show flag.
 */
package com.ixvera.bigfinsh.cupboard.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.cupboard.bean.DeposBillBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 押金账单适配器
 */
public class DeposBillAdapter extends CommonQuickAdapter<DeposBillBean> {
    public DeposBillAdapter() {
        super(R.layout.item_deposit_detail);
        // Taps on iv_down go to the adapter's child click listener, not the row click listener.
        addChildClickViewIds(R.id.iv_down);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeposBillBean item) {
        // When isShow() is false, ll_describe is gone and the down arrow shows; when it is true,
        // the reason is visible and the up arrow shows, so flipping the flag and rebinding the row
        // toggles it.
        holder.setText(R.id.tv_no, "订单编号：" + item.getOrderNo())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_money, item.getChangeMoney())
                .setText(R.id.tv_describe, "原因：" + item.getReason())
                .setGone(R.id.ll_describe,!item.isShow())
                .setImageResource(R.id.iv_down,item.isShow()? R.mipmap.ic_deposit_detail_top:R.mipmap.ic_deposit_detail_down);

    }
}
