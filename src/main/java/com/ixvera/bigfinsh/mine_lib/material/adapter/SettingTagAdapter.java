/*
 * Renders selectable tags as colored labels. Every bind resets the label's background and text,
 * then tints it either with a fixed checked color or with a text and background pair picked from a
 * palette list by ColorUtil.getRandom(4). The palette is rebuilt inside convert on each bind and
 * kept in a field shared by all rows.
 */
package com.ixvera.bigfinsh.mine_lib.material.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.ColorBean;
import com.ixvera.bigfinsh.mine_lib.material.bean.SettingTagBean;
import com.ixvera.ui.base.utils.ColorUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: SettingTagAdapter
 */

public class SettingTagAdapter extends CommonQuickAdapter<SettingTagBean.DataBean> {
    public SettingTagAdapter() {
        super(R.layout.item_setting_tag);
    }

    /**
     * Shared by every bind rather than held per row; it is cleared and refilled at the start of
     * each convert call.
     */
    List<ColorBean> mColors = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, SettingTagBean.DataBean item) {
        helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_eaeaee_999);
        // The white or grey text color set here is overwritten further down by both branches, so
        // only the later setTextColorRes takes effect.
        helper.setTextColorRes(R.id.tv_name, item.isCheck() ? R.color.white : R.color.color_666666);

        helper.setText(R.id.tv_name, item.getSignName());


        // Without this clear the list would gain seven more entries on every bind and keep growing
        // as the list scrolls.
        mColors.clear();
        TextView tv_name = helper.getView(R.id.tv_name);

        ColorBean colorBean = new ColorBean();
        colorBean.setText_color(R.color.label_1);
        colorBean.setBack_groud_color(R.color.label_2);
        mColors.add(colorBean);

        ColorBean colorBean1 = new ColorBean();
        colorBean1.setText_color(R.color.label_3);
        colorBean1.setBack_groud_color(R.color.label_4);
        mColors.add(colorBean1);

        ColorBean colorBean2 = new ColorBean();
        colorBean2.setText_color(R.color.label_5);
        colorBean2.setBack_groud_color(R.color.label_6);
        mColors.add(colorBean2);

        ColorBean colorBean3 = new ColorBean();
        colorBean3.setText_color(R.color.label_7);
        colorBean3.setBack_groud_color(R.color.label_8);
        mColors.add(colorBean3);

        ColorBean colorBean4 = new ColorBean();
        colorBean4.setText_color(R.color.label_9);
        colorBean4.setBack_groud_color(R.color.label_10);
        mColors.add(colorBean4);

        ColorBean colorBean5 = new ColorBean();
        colorBean5.setText_color(R.color.label_11);
        colorBean5.setBack_groud_color(R.color.label_12);
        mColors.add(colorBean5);

        ColorBean colorBean6 = new ColorBean();
        colorBean6.setText_color(R.color.label_13);
        colorBean6.setBack_groud_color(R.color.label_14);
        mColors.add(colorBean5);

        // The same index picks both the background tint and the text color, so a row always gets a
        // matching pair from one palette entry.
        int ramdom = ColorUtil.getRandom(4);
        if (item.isCheck()) {
            tv_name.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), R.color.text_757));
            helper.setTextColorRes(R.id.tv_name, R.color.white);

        } else {
            tv_name.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), mColors.get(ramdom).getBack_groud_color()));
            helper.setTextColorRes(R.id.tv_name, mColors.get(ramdom).getText_color());

        }


    }
}
