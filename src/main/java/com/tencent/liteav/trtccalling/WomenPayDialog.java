/*
 * Bottom popup with a close button and a pay button, where pay dismisses the dialog and then calls
 * the listener's pay().
 */
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;

public class WomenPayDialog extends BottomPopupView {

    Context context;
    ImageView ivClose;
    TextView tvPay;
    OnItemLister mLister;


    public WomenPayDialog(Context context
            , OnItemLister lister) {
        super(context);
        this.context = context;
        this.mLister = lister;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        ivClose = findViewById(R.id.iv_close);
        tvPay = findViewById(R.id.tv_pay);

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // mLister is used without a null check, so the constructor must be given a
                // listener.
                mLister.pay();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_women_vip_pay;
    }

    /**
     * Does the same as the listeners set in onCreate by switching on the view id; ids other than
     * the two buttons do nothing.
     */
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            dismiss();

        } else if (i == R.id.tv_pay) {
            dismiss();
            mLister.pay();

        }
    }

    public interface OnItemLister {
        void pay();
    }
}
