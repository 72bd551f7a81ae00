/*
 * Lists PacketBean items by package name, using the same row layout and tv_value child-click
 * reporting as the string adapter.
 */
package com.ixvera.bigfinsh.login;

import com.ixvera.bigfinsh.login.bean.PacketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectPacketNormaAdapter extends BaseQuickAdapter<PacketBean, BaseViewHolder> {
    public SelectPacketNormaAdapter() {
        super(R.layout.item_select_normal_reve);
        addChildClickViewIds(R.id.tv_value);
    }


    @Override
    protected void convert(BaseViewHolder holder, PacketBean itemBean) {
        // A null item returns early, which leaves the recycled row's previous text in place.
        if (itemBean == null) {
            return;
        }
        holder.setText(R.id.tv_value, itemBean.getPackageName());
    }
}
