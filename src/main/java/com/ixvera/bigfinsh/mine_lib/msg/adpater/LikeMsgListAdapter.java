/*
 * Rows of the "likes" message list in item_sys_msg: who liked the post, the post's text and when.
 * The row has no picture.
 */
package com.ixvera.bigfinsh.mine_lib.msg.adpater;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.msg.bean.LikeMsgListBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LikeMsgListAdapter extends CommonQuickAdapter<LikeMsgListBean> {

    public LikeMsgListAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeMsgListBean item) {
        helper.setText(R.id.tv_title, item.getNickname() + " 赞了你的动态")
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime())
                .setGone(R.id.riv_img, true);
    }
}
