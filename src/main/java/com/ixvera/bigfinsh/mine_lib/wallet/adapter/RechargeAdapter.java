/*
 * Draws recharge amount tiles and reports taps on them. Each bind reads the bean's isSelect flag
 * to pick the tile background and text colour, and writes the price with a smaller "元" unit
 * through changTVsize. Taps go to the listener passed in at construction, with the row position
 * and bean. convert reads isSelect but never changes it, so the selection has to be updated
 * somewhere else before a rebind shows it.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.RechargeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends CommonQuickAdapter<RechargeBean> {
    private Context mContext;
    private List<RechargeBean> list = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * The listener must be non-null, because the tile click handler calls it without a check.
     */
    public RechargeAdapter (Context context,List<RechargeBean> rechargeBeans,OnItemClickListener listener){
        super(R.layout.item_recharge);
        this.mContext = context;
        this.list = rechargeBeans;
        this.listener = listener;
    }
    /**
     * Shrinks the text from the first "元" to the end to 60% size. For "50元", "50" stays at full
     * size and "元" is drawn at 0.6x. A string without "元" comes back unstyled, and a null data
     * throws.
     */
    public static SpannableString changTVsize(String data) {
        SpannableString spannableString = new SpannableString(data);
        if(data.contains("元")) {
            spannableString.setSpan(new RelativeSizeSpan(0.6f), data.indexOf("元"), data.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, RechargeBean rechargeBean) {
        if(baseViewHolder==null){
            return;
        }
        // A new click listener replaces the old one on every bind, so a recycled holder always
        // reports the bean it shows now. The position is read when the tap happens, not when the
        // row is bound.
        baseViewHolder.getView(R.id.cl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(baseViewHolder.getLayoutPosition(),rechargeBean);
            }
        });
        // Both branches set the background and the text colour, so a recycled tile never keeps the
        // other state's look.
        if (rechargeBean.isSelect()){
            baseViewHolder.setBackgroundResource(R.id.cl_item,R.mipmap.bg_wallet_det_select);
            baseViewHolder.setTextColorRes(R.id.tv_num,R.color.color_333333);
        }else {
            baseViewHolder.setBackgroundResource(R.id.cl_item,R.mipmap.bg_small_btn);
            baseViewHolder.setTextColor(R.id.tv_num, Color.parseColor("#8D919D"));
        }
        // The price is turned into text before "元" is added, so a price of 100 gives "100元", and
        // changTVsize then shrinks the unit.
        baseViewHolder.setText(R.id.tv_num,changTVsize(rechargeBean.getPrice()+"元"));

    }

    public interface OnItemClickListener{
        void onClick(int position, RechargeBean rechargeBean);
    }
}
