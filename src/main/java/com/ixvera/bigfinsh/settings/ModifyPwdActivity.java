/*
 * Checks an SMS code sent to the logged-in user's current phone, then goes on to one of three
 * follow-ups chosen by the "modifyType" extra: 1 changes the password, 2 sets or changes the
 * payment password, and any other value rebinds the phone. Sending a code, and checking it for
 * types 1 and 3, goes through CodePresenter, which reports back through the ICodeView callbacks.
 * Type 2 checks its code with checkSend instead. After a successful check, the screen opens the
 * next activity with the entered code and closes itself.
 */
package com.ixvera.bigfinsh.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.settings.presenter.CodePresenter;
import com.ixvera.bigfinsh.settings.presenter.ICodeView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.tablayout.PasswordView;

public class ModifyPwdActivity extends BaseActivity implements ICodeView {

    /**
     * 1修改密码 2设置交易密码 3修改手机号码
     */
    private int mType;
    @BindView(R2.id.et_text)
    PasswordView etText;
    @BindView(R2.id.btn_next)
    TextView btnNext;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_change_password_code)
    TextView tvPhangePasswordCode;
    /**
     * Replaced by AccountManger's stored phone when a user is logged in; codes are sent to and
     * checked against this number.
     */
    private String phone = "";
    /**
     * Created at the end of initViewsAndEvents, so clicks must come after that.
     */
    private CodePresenter codePresenter;
    private int isModify;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void getIntentData(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            // A missing key gives 0, so mType 0 takes every else branch, which is the
            // phone-rebinding path.
            mType = extras.getInt("modifyType");
            isModify = extras.getInt("isModify");
        }
    }

    @Override
    protected void initViewsAndEvents() {

        if (mType == 1) {
            this.initTitle("修改密码");
        } else if (mType == 2) {
            // For type 2 the title is set later, when queryAccount's response arrives.
            queryAccount();
        } else {
            this.initTitle("修改绑定手机号");
        }
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            phone = AccountManger.getInstance().getPhone();
            // The display uses the formatted UserInfo mobile, while requests use the stored phone.
            tvPhone.setText(StringUtils.formMatPhoneNumber(userInfo.getMobile()));
        } else {
            // finish does not return from this method, so the presenter below is still created.
            this.toast("请先登录");
            finish();
        }
        codePresenter = new CodePresenter(this);
    }

    @OnClick({R2.id.tv_change_password_code, R2.id.btn_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_change_password_code) {
            if (mType == 1) {
                // The event string sent with the code depends on the type: "changePwd",
                // "changePayPwd" or "bindingPhone".
                codePresenter.codeRequest(phone, "changePwd");
            } else if (mType == 2) {
                codePresenter.codeRequest(phone, "changePayPwd");
            } else {
                codePresenter.codeRequest(phone, "bindingPhone");
            }

        } else if (view.getId() == R.id.btn_next) {
            // The code comes from the PasswordView. Empty input asks the user to get a code first,
            // and fewer than 6 characters, such as "12345", is rejected as incorrect.
            String pase = etText.getPassword().trim();
            if (TextUtils.isEmpty(pase)) {
                this.toast("请先获取验证码");
                return;
            }
            if (pase != null && pase.length() < 6) {
                this.toast("验证码不正确");
                return;
            }
            if (mType == 1) {
                codePresenter.checkCode(pase);
            } else if (mType == 2) {
                checkSend(pase, "changePayPwd", phone);
            } else {
                codePresenter.checkPhoneCode(pase, phone);
            }

        }
    }


    /**
     * Checks the code with a GET request. On success, only the event "changePayPwd" acts: it opens
     * PasswordUpActivity with isSet true and the code, then finishes. Any other event does
     * nothing, and a failure shows the server message.
     */
    public void checkSend(final String code, final String event, String phone) {
        ProRequest.get(this)
          .setUrl(SettingsRequestApi.getUrl("/api/v1/sms/checkSend"))
          .addParam("captcha", code)
          .addParam("event", event)
          .addParam("mobile", phone)
          .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {

                if (data.isSucc()) {
                    switch (event) {
                        case "changePayPwd":
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isSet", true);
                            bundle.putString("code", code);
                            openActivity(PasswordUpActivity.class, bundle);

                            finish();
                            break;
                    }

                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                showToast(msg);
            }
        });

    }


    @Override
    public void getCodeResponse(BaseBean<String> value) {
        if (value != null) {
            if (value.isSucc()) {
                this.showToast(value.getMsg());
                //计时器
                new TimerUtil(tvPhangePasswordCode).timers();


            }
        }
    }

    @Override
    public void checkCodeResponse(BaseBean value) {
        if (value.isSucc()) {
            // The code is read again from the view because the callback does not carry it.
            String pase = etText.getPassword().trim();
            //检查验证码成功，进入设置密码界面
            if (mType == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("code", pase);
                bundle.putInt("type", 2);
                openActivity(ModifyPasswordActivity.class, bundle);
            }
            finish();
        }

    }

    @Override
    public void checkPhoneCodeResponse(BaseBean value) {
        if (value != null) {
            if (value.isSucc()) {
                String pase = etText.getPassword().trim();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSet", true);
                bundle.putString("code", pase);
                openActivity(ModifyPhoneActivity.class, bundle);
                finish();
            }
        }
    }

    private void queryAccount() {
        // The title depends on an exact match of the response message with "未设置密码" ("no password
        // set"); any other message gives the change-payment-password title.
        ProRequest.get(mActivity)
          .setUrl(SettingsRequestApi.getUrl("/api/v1/account/isPayPassword"))
          .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // This return avoids setting a title on an activity that is closing.
                if (isFinishing()) {
                    return;
                }
                if (data.isSucc()) {
                    if (data.getMsg().equals("未设置密码")) {
                        initTitle("设置支付密码");
                    } else {
                        initTitle("修改支付密码");
                    }

                }
            }

            // On failure no title is set for type 2.
            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }
}
