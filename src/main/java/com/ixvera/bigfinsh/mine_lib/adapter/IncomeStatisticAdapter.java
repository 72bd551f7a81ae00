/*
 * Binds income record rows from IncomeStatisticsBean to item_income_statistics items, showing
 * title, signed amount, nickname and a date formatted by TimerUtil.
 */
package com.ixvera.bigfinsh.mine_lib.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.IncomeStatisticsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class IncomeStatisticAdapter extends CommonQuickAdapter<IncomeStatisticsBean.BiiListBean.RowsBean> {

    public IncomeStatisticAdapter() {
        super(R.layout.item_income_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeStatisticsBean.BiiListBean.RowsBean item) {
        // A null item is skipped, and nothing in the row is set.
        if (item == null) return;

        // Sign and amount are joined as strings, e.g. sign "+" with changeMoney "10.00" gives
        // "+10.00".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_money, item.getSign() + item.getChangeMoney())
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_time, TimerUtil.StringToYYYYMMDD(item.getCreateTime()));
    }
}
