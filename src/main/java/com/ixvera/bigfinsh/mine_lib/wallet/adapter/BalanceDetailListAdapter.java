/*
 * Binds one account bill entry per row of the wallet detail list. Each row gets the entry's title,
 * its creation time and its amount with a sign in front, and the sign decides the amount's colour.
 * The context is kept for looking up the dark colour resource.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BalanceDetailListAdapter extends CommonQuickAdapter<MyWalleyBean.AccountBillListBean> {
    private int type;
    /*
     *  sign 金额前面符号 - / +
     *
     * */
    private Context mContext;

    /**
     * The context must be non-null: convert calls getResources on it for every row whose sign is
     * "-".
     */
    public BalanceDetailListAdapter(Context context, int type) {
        super(R.layout.item_wallet_detail);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyWalleyBean.AccountBillListBean accountBillListBean) {
        if (baseViewHolder == null) {
            return;
        }
        // The amount is the sign string joined straight onto the change amount, so sign "-" and
        // amount 12.5 show as "-12.5". Java string joining prints a null sign as "null".
        baseViewHolder.setText(R.id.tv_name,accountBillListBean.getTitle())
                .setText(R.id.tv_time,accountBillListBean.getCreateTime())
                .setText(R.id.tv_money,accountBillListBean.getSign()+accountBillListBean.getChangeMoney());
        // TextUtils.equals accepts null, so only an exact "-" gets the dark colour; "+", an empty
        // sign or a null sign all fall through to the red branch.
        if(TextUtils.equals(accountBillListBean.getSign(), "-")) {
            baseViewHolder.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_333333));
        }else {
            baseViewHolder.setTextColor(R.id.tv_money, Color.parseColor("#FD5053"));
        }
    }

}
