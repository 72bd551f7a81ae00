/*
 * Binds each system-message row into the item_sys_msg layout. It shows the time, the title and the
 * HTML-rendered content, and loads a network image into riv_img with R.mipmap.banner_default
 * passed as the loader's default resource.
 */
package com.ixvera.bigfinsh.msg.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.msg.bean.SysMsgListBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 系统消息
 */
public class SysMsgListAdapter extends CommonQuickAdapter<SysMsgListBean.RowsBean> {

    public SysMsgListAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgListBean.RowsBean item) {
        if (item != null) {
            helper.setText(R.id.tv_time, item.getCreateTime())
                    .setText(R.id.tv_title, item.getTitle())
                    .setText(R.id.tv_content, Html.fromHtml(item.getContent()));

            // The stored image path is turned into a full URL by BaseRequestApi before it is
            // handed to the loader.
            ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(item.getImgUrl()),R.mipmap.banner_default, (ImageView) helper.getView(R.id.riv_img));

        }
    }
}
