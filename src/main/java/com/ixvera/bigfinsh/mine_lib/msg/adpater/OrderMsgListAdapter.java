/*
 * Rows of the order notice list in item_sys_msg: title, text and time. The row has no picture.
 */
package com.ixvera.bigfinsh.mine_lib.msg.adpater;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.msg.bean.OrderMsgListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderMsgListAdapter extends CommonQuickAdapter<OrderMsgListBean> {

    public OrderMsgListAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsgListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime())
                .setGone(R.id.riv_img, true);
    }
}
