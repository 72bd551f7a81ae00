/*
 * Screen for changing the account's bound phone number to a new one. Tapping the code text sends
 * an SMS request for the typed number. Tapping confirm checks the code and the number in order,
 * then posts the change. On a server success code, the new number is written to both the cached
 * UserInfo and AccountManger's stored phone, and the screen closes. The two input fields are also
 * click targets, and tapping one only raises the soft keyboard.
 */
package com.ixvera.bigfinsh.settings;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.KeyboardUtils;

public class ModifyPhoneActivity extends BaseActivity {
    @BindView(R2.id.edt_modify_code)
    EditText edtModifyCode;
    @BindView(R2.id.tv_modify_code)
    TextView tvModifyCode;
    @BindView(R2.id.edt_modify_new_phone)
    EditText edtModifyNewPhone;
    @BindView(R2.id.tv_modify_confirm)
    TextView tvModifyConfirm;

    /**
     * Set in initViewsAndEvents only when user info exists; otherwise it stays null.
     */
    private String mobile;
    private String userId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_phone;
    }


    @Override
    protected void getIntentData(Intent data) {

    }


    @Override
    protected void initViewsAndEvents() {
        // The title passed to initTitle means "change phone number".
        this.initTitle("修改手机号");
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            mobile = AccountManger.getInstance().getPhone();
            userId = userInfo.getId();
        }

    }

    /**
     * A click is dispatched by the view's id; ids not checked below do nothing.
     */
    @OnClick({R2.id.edt_modify_new_phone, R2.id.edt_modify_code, R2.id.tv_modify_code, R2.id.tv_modify_confirm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_modify_code) {
            getCodeRequest();
        } else if (view.getId() == R.id.edt_modify_new_phone) {
            KeyboardUtils.showSoftInput(edtModifyNewPhone);
        } else if (view.getId() == R.id.edt_modify_code) {
            KeyboardUtils.showSoftInput(edtModifyCode);
        } else if (view.getId() == R.id.tv_modify_confirm) {
            // Checks run in this order: code present, code at least 4 characters, number present,
            // number at least 11 characters, number format. The first failure shows a toast and
            // returns. Example: code "123" stops at the length check before the number is read.
            String s = edtModifyCode.getText().toString().trim();
            if (StringUtils.isEmpty(s)) {
                this.showToast("请输入验证码");
                return;
            }
            if (s.length() < 4) {
                this.showToast("验证码长度不够");
                return;
            }
            String s1 = edtModifyNewPhone.getText().toString().trim();
            if (StringUtils.isEmpty(s1)) {
                this.showToast("请输入手机号码");
                return;
            }
            if (s1.length() < 11) {
                this.showToast("请输入正确的手机号码");
                return;
            }
            // This format test runs only after the length test, and both failures show the same
            // message.
            if (!StringUtils.isMobileNO(s1)) {
                this.showToast("请输入正确的手机号码");
                return;
            }
            modifySubmit(s, s1);
        }
    }


    /**
     * Only the length is checked here, not isMobileNO, so "1380013800" (10 characters) is refused
     * but any 11-character text is sent.
     */
    public void getCodeRequest() {
        if (edtModifyNewPhone.getText().toString().trim().length() < 11) {
            this.showToast("请输入正确的手机号码");
            return;
        }

        // The event "changePhone" and userType 3 are the same values that modifySubmit later sends
        // with the code.
        ProRequest.get(this)
          .setUrl(SettingsRequestApi.getUrl("/api/v1/sms/cttSend"))
          .addParam("mobile", edtModifyNewPhone.getText().toString().trim())
          .addParam("event", "changePhone")
          .addParam("userType", 3)
          .build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // A null or unsuccessful response is dropped without a toast, and the countdown
                // does not start.
                if (data != null) {
                    if (data.isSucc(true)) {
                        ModifyPhoneActivity.this.showToast("发送成功");
                        // The countdown on the code text starts only after a successful send.
                        new TimerUtil(tvModifyCode).timers();


                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ModifyPhoneActivity.this.showToast(msg);
            }
        });


    }


    /**
     * The parameters are final because the callback still needs phone after the request returns.
     */
    public void modifySubmit(final String code, final String phone) {
        ProRequest.get(this)
          .setUrl(SettingsRequestApi.getUrl("/api/v1/user/changeMobile"))
          .addParam("captcha", code)
          .addParam("event", "changePhone")
          .addParam("userType", 3)
          .addParam("mobile", phone)
          .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                // Only code 1 counts as success; any other code shows the server's msg.
                if (data.code == 1) {
                    ModifyPhoneActivity.this.showToast("手机号修改成功");
                    // Both copies are updated because this screen and ModifyPwdActivity read the
                    // number through getPhone, and ModifyPwdActivity shows it from
                    // UserInfo.getMobile.
                    AccountManger.getInstance().getUserInfo().setMobile(phone);
                    AccountManger.getInstance().setPhone(phone);
                    ModifyPhoneActivity.this.finish();

                } else {
                    ModifyPhoneActivity.this.showToast(data.msg);
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                ModifyPhoneActivity.this.showToast(msg);
            }
        });


    }
}
