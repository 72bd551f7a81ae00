/*
 * Bottom sheet popup asking the user to allow location access. onCreate wires its two text buttons
 * after the popup has inflated the layout named by getImplLayoutId. Cancel only closes the sheet,
 * while agree closes it and reports to the optional listener.
 */
package com.ixvera.bigfinsh.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.bigfinsh.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 获取定位提示框
 */

public class GetLocationTipsDialog extends BottomPopupView {
    /**
     * Optional listener, read at click time rather than at creation. If it is still null when
     * agree is tapped, the sheet simply closes.
     */
    OnItemLocationCheckLisnner onItemLocationCheckLisnner;
    private TextView tv_cancel;
    private TextView tv_garee;

    public void setOnItemLocationCheckLisnner(OnItemLocationCheckLisnner onItemLocationCheckLisnner) {
        this.onItemLocationCheckLisnner = onItemLocationCheckLisnner;
    }

    public GetLocationTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_garee = findViewById(R.id.tv_garee);
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_garee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This dismisses before calling back, so the listener's work starts while the
                // sheet is already closing.
                dismiss();
                if (onItemLocationCheckLisnner != null) {
                    onItemLocationCheckLisnner.onShouquan();
                }
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_getloacation_tips_layout;
    }


    //定位授权监听接口
    public interface OnItemLocationCheckLisnner {
        void onShouquan();
    }
}
