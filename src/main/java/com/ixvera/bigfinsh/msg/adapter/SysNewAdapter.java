/*
 * Binds each latest-news row into item_sys_new, showing its time, title and HTML-rendered content;
 * unlike the system-message adapter it loads no image.
 */
package com.ixvera.bigfinsh.msg.adapter;

import android.text.Html;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.msg.bean.SysNewBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 最新消息
 */
public class SysNewAdapter extends CommonQuickAdapter<SysNewBean.RowsBean> {

    public SysNewAdapter() {
        super(R.layout.item_sys_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysNewBean.RowsBean item) {
        if (item != null) {
            // Html.fromHtml turns tags in the body into formatting rather than showing them
            // literally.
            helper.setText(R.id.tv_time, item.getCreateTime())
                    .setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, Html.fromHtml(item.getContent()));
        }
    }
}
