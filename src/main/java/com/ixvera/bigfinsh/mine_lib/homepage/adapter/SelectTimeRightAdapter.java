/*
 * Shows time slots where only items flagged as now can show a selection. All other items always
 * get the shape_guoqi_times background and grey text, whatever their select flag.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.TimeNewBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectTimeRightAdapter extends CommonQuickAdapter<TimeNewBean> {

    public SelectTimeRightAdapter() {
        super(R.layout.item_select_time);
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeNewBean item) {
        holder.setText(R.id.tv_time, item.getTime());

        // When isNow is false, the select flag is ignored, so such a slot looks the same whether
        // it is selected or not.
        if (item.isNow()){
            holder.setBackgroundResource(R.id.tv_time, item.isSelect() ? R.drawable.bg_8d919d_4 : R.drawable.bg_bfbfbf_4_box);
            holder.setTextColorRes(R.id.tv_time, item.isSelect() ? R.color.white : R.color.color_333333);
        }else{

            holder.setBackgroundResource(R.id.tv_time,R.drawable.shape_guoqi_times);
            holder.setTextColorRes(R.id.tv_time, R.color.color_AAACB1);

        }

    }
}
