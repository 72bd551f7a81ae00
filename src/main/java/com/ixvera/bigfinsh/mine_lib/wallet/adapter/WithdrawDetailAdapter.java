/*
 * Fills a withdrawal record row with the formatted creation time, a status label with its colour,
 * and the amount. Status codes 1, 2 and 3 each get their own label and colour. Every amount is
 * shown with a plus sign.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.adapter;

import android.graphics.Color;

import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.WithdrawDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> {
    public WithdrawDetailAdapter() {
        super(R.layout.item_withdraw_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawDetailBean item) {
        // A null item leaves the recycled row exactly as its previous bind drew it.
        if(item!=null) {
            // The creation time is turned into a string before TimerUtil.stampToDate formats it.
            helper.setText(R.id.tv_time, TimerUtil.stampToDate(item.getCreateTime() + ""));
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.tv_status, "审核中");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
                    break;
                case 2:
                    helper.setText(R.id.tv_status, "已到账");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#333333"));
                    break;
                case 3:
                    helper.setText(R.id.tv_status, "审核驳回");
                    helper.setTextColor(R.id.tv_status, Color.parseColor("#ffff6464"));
                    break;
                // Any other status code leaves the status text and colour from the layout or from
                // the row's previous item.
                default:
                    break;
            }
            // A "+" is always added, whatever the status, so an amount of 20 shows "+20".
            helper.setText(R.id.tv_money, "+" + item.getMoney());
        }
    }
}
