/*
 * Bottom popup with a close button and a pay button; pay dismisses the popup and hands control to
 * the caller's OnItemLister, so any payment work happens outside this class.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.lxj.xpopup.core.BottomPopupView;

public class WomenPayDialog extends BottomPopupView {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    Context context;
    OnItemLister mLister;

    public WomenPayDialog(Context context, OnItemLister mLister) {
        super(context);
        this.context = context;
        this.mLister = mLister;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_women_vip_pay;
    }

    @OnClick({R2.id.iv_close, R2.id.tv_pay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_pay) {
            // The popup closes before the callback runs; mLister is called unchecked, so it must
            // be non-null.
            dismiss();
            mLister.pay();
        }
    }

    /**
     * Callback the caller supplies to act on the pay button.
     */
    public interface OnItemLister{

        void pay();
    }
}
