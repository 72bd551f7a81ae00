/*
 * Binds a plain list of strings into rows of item_select_normal_reve, writing each string into
 * tv_value, which is also registered for child-click callbacks.
 */
package com.ixvera.bigfinsh.mine_lib.popu.adapter;

import com.ixvera.bigfinsh.mine_lib.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectNormaAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectNormaAdapter() {
        super(R.layout.item_select_normal_reve);
        this.addChildClickViewIds(R.id.tv_value);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_value, item);
    }
}
