/*
 * The login screen, reached from the splash screen and from every "log in again" route
 * (/login/LoginActivity). The user logs in with phone and password, or with phone and an SMS code
 * (tv_login_type switches the mode; in code mode the code is typed into the password field and
 * tv_login_get_code asks for it). The agreement box must be ticked before any login. A successful
 * reply stores the token and user, logs in to IM, refreshes the request headers and routes on by
 * the user's sex, as RegisterActivity does; a refused one shows the server's message. WeChat login
 * asks Umeng for the WeChat user's unionid and signs in with it; an unbound unionid goes on to
 * BindMobileActivity.
 */
package com.ixvera.bigfinsh.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.bigfinsh.login.presenter.CodePresenter;
import com.ixvera.bigfinsh.login.presenter.ICodeView;
import com.ixvera.bigfinsh.login.presenter.ILoginView;
import com.ixvera.bigfinsh.login.presenter.LoginPresenter;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity implements ILoginView, ICodeView {

    /**
     * The phone and password fields are read by the login and get-code branches of onViewClicked.
     */
    EditText edtPhone;
    EditText edtPassword;
    TextView tvLogin;
    TextView tvRegist;
    TextView tvRegist2;
    TextView tvForgetPsd;
    ImageView imgLoginByWchat;
    TextView tvLoginType;
    TextView tvLoginGetCode;
    ImageView ivShowPassword;
    ImageView cbTreaty;
    ImageView riv_logo;
    LinearLayout llWxLogin;
    LinearLayout llR2f;
    TextView tvLoginAgree;
    TextView tvRegistrationProtocol;
    TextView tvRivacyProtocol;

    /**
     * Sends the password, code and WeChat login requests; the replies come back through
     * getLoginResponse and getWXLoginResponse.
     */
    private LoginPresenter mPresenter;
    /**
     * Sends the SMS code request; the reply comes back through getCodeResponse.
     */
    private CodePresenter mCodePresenter;
    /**
     * The agreement box; every login is refused until it is ticked.
     */
    private boolean isCheck;
    /**
     * False for phone and password, true for phone and SMS code.
     */
    private boolean isCodeLogin;
    /**
     * The WeChat user's unionid of the last WeChat sign-in, for binding a phone to it.
     */
    private String unionId;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters take this activity as their view, so their replies land in the
        // ILoginView and ICodeView methods below.
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
    }

    /**
     * One handler serves every control, telling them apart by view id.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_login) {
            String phone = edtPhone.getText().toString().trim();
            String password = edtPassword.getText().toString().trim();
            // The checks run in order and stop at the first failure: agreement, empty phone, phone
            // format, then empty password or code.
            if (!isCheck) {
                showToast("请阅读并同意用户注册协议与隐私政策");
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                showToast("电话号码不能为空");
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                showToast("手机号码格式不正确");
                return;
            }
            if (StringUtils.isEmpty(password)) {
                // The mode switch sets this hint, so the toast asks for a password or a code to
                // match the current mode.
                showToast(edtPassword.getHint().toString());
                return;
            }
            // The same field is sent either as an SMS code or as a password, depending on the
            // mode.
            if (isCodeLogin) {
                mPresenter.codeLoginRequest(phone, password);
            } else {
                mPresenter.loginRequest(phone, password);
            }
        } else if (id == R.id.tv_login_type) {
            // Switching modes clears the field so that text typed for one mode is never sent as
            // the other. Code mode accepts digits only and hides the eye icon and the
            // forgotten-password link.
            isCodeLogin = !isCodeLogin;
            edtPassword.setText("");
            edtPassword.setHint(isCodeLogin ? "请输入验证码" : "请输入密码");
            edtPassword.setInputType(isCodeLogin ? InputType.TYPE_CLASS_NUMBER
                    : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            tvLoginType.setText(isCodeLogin ? "密码登录" : "验证码登录");
            tvLoginGetCode.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
            ivShowPassword.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
            tvForgetPsd.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        } else if (id == R.id.tv_login_get_code) {
            String phone = edtPhone.getText().toString().trim();
            // Only the phone format is checked here; the agreement box does not have to be ticked
            // to request a code.
            if (!StringUtils.isMobileNO(phone)) {
                showToast("手机号码格式不正确");
                return;
            }
            // Requests a code tagged "login"; the countdown starts only when getCodeResponse sees
            // a success.
            mCodePresenter.codeRequest(phone, "login");
        } else if (id == R.id.iv_show_password) {
            // The eye icon's selected state is the show-password flag: when selected, the text is
            // shown in plain form.
            ivShowPassword.setSelected(!ivShowPassword.isSelected());
            edtPassword.setTransformationMethod(ivShowPassword.isSelected()
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation has changed.
            edtPassword.setSelection(edtPassword.getText().length());
        } else if (id == R.id.cb_treaty || id == R.id.tv_login_agree) {
            // The box and its label text toggle the same flag, and the icon follows that flag.
            isCheck = !isCheck;
            cbTreaty.setImageResource(isCheck ? R.mipmap.icon_checkbox_select_login : R.mipmap.icon_checkbox_normal);
        } else if (id == R.id.tv_registration_protocol) {
            BaseGoto.toWebView(mActivity, "用户注册协议", "https://app.example/yhxy.html", R.color.white, R.mipmap.ic_back_black, true);
        } else if (id == R.id.tv_rivacy_protocol) {
            BaseGoto.toWebView(mActivity, "隐私政策", "https://app.example/yszc.html", R.color.white, R.mipmap.ic_back_black, true);
        } else if (id == R.id.tv_regist || id == R.id.tv_regist2) {
            openActivity(RegisterActivity.class);
        } else if (id == R.id.tv_forget_psd) {
            openActivity(ForgetPasswordActivity.class);
        } else if (id == R.id.img_login_by_wchat || id == R.id.ll_wxLogin) {
            // WeChat login also requires the agreement, and this is checked before Umeng is asked.
            if (!isCheck) {
                showToast("请阅读并同意用户注册协议与隐私政策");
                return;
            }
            // getPlatformInfo has the user authorise in WeChat and hands back the user's fields as
            // a string map.
            UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // Keeps the unionid in the field so that a refused sign-in can pass it on to
                    // BindMobileActivity.
                    unionId = data.get("unionid");
                    mPresenter.socialLoginRequest(unionId);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    // Appends the error's message to the toast.
                    showToast("微信登录失败：" + t.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
        }
    }

    @Override
    public void getLoginResponse(BaseBean<LoginData> data) {
        // A null reply shows nothing at all.
        if (data != null && data.isSucc()) {
            onLoginSucc(data.getData());
        } else if (data != null) {
            showToast(data.getMsg());
        }
    }

    @Override
    public void getWXLoginResponse(BaseBean<LoginData> data) {
        if (data != null && data.isSucc()) {
            onLoginSucc(data.getData());
        } else if (data != null) {
            showToast(data.getMsg());
            // Any refused WeChat sign-in shows the message and then passes the stored unionid on
            // to binding a phone.
            Bundle bundle = new Bundle();
            bundle.putString("unionid", unionId);
            openActivity(BindMobileActivity.class, bundle);
        }
    }

    @Override
    public void getCodeResponse(BaseBean<String> data) {
        if (data != null && data.isSucc()) {
            showToast(data.getMsg());
            // The countdown on the get-code button starts only after the server has accepted the
            // request.
            new TimerUtil(tvLoginGetCode).timers();
        } else if (data != null) {
            showToast(data.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's authorisation result comes back as an activity result, so it has to be forwarded
        // here for the UMAuthListener to be called.
        UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
    }

    private void onLoginSucc(LoginData loginData) {
        // The token and user are stored first; the IM login and the header refresh follow.
        AccountManger.getInstance().setUserToken(loginData.getToken());
        AccountManger.getInstance().setUserInfo(loginData.getUserVo());
        AccountManger.getInstance().loginTim();
        CommonConfig.setHeaders();
        // Sex 0 goes to ImproveDataActivity. Any other value opens the main route and closes the
        // other screens under it.
        if (loginData.getUserVo().getSex() == 0) {
            openActivity(ImproveDataActivity.class);
        } else {
            routeActivity("/home/MainActivity");
            routeFinshOtherActivity("/home/MainActivity");
        }
        // Login finishes in both branches, so pressing back does not return to it.
        finish();
    }
}
