/*
 * Renders one tab label per bean; the bean's isSelect() flag alone decides the text colour, bold
 * or normal weight, and whether the underline view is shown. Changing the selected tab therefore
 * means updating the beans and rebinding the rows.
 */
package com.ixvera.bigfinsh.mine_lib.recycling.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.recycling.bean.RecyclingTabBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 我的回收
 */
public class RecyclingTabAdapter extends CommonQuickAdapter<RecyclingTabBean> {

    public RecyclingTabAdapter() {
        super(R.layout.item_my_recycling);
    }

    /**
     * The chained setters return the holder, so getView is cast to TextView at the end to set the
     * typeface. setGone hides v_line whenever the tab is not selected.
     */
    @Override
    protected void convert(BaseViewHolder holder, RecyclingTabBean model) {
        ((TextView) holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(model.isSelect() ? R.color.color_333333 : R.color.color_666666))
                .setText(R.id.tv_name, model.getName())
                .setGone(R.id.v_line, !model.isSelect())
                .getView(R.id.tv_name))
                .setTypeface(Typeface.defaultFromStyle(model.isSelect() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
