/*
 * Shows PacketBean entries in the shared row layout, putting each package name into tv_value and
 * reporting taps on it as child clicks.
 */
package com.ixvera.bigfinsh.mine_lib.popu.adapter;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.material.bean.PacketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectPacketNormaAdapter extends BaseQuickAdapter<PacketBean, BaseViewHolder> {
    public SelectPacketNormaAdapter() {
        super(R.layout.item_select_normal_reve);
        this.addChildClickViewIds(R.id.tv_value);
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketBean item) {
        // A null item skips binding, leaving a recycled row's earlier text.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_value, item.getPackageName());
    }
}
