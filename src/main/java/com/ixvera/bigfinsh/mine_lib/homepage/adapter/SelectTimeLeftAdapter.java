/*
 * Shows selectable time slots. The select flag picks either a filled background with white text or
 * an outlined one with dark text.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.DateTimeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectTimeLeftAdapter extends CommonQuickAdapter<DateTimeBean> {

    public SelectTimeLeftAdapter() {
        super(R.layout.item_select_time);
    }

    @Override
    protected void convert(BaseViewHolder holder, DateTimeBean item) {
        holder.setText(R.id.tv_time, item.getTime());
        // Both states are set on every bind, so a recycled row never keeps a previous slot's
        // highlight.
        holder.setBackgroundResource(R.id.tv_time, item.isSelect() ? R.drawable.bg_8d919d_4 : R.drawable.bg_bfbfbf_4_box);
        holder.setTextColorRes(R.id.tv_time, item.isSelect() ? R.color.white : R.color.color_333333);

    }
}
