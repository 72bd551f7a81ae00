/*
 * Lets the user set a new password in one of two ways, chosen by the bundle's type. With type 1,
 * the old-password row is shown and the old password is sent along with the two new-password
 * fields. Otherwise, the phone number and code from the bundle are sent instead. The activity is
 * its own callback, and a successful reply logs the user out and sends them to the login screen.
 */
package com.ixvera.bigfinsh.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.settings.presenter.ModifyPasswordPresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 修改密码页面
 */
public class ModifyPasswordActivity extends BaseActivity implements CommonBack<BaseBean> {

    //1.旧密码2.手机验证码
    public static final int MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 1;
    public static final int MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 2;

    @BindView(R2.id.edt_modify_new_password)
    EditText edtModifyNewPassword;
    @BindView(R2.id.edt_modify_password)
    EditText edtModifyPassword;
    @BindView(R2.id.tv_modify_password_submit)
    TextView tvModifyPasswordSubmit;

    @BindView(R2.id.ll_old)
    LinearLayout llOld;
    @BindView(R2.id.edt_old_password)
    EditText edtOldPassword;

    private ModifyPasswordPresenter presenter;
    private String mPhone;
    private String mCode;
    private boolean isEyePassword = true;

    /**
     * Starts at 0 and is replaced from the bundle. Bundle.getInt returns 0 for a missing key, so
     * any value other than 1 follows the phone-and-code path.
     */
    public int type = 0;
    private boolean isOld = false;

    @Override
    protected void getBundleData(Bundle bundle) {
        // phone and code are used only by the phone-and-code path.
        mPhone = bundle.getString("phone");
        type = bundle.getInt("type");
        mCode = bundle.getString("code");
    }

    @Override
    protected void initPUserInfo() {
        // Asks AccountManger for the user info before the base class runs its own version.
        AccountManger.getInstance().getUserInfo();

        super.initPUserInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("修改密码");
        presenter = new ModifyPasswordPresenter(mActivity);
        // Only type 1 reveals the old-password row.
        if (type == 1) {
            llOld.setVisibility(View.VISIBLE);
        }
    }





    @OnClick({R2.id.tv_modify_password_submit,  R2.id.edt_modify_password,
            R2.id.edt_modify_new_password})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_modify_password_submit) {
            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
                // Only the old password is checked for being empty here. It is sent untrimmed,
                // while both new-password fields are trimmed.
                if (edtOldPassword.getText().toString().isEmpty()) {
                    toast("请输入旧密码");
                } else {
                    presenter.submitPassword(edtModifyNewPassword.getText().toString().trim(), edtModifyPassword.getText().toString().trim(), edtOldPassword.getText().toString(), this);
                }

            } else {
                // Any type other than 1, including the default 0, uses the phone and code taken
                // from the bundle.
                presenter.submitForgetPassword(mPhone, mCode, edtModifyNewPassword.getText().toString().trim(), edtModifyPassword.getText().toString().trim(), this);
            }
        } else if (view.getId() == R.id.edt_modify_new_password) {
            KeyboardUtils.showSoftInput(edtModifyNewPassword);
        } else if (view.getId() == R.id.edt_modify_password) {
            KeyboardUtils.showSoftInput(edtModifyPassword);
        }
    }



    @Override
    public void getSucc(BaseBean data) {
        if (data != null) {
            // On success, the server message is shown and the login route is opened.
            // routeFinshOtherActivity is called with that route, the account is logged out, and
            // this screen closes.
            if (data.isSucc()) {
                toast(data.getMsg());
                routeActivity("/login/LoginActivity");
                routeFinshOtherActivity("/login/LoginActivity");
                AccountManger.getInstance().logout();
                finish();
            } else {
                toast(data.getMsg());
            }
        } else {
            // A null reply is reported as a network error.
            toast("网络请求错误");
        }
    }

    @Override
    public void getError(int code, String msg) {
        toast(msg);
    }
}
