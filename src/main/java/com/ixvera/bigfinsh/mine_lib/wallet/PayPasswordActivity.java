/*
 * Collects a payment password and hands it back to the caller as an activity result. When the
 * PasswordView reports that every digit is entered, checkPassword puts the text under the
 * "payPassword" extra, sets RESULT_OK and finishes. The caller only receives it if it started this
 * screen for a result. The tv_password link opens the password-change screen instead.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.tablayout.PasswordView;
import com.blankj.utilcode.util.KeyboardUtils;

public class PayPasswordActivity extends BaseActivity {


    @BindView(R2.id.et_text)
    PasswordView etText;
    @BindView(R2.id.tv_password)
    TextView tvPassword;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("输入支付密码");
        etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void passwordComplete() {
                checkPassword();
            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void keyEnterPress(String s, boolean enter) {

            }
        });
        // Opens the keyboard on the password field straight away, so the user can type without
        // tapping it first.
        KeyboardUtils.showSoftInput(etText);
    }

    /**
     * Nothing is compared here despite the name. The entered text is returned unchanged in the
     * result intent.
     */
    private void checkPassword() {
        Intent intent = new Intent();
        intent.putExtra("payPassword", etText.getPassword());
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick(R2.id.tv_password)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("modifyType", 2);
        bundle.putInt("isModify", 2);
        bundle.putBoolean("isPayPwd", true);
        // Navigation goes through a route path string, not a class reference, so this module does
        // not reference the target screen's class.
        routeActivity("/settings/ModifyPwdTypeActivity", bundle);
    }
}
