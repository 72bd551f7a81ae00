/*
 * Renders each cancellation-type ReportBean as a checkbox icon beside its text. The checked state
 * comes only from the item's isSelect flag, so changing the selection means updating the beans and
 * then refreshing the adapter.
 */
package com.ixvera.bigfinsh.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.ui.base.bean.ReportBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CancellationTypeAdapter extends CommonQuickAdapter<ReportBean> {

    public CancellationTypeAdapter() {
        super(R.layout.item_cancellation_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportBean item) {

        holder.setImageResource(R.id.iv_check, item.isSelect() ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_normal)
                .setText(R.id.tv_name, item.getText());

    }

}
