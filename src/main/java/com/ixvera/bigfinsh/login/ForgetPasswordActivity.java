/*
 * Runs the password-reset screen: the user requests a verification code by phone, then submits the
 * phone, the code and a new password. Taps on the code button, the submit button and the eye icon
 * all go through onViewClicked, which checks the input and hands requests to CodePresenter or
 * ForgetPresenter. The presenters call back into getCodeResponse and getForgetResponse through the
 * ICodeView and IForgetView interfaces. Both presenters are built in initViewsAndEvents and must
 * exist before any tap is handled.
 */
package com.ixvera.bigfinsh.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.login.presenter.CodePresenter;
import com.ixvera.bigfinsh.login.presenter.ForgetPresenter;
import com.ixvera.bigfinsh.login.presenter.ICodeView;
import com.ixvera.bigfinsh.login.presenter.IForgetView;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;

public class ForgetPasswordActivity extends BaseActivity implements IForgetView, ICodeView {
    @BindView(R2.id.img_back)
    ImageView img_back;
    @BindView(R2.id.edt_forget_password_phone)
    EditText edtForgetPasswordPhone;
    @BindView(R2.id.tv_forget_password_code)
    TextView tvForgetPasswordCode;
    @BindView(R2.id.edt_forget_password_code)
    EditText edtForgetPasswordCode;
    @BindView(R2.id.edt_forget_password_password)
    EditText edtForgetPasswordPassword;
    @BindView(R2.id.tv_forget_password_submit)
    TextView tvForgetPasswordSubmit;
    @BindView(R2.id.iv_forget_password_eye)
    ImageView ivForgetPasswordEye;
    //是否是显示密码状态
    private boolean isEyePassword = true;
    /**
     * Sends the reset request and reports back through getForgetResponse.
     */
    private ForgetPresenter mPresenter;
    /**
     * Sends the code request and reports back through getCodeResponse.
     */
    private CodePresenter mCodePresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        StatusBarUtils.translucentStatusBar(this, true, false);
        addTopMargin(img_back);
        mPresenter = new ForgetPresenter(this);
        mCodePresenter = new CodePresenter(this);
    }


    @OnClick({R2.id.tv_forget_password_code, R2.id.tv_forget_password_submit, R2.id.iv_forget_password_eye})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_forget_password_code) {
            String phone = edtForgetPasswordPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            }
            // Passes the trimmed phone number with "forget" as the code type; only emptiness of
            // the phone is checked before this.
            mCodePresenter.codeRequest(edtForgetPasswordPhone.getText().toString().trim(), "forget");
        }

        if (view.getId() == R.id.iv_forget_password_eye) {
            // The eye icon's selected state alone decides visibility: selected shows plain text,
            // unselected masks the password.
            ivForgetPasswordEye.setSelected(!ivForgetPasswordEye.isSelected());
            if (ivForgetPasswordEye.isSelected()) {
                edtForgetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtForgetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation method moves the cursor, so it is put back at the end of
            // the text.
            edtForgetPasswordPassword.setSelection(edtForgetPasswordPassword.getText().length());
        }
        if (view.getId() == R.id.tv_forget_password_submit) {
            String password = edtForgetPasswordPassword.getText().toString().trim();
            if (TextUtils.isEmpty(edtForgetPasswordCode.getText().toString().trim())) {
                showToast("验证码不能为空");
                return;
            }

            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
                return;
            }
            // The trimmed length must be 6 to 12 inclusive. Both a 5-character and a 13-character
            // password are rejected, with the field's hint text shown as the message.
            if (password.length() < 6 || password.length() > 12) {
                toast(edtForgetPasswordPassword.getHint().toString());
                return;
            }

            // The fields are read and trimmed again here, so the values sent match the ones
            // checked above.
            mPresenter.forgetRequest(edtForgetPasswordPhone.getText().toString().trim(), edtForgetPasswordCode.getText().toString().trim(), edtForgetPasswordPassword.getText().toString().trim());
        }

    }

    @Override
    public void getCodeResponse(BaseBean<String> response) {
        // 发送验证码失败则不处理
        if (response == null || !response.isSucc()) {
            // A null reply is treated like a failure: no toast is shown and no countdown starts.
            return;
        }
        // 页面加上倒计时效果
        showToast(response.getMsg());
        TimerUtil timerUtil = new TimerUtil(tvForgetPasswordCode);
        timerUtil.timers();
    }

    @Override
    public void getForgetResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        showToast(response.msg);
        // Only code 1 closes the screen; any other code just shows the message and keeps the form
        // filled in.
        if (response.code == 1) {
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch anywhere hides the keyboard for all three fields, then normal dispatch
        // continues, so taps still reach their targets.
        hideSoftInput(edtForgetPasswordPassword);
        hideSoftInput(edtForgetPasswordCode);
        hideSoftInput(edtForgetPasswordPhone);
        return super.dispatchTouchEvent(ev);
    }
}
