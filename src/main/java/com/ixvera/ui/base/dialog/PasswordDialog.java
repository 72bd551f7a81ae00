/*
 * Centered popup that asks for a six-character password through a PasswordView. Views are looked
 * up and listeners attached in onShow rather than onCreate, so this repeats every time the popup
 * appears. Confirm passes the password to the callback set with setOnBackListener and closes the
 * popup only when exactly six characters are present. Cancel just closes it, and the tv_password
 * text opens the password-modify route.
 */
package com.ixvera.ui.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.tablayout.PasswordView;
import com.lxj.xpopup.core.CenterPopupView;

public class PasswordDialog extends CenterPopupView {
    private PasswordView tvAddressUrl;
    Context mContext;

    public PasswordDialog(Context context) {
        super(context);

    }

    private PasswordDialog.setClick mClick;

    /**
     * Stores the callback that receives the confirmed password; only the latest one set is used.
     */
    public void setOnBackListener(setClick mClick) {
        this.mClick = mClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_password_dialog_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onShow() {
        super.onShow();
        TextView tv_password = findViewById(R.id.tv_password);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tvAddressUrl = findViewById(R.id.et_text);
        // Focus is requested so typing can start without first tapping the field.
        tvAddressUrl.setFocusable(true);
        tvAddressUrl.setFocusableInTouchMode(true);
        tvAddressUrl.requestFocus();
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input shorter or longer than six characters is ignored and the popup stays open.
                if (tvAddressUrl.getPassword().length() == 6) {
                    // The callback runs before dismiss, with the six-character string.
                    mClick.onClickListeners(tvAddressUrl.getPassword());
                    dismiss();
                }
            }
        });
        tv_password.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes modifyType and isModify, both as 2, for the receiving screen to read.
                bundle.putInt("modifyType", 2);
                bundle.putInt("isModify", 2);
                ARouter.getInstance().build("/settings/modifyPwd").with(bundle).navigation();
            }
        });
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Implemented by the caller that shows the popup; called once per successful confirm.
     */
    public interface setClick {
        void onClickListeners(String password);
    }
}
