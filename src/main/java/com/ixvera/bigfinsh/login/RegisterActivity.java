/*
 * Registration screen that validates phone, password, SMS code request and invitation code before
 * handing them to RegisterPresenter. CodePresenter handles the SMS code. On start, checkAudit asks
 * the server for a boolean that sets `isAuditing`. That flag decides whether an invitation code is
 * optional, what hint the code field shows, and what the buy button does. A successful
 * registration stores the token and user in AccountManger, logs in to TIM, resets common headers,
 * and moves on to profile completion or the main screen. Both presenters report back through the
 * IRegisterView and ICodeView callbacks implemented here.
 */
package com.ixvera.bigfinsh.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.bigfinsh.login.dialog.JumpWXGZHDialog;
import com.ixvera.bigfinsh.login.presenter.CodePresenter;
import com.ixvera.bigfinsh.login.presenter.ICodeView;
import com.ixvera.bigfinsh.login.presenter.IRegisterView;
import com.ixvera.bigfinsh.login.presenter.RegisterPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.XieYiBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.lxj.xpopup.XPopup;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/** 注册页面
 */

public class RegisterActivity extends BaseActivity implements IRegisterView, ICodeView {

    @BindView(R2.id.edt_pone)
    EditText edtPhone;

    @BindView(R2.id.edt_code)
    EditText edtCode;

    @BindView(R2.id.edt_password)
    EditText edtPassword;

    @BindView(R2.id.edt_invitation_code)
    EditText edtInvitationCode;

    @BindView(R2.id.iv_agree_check)
    ImageView ivAgreeCheck;

    @BindView(R2.id.llyt_agree)
    LinearLayout llytAgree;

    @BindView(R2.id.tv_login_get_code)
    TextView tvLoginGetCode;

    @BindView(R2.id.tv_register)
    TextView tvRgister;

    @BindView(R2.id.tv_buy)
    TextView tvBuy;

    @BindView(R2.id.iv_show_password)
    ImageView ivShowPassword;

    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;
    /**
     * Agreement checkbox state, toggled by the agree row; registration is refused while it is
     * false.
     */
    private boolean isCheck;

    /**
     * Stays false unless checkaudit returns true, so if that request fails or is slow the
     * invitation code stays required.
     */
    private boolean isAuditing = false;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Both presenters receive this activity as their view and report results through
        // getRegisterResponse and getCodeResponse.
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);
        // Restricts the password field to letters and digits as the user types.
        addTextWatcher(edtPassword);
        // Limits the invitation field to ASCII letters and digits while keeping a text keyboard,
        // since getInputType returns TYPE_CLASS_TEXT rather than a numeric class.
        edtInvitationCode.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                String str = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
                return str.toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
        // At most 12 characters; the 13th keystroke is dropped.
        edtInvitationCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // Fetched asynchronously, so a register tap before the reply uses the default `isAuditing`
        // of false.
        checkAudit();
    }


    @OnClick({R2.id.tv_login_get_code, R2.id.tv_register, R2.id.llyt_agree,
            R2.id.tv_registration_protocol, R2.id.iv_show_password,
            R2.id.tv_rivacy_protocol, R2.id.tv_buy,
            R2.id.ll_register_go_login})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_registration_protocol) {//注册协议
            BaseGoto.toWebView(mActivity, "注册协议", "http://www.site.example/yhxy.html", R.color.white, R.mipmap.ic_back_black, true);
        } else if (id == R.id.tv_rivacy_protocol) {//隐私政策
            BaseGoto.toWebView(mActivity, "隐私政策", "http://www.site.example/yszc.html", R.color.white, R.mipmap.ic_back_black, true);
        } else if (id == R.id.tv_login_get_code) {//获取验证码
            if (StringUtils.isEmpty(edtPhone.getText().toString().trim())) {
                showToast(edtPhone.getHint().toString());
                return;
            }
            if (!StringUtils.isMobileNO(edtPhone.getText().toString().trim())) {
                showToast("手机号码格式不正确");
                return;
            }
            // The "register" type selects the registration flavour of the SMS code; the countdown
            // starts only when the reply succeeds.
            mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "register");

        } else if (id == R.id.tv_register) {//注册
            // The agreement check comes before any field validation, so an unchecked box is
            // reported first.
            if (!isCheck) {
                showToast("请阅读并同意用户注册协议与隐私政策");
                return;
            }
            final String phone = edtPhone.getText().toString().trim();
            String passWord = edtPassword.getText().toString().trim();
            String inviteCode = edtInvitationCode.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("电话号码不能为空");
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                showToast("手机号码格式不正确");
                return;
            }
            if (TextUtils.isEmpty(passWord)) {
                toast(edtPassword.getHint().toString());
                return;
            }
            // Length must be 6 to 12 after trimming: "abc12" (5) and "abcdef1234567" (13) are both
            // rejected with the field's hint as the message.
            if (passWord.length() < 6 || passWord.length() > 12) {
                toast(edtPassword.getHint().toString());
                return;
            }
            // Runs on the untrimmed text, but the watcher has already removed spaces and other
            // symbols.
            if (!InputCheckUtil.isLetterDigit(edtPassword.getText().toString())) {
                toast(edtPassword.getHint().toString());
                return;
            }
            // An empty code is rejected only when `isAuditing` is false; when it is true, a fixed
            // fallback code is sent instead.
            if (StringUtils.isEmpty(inviteCode)){
                if (!isAuditing) {
                    showToast("请输入邀请码");
                    return;
                }else {
                    inviteCode = "fy000001";
                }
            }
            // The SMS code is passed on without a local check; an empty code is left for the
            // server to reject.
            mPresenter.registerRequest(phone, edtCode.getText().toString().trim(), passWord, inviteCode);
        } else if (id == R.id.llyt_agree) {
            isCheck = !isCheck;
            // The checkbox icon follows the flag, so both always change together.
            if (isCheck)
                ivAgreeCheck.setImageResource(R.mipmap.icon_checkbox_select_login);
            else
                ivAgreeCheck.setImageResource(R.mipmap.icon_checkbox_normal);
        }else if (id == R.id.iv_show_password) {
            // The selected state of the eye icon doubles as the show-password flag.
            ivShowPassword.setSelected(!ivShowPassword.isSelected());
            if (ivShowPassword.isSelected()){
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }else{
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            edtPassword.setSelection(edtPassword.getText().length());
        }else if (id == R.id.ll_register_go_login) {
            finish();
        }else if (id == R.id.tv_buy) {//购买
            // While auditing, this posts the phone to buyInviteCode and fills the field with the
            // result. Otherwise it shows the JumpWXGZHDialog popup.
            if (isAuditing){
                onBuyInviteCode(edtPhone.getText().toString().trim());
            }else {
                new XPopup.Builder(mActivity).asCustom(new JumpWXGZHDialog(mActivity)).show();
            }
        }
    }

    /**
     * Public and repeatable; each reply rewrites `isAuditing`, the invitation hint and the buy
     * button's visibility.
     */
    public void checkAudit() {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/home/checkaudit"))
                .build().getAsync(new ICallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> data) {
                // A null body or null data leaves the flag and views as they were.
                if (data!=null&&data.getData() != null) {
                    isAuditing = data.getData();
                    if (isAuditing){
                        edtInvitationCode.setHint("请输入邀请码（非必填）");
                        tvBuy.setVisibility(View.GONE);
                    }else {
                        edtInvitationCode.setHint("请输入激活码（如无请购买）");
                        tvBuy.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    private void onBuyInviteCode(String mobile) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/buyInviteCode"))
                .addParam("mobile", mobile)
                .build().postAsync(true, new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Expects a JSON object whose `data` member is the code string. A missing key
                    // or bad JSON throws JSONException, which is only logged, so the field is left
                    // unchanged.
                    String inviteCode = jsonObject.getString("data");
                    edtInvitationCode.setText(inviteCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    @Override
    public void getRegisterResponse(BaseBean<LoginData> responseBean) {
        if (responseBean != null && responseBean.isSucc()) {
            showToast(responseBean.getMsg());
            // A user vo with sex 0 is sent to ImproveDataActivity; any other value goes to the
            // main screen and closes the other activities.
            if (responseBean.getData().getUserVo().getSex()==0){
                openActivity(ImproveDataActivity.class);
            }else {
                routeActivity("/home/MainActivity");
                routeFinshOtherActivity("/home/MainActivity");
            }
            // Account state is written after navigation is started but in the same call, before
            // the next screen's code runs.
            AccountManger.getInstance().setUserToken(responseBean.getData().getToken());
            AccountManger.getInstance().setUserInfo(responseBean.getData().getUserVo());
            AccountManger.getInstance().loginTim();
            // Runs last, after the token and user info are stored and TIM login is started.
            CommonConfig.setHeaders();
        }
    }

    @Override
    public void getRegisterAgreement(XieYiBean responseBean) {
        // A null agreement bean is ignored; otherwise its description becomes the title and its
        // config value the link.
        if (responseBean == null) return;
        //打开内置浏览器
        Intent intent = new Intent(this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", responseBean.getDescription());
        bundle.putString("link", responseBean.getConfigValue());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void getCodeResponse(BaseBean<String> stringBaseBean) {
        if (stringBaseBean != null && stringBaseBean.isSucc()) {
            showToast(stringBaseBean.getMsg());
            // A new TimerUtil is bound to the get-code button on each successful code request.
            TimerUtil timerUtil = new TimerUtil(tvLoginGetCode);
            timerUtil.timers();
        }
    }

    /**
     * 输入框过滤
     *
     * @param evPwd
     */
    private void addTextWatcher(final EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps only ASCII letters and digits: typing "ab#1" leaves "ab1" with the cursor
                // at the end.
                String sr = evPwd.getText().toString();
                String fir = Pattern.compile("[^a-zA-Z0-9]")
                        .matcher(sr)
                        .replaceAll("")
                        .trim();
                // setText fires this watcher again, but the cleaned text then equals itself, so
                // the recursion stops after one extra pass.
                if (!sr.equals(fir)) {
                    evPwd.setText(fir);
                    evPwd.setSelection(fir.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the keyboard for all four inputs on every touch before normal dispatch, so any tap
        // outside a field closes it.
        hideSoftInput(edtPhone);
        hideSoftInput(edtPassword);
        hideSoftInput(edtCode);
        hideSoftInput(edtInvitationCode);
        return super.dispatchTouchEvent(event);
    }
}
