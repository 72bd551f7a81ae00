/*
 * Binds one account bill entry per wallet list row in the same way as BalanceDetailListAdapter:
 * title, creation time, and a signed amount whose colour follows the sign. The context is used to
 * resolve the dark colour resource.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WalleteListAdapter extends CommonQuickAdapter<MyWalleyBean.AccountBillListBean> {
    private int type;
    /*
     *  sign 金额前面符号 - / +
     *
     * */
    private Context mContext;

    /**
     * The context must be non-null, because convert resolves the dark colour through it for every
     * "-" entry.
     */
    public WalleteListAdapter(Context context, int type) {
        super(R.layout.item_wallet_detail);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyWalleyBean.AccountBillListBean accountBillListBean) {
        if (baseViewHolder == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_name,accountBillListBean.getTitle())
                .setText(R.id.tv_time,accountBillListBean.getCreateTime())
                .setText(R.id.tv_money,accountBillListBean.getSign()+accountBillListBean.getChangeMoney());
        // Only an exact "-" picks the dark colour; "+", an empty sign or a null sign all show red.
        if(TextUtils.equals(accountBillListBean.getSign(), "-")) {
            baseViewHolder.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.color_333333));
        }else {
            baseViewHolder.setTextColor(R.id.tv_money, Color.parseColor("#FD5053"));
        }
    }

}
