/*
 * Draws each cancel reason as a row showing the reason text, with a checked or unchecked checkbox
 * icon on its right side chosen by the bean's select flag. The list of reasons is passed to the
 * constructor and added to the adapter there.
 */
package com.ixvera.bigfinsh.order_lib.adapter;

import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.order_lib.R;
import com.ixvera.bigfinsh.order_lib.bean.CancelBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class CancelOrderAdapter extends CommonQuickAdapter<CancelBean>{
    public CancelOrderAdapter(List<CancelBean> mData) {
        super(R.layout.item_order_det_cancel);
        addNewData(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelBean item) {
        helper.setText(R.id.tv_reason,item.getText());
        // Both branches set all four compound drawables, so a recycled row never keeps the
        // previous reason's checkbox icon.
        if (item.isSelect()) {
            ((TextView) (helper.getView(R.id.tv_reason))).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_checkbox_checked, 0);
        } else {
            ((TextView) (helper.getView(R.id.tv_reason))).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_checkbox_normal, 0);
        }
    }
}
