/*
 * Binds promotion statistics rows (nickname and create time) into item_promotion_statistics.
 * text_tip is shown only when the row's sex value equals the string "2".
 */
package com.ixvera.bigfinsh.mine_lib.address;

import android.text.TextUtils;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.PromotionStatisticsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PromotionStatisticsAdapter extends BaseQuickAdapter<PromotionStatisticsBean.UserListBean.RowsBean, BaseViewHolder> {
    public PromotionStatisticsAdapter() {
        super(R.layout.item_promotion_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionStatisticsBean.UserListBean.RowsBean item) {
        // Null rows are skipped and left showing whatever the recycled view last held.
        if (null == item) {
            return;
        }
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_time, item.getCreateTime());
        helper.setVisible(R.id.text_tip, TextUtils.equals(item.getSex(), "2"));
    }
}
