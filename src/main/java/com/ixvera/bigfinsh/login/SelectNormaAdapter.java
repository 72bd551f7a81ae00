/*
 * Shows a list of plain strings, one per item_select_normal_reve row, writing each into tv_value.
 * Taps on tv_value are reported as child clicks.
 */
package com.ixvera.bigfinsh.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectNormaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectNormaAdapter() {
        super(R.layout.item_select_normal_reve);
        addChildClickViewIds(R.id.tv_value);
    }


    @Override
    protected void convert(BaseViewHolder holder, String itemBean) {
        holder.setText(R.id.tv_value,itemBean);
    }
}
