/*
 * Shows a user's sign names as tags. Each tag gets a text and background color pair chosen at
 * random on every bind, so a tag's colors can change when its row is rebound.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.bean.ColorBean;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PageBean;
import com.ixvera.ui.base.utils.ColorUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomePageTagAdapter extends CommonQuickAdapter<PageBean.DataBean.UserSignListBean> {
    /**
     * Shared by the whole adapter rather than kept per item. It is rebuilt from scratch in every
     * convert call, so it never grows across rows.
     */
    List<ColorBean> mColors = new ArrayList<>();
    public HomePageTagAdapter() {
        super(R.layout.item_homepage_tag);

    }

    @Override
    protected void convert(BaseViewHolder holder, PageBean.DataBean.UserSignListBean item) {
        // Null items return early, which leaves the recycled views as they were.
        if (item==null)return;
        RelativeLayout rlLabel = (RelativeLayout) holder.getView(R.id.rl_label);
        holder.setText(R.id.tv_name, item.getSignName());
       // Clearing first keeps the list at seven entries each time the adds below run.
       mColors.clear();
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setSelected(true);

        // Each ColorBean holds color resource ids, not color values. They are turned into colors
        // later through ContextCompat and setTextColorRes.
        ColorBean colorBean0 = new ColorBean();
        colorBean0.setText_color(R.color.label_1);
        colorBean0.setBack_groud_color(R.color.label_2);
        mColors.add(colorBean0);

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

        // The index returned by ColorUtil.getRandom(4) must be below the list size, or get throws
        // IndexOutOfBoundsException. The same index picks both the background and the text color,
        // so the two stay a pair.
        int random = ColorUtil.getRandom(4);
        //设置控件的背景颜色
        tvName.setBackgroundTintList(ContextCompat.getColorStateList(getContext(),mColors.get(random).getBack_groud_color()));

        //设置控件的文字颜色
        holder.setTextColorRes(R.id.tv_name,mColors.get(random).getText_color());

    }
}
