/*
 * Renders package options as text chips. Each item's select flag chooses the background image, the
 * text color and the bold or normal weight.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.AppointmentPackageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AppointmentPackageAdapter extends CommonQuickAdapter<AppointmentPackageBean> {


    public AppointmentPackageAdapter() {
        super(R.layout.item_add_car_specification_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppointmentPackageBean item) {
        // Null items are skipped, which leaves the recycled row showing whatever it showed before.
        if (item==null)return;
        // Always marks the view selected, so the row's selected or unselected look comes only from
        // the resources set below.
        helper.getView(R.id.tv_content).setSelected(true);
        ((TextView) helper.setBackgroundResource(R.id.tv_content, item.isSelect() ? R.mipmap.bg_reply_type_select : R.mipmap.bg_reply_type_noselect)
                .setText(R.id.tv_content, item.getPackageName()).setTextColor(R.id.tv_content, Color.parseColor(item.isSelect() ? "#1F1F20" : "#999999"))
                .getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(item.isSelect() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
