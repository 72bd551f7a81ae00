/*
 * Renders reply type options as chips labelled with the item's text. The select flag picks the
 * background image, the text color and the bold or normal weight.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.ReplyTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReplyTypeAdapter extends CommonQuickAdapter<ReplyTypeBean> {


    public ReplyTypeAdapter() {
        super(R.layout.item_reply_type);
    }

    /**
     * Every style is set for both states, so a recycled row always matches the current item's
     * flag. Items must not be null here.
     */
    @Override
    protected void convert(BaseViewHolder helper, ReplyTypeBean item) {

        ((TextView) helper.setBackgroundResource(R.id.tv_content, item.isSelect() ? R.mipmap.bg_reply_type_select : R.mipmap.bg_reply_type_noselect)
                .setTextColor(R.id.tv_content, Color.parseColor(item.isSelect() ? "#1F1F20" : "#999999"))
                .setText(R.id.tv_content, item.getText())
                .getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(item.isSelect() ? Typeface.BOLD : Typeface.NORMAL));

    }
}
