/*
 * Shows a list of tag names, one per row, by writing each TabBean's name into the row's tv_name
 * view; a null item leaves the row's previous contents unchanged.
 */
package com.ixvera.bigfinsh.mine_lib.material.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.material.bean.TabBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * FileName: PersonTagAdapter
 */

public class PersonTagAdapter extends CommonQuickAdapter<TabBean> {
    public PersonTagAdapter() {
        super(R.layout.item_person_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName());
        }
    }
}
