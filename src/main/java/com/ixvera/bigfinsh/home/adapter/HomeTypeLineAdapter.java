/*
 * Shows each type tab's underline view only when its HomeTypeLineBean is selected. A change in
 * selection takes effect only after the row is bound again.
 */
package com.ixvera.bigfinsh.home.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.home.bean.HomeTypeLineBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeTypeLineAdapter extends CommonQuickAdapter<HomeTypeLineBean> {

    public HomeTypeLineAdapter() {
        super(R.layout.item_home_type_line);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeTypeLineBean item) {
        holder.setVisible(R.id.v_line, item.isSelect());
    }
}
