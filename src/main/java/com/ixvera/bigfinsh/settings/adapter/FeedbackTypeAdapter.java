/*
 * Renders feedback-type choices as titled tiles. Each tile's background and text colour follow its
 * ReportBean's selected flag. The caller supplies the layout, and a flag fixed at construction can
 * switch this selection styling off.
 */
package com.ixvera.bigfinsh.settings.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.ui.base.bean.ReportBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FeedbackTypeAdapter extends CommonQuickAdapter<ReportBean> {

    private boolean mIsShowCurrent;

    public FeedbackTypeAdapter(int layoutResId, boolean isShowCurrent) {
        super(layoutResId);
        this.mIsShowCurrent = isShowCurrent;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReportBean item) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        tvTitle.setText("" + item.getTitle());
        // When mIsShowCurrent is true, no background or colour is set here, so the tile keeps what
        // the layout or a recycled row last gave it.
        if (!mIsShowCurrent) {
            if (item.isSelect()) {
                tvTitle.setBackgroundResource(R.mipmap.ic_feedback_select);
                tvTitle.setTextColor(Color.parseColor("#1F1F20"));
            } else {
                tvTitle.setBackgroundResource(R.mipmap.ic_feedback_noselect);
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_999999));

            }
        }

    }

}
