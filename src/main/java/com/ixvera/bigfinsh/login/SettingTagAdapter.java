/*
 * Renders selectable tag chips, each showing a tag's sign name. The chip's tint and text color
 * depend on whether the item is checked. An unchecked chip gets a text and background color pair
 * from a palette that is rebuilt on every bind, so the same tag may change color each time it is
 * rebound. A checked chip always gets the text_757 tint with white text.
 */
package com.ixvera.bigfinsh.login;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.login.bean.ColorBean;
import com.ixvera.bigfinsh.mine_lib.material.bean.SettingTagBean;
import com.ixvera.ui.base.utils.ColorUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SettingTagAdapter extends CommonQuickAdapter<SettingTagBean.DataBean> {

    /**
     * Scratch palette owned by convert. It is cleared and refilled on each call, so nothing in it
     * carries over between binds.
     */
    List<ColorBean> mColors = new ArrayList<>();

    public SettingTagAdapter() {
        super(R.layout.item_setting_tag);
    }

    @Override
    protected void convert(BaseViewHolder holder, SettingTagBean.DataBean item) {
        // The drawable supplies the chip's shape. Its color is replaced further down by a
        // background tint.
        holder.setBackgroundResource(R.id.tv_name,R.drawable.bg_eaeaee_999);
        holder.setTextColorRes(R.id.tv_name, item.isCheck() ? R.color.white : R.color.color_666666);
        holder.setText(R.id.tv_name, item.getSignName());

        // Clearing first stops the list from growing by seven entries on every bind.
        mColors.clear();

        TextView view = holder.getView(R.id.tv_name);
        // Text color and background tint pairs for unselected tags
        ColorBean colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_1);
        colorBean.setBack_groud_color(R.color.label_2);
        mColors.add(colorBean);

        colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_3);
        colorBean.setBack_groud_color(R.color.label_4);

        mColors.add(colorBean);

        colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_5);
        colorBean.setBack_groud_color(R.color.label_6);

        mColors.add(colorBean);

        colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_7);
        colorBean.setBack_groud_color(R.color.label_8);
        mColors.add(colorBean);

        colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_9);
        colorBean.setBack_groud_color(R.color.label_10);
        mColors.add(colorBean);

        colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_11);
        colorBean.setBack_groud_color(R.color.label_12);
        mColors.add(colorBean);

        colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_13);
        colorBean.setBack_groud_color(R.color.label_14);
        mColors.add(colorBean);
        // One index from ColorUtil.getRandom(4) is used for both the tint and the text color, so
        // the two stay a matched pair.
        int random = ColorUtil.getRandom(4);
        if (!item.isCheck()) {
            view.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),mColors.get(random).getBack_groud_color()));
            holder.setTextColorRes(R.id.tv_name,mColors.get(random).getText_color());
        } else {
            // Checked chips replace the text color set at the top with white.
            view.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),R.color.text_757));
            holder.setTextColorRes(R.id.tv_name,R.color.white);
        }
    }
}
