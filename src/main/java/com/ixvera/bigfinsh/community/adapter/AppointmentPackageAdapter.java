/*
 * Binds a list of PacketBean packages to a tag-style text item whose look follows the item's
 * select flag. Selected packages get the selected background, dark #1F1F20 text and bold type.
 * Other packages get the plain background, grey #999999 text and normal type.
 */
package com.ixvera.bigfinsh.community.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.login.bean.PacketBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AppointmentPackageAdapter extends CommonQuickAdapter<PacketBean> {
    public AppointmentPackageAdapter() {
        super(R.layout.item_add_car_specification_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, PacketBean item) {
        // A null entry is skipped, and the holder keeps whatever it showed before.
        if (item == null) {
            return;
        }
        // tv_content is always marked selected, whatever item.isSelect() returns. Selection is
        // shown only through the background, color and typeface below.
        helper.getView(R.id.tv_content).setSelected(true);
        ((TextView) helper.setBackgroundResource(R.id.tv_content, item.isSelect() ? R.mipmap.bg_reply_type_select : R.mipmap.bg_reply_type_noselect)
                .setText(R.id.tv_content, item.getPackageName())
                .setTextColor(R.id.tv_content, Color.parseColor(item.isSelect() ? "#1F1F20" : "#999999"))
                .getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(item.isSelect() ? Typeface.BOLD : Typeface.NORMAL));

    }
}
