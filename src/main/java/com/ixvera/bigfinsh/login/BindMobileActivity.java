/*
 * Binds a phone number to a third-party account whose unionid arrives in the launch bundle. On
 * start it asks the server whether audit mode is on, which sets the invitation-code hint and
 * decides what the buy button does. The code button asks CodePresenter to send a "bindThird" code.
 * The submit button checks the phone and code and then posts bindOpenId; on success the token and
 * user info go into AccountManger, headers are refreshed, and the user is routed to
 * ImproveDataActivity or to the main screen.
 */
package com.ixvera.bigfinsh.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.RadiusImageView;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BindMobileActivity extends BaseActivity implements IRegisterView , ICodeView {
    /**
     * 电话
     */
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    /**
     * 验证码
     */
    @BindView(R.id.edt_code)
    EditText edtCode;
    /**
     * 获取验证码
     */
    @BindView(R.id.tv_login_get_code)
    TextView tvLoginGetCode;
    /**
     * 密码
     */
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.iv_show_password)
    ImageView ivShowPassword;

    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;

    /**
     * Read from the "unionid" bundle key and sent as the unionID parameter; it stays null if the
     * key is absent.
     */
    private String unionid;

    /**
     * Stays false until checkAudit succeeds with a non-null value; while false, the buy button
     * opens JumpWXGZHDialog instead of requesting a code.
     */
    private boolean isAuditing = false;
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.riv_logo)
    RadiusImageView rivLogo;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.edt_invitationCode)
    EditText edtInvitationCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        unionid =  bundle.getString("unionid");

    }

    @Override
    protected void initViewsAndEvents() {
        // Asynchronous, so the hint and the buy button's visibility change only when the reply
        // arrives; until then the layout defaults stay in place.
        checkAudit();
        centerTitle.setText("绑定手机号");
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);
        // The password field gets the watcher that strips everything except letters and digits.
        addTextWatcher(edtPassword);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 限制 输入内容范围。可以是字母 数字
        edtInvitationCode.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
            }
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT;
            }
        });
        // Caps the invitation or activation code at 12 characters.
        edtInvitationCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
    }

    @OnClick({R.id.tv_login_get_code, R.id.tv_register, R.id.iv_show_password , R.id.tv_buy})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_login_get_code) {
            // No local phone check on this branch; the trimmed text goes straight to the presenter
            // with the same "bindThird" event that bindMobile later sends.
            mCodePresenter.codeRequest(edtPhone.getText().toString().trim(), "bindThird");
        } else if (i == R.id.tv_register) {

            String phone = edtPhone.getText().toString().trim();
            String invitationCode = edtInvitationCode.getText().toString().trim();
            // Checks run in order: empty phone (its hint is the toast), bad format, then empty
            // code, and the first failure stops the submit.
            if (StringUtils.isEmpty(phone)) {
                showToast(edtPhone.getHint().toString());
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                showToast("手机号码格式不正确");
                return;
            }
            if (StringUtils.isEmpty(edtCode.getText().toString())) {
                showToast(edtCode.getHint().toString());
                return;
            }

            // The code is sent untrimmed, and an empty invitation code is still passed on.
            bindMobile(phone,unionid,edtCode.getText().toString(),invitationCode);
        } else if (i == R.id.iv_show_password) {
            // Selected means plain text is shown; each tap flips the state and swaps the
            // transformation method to match.
            ivShowPassword.setSelected(!ivShowPassword.isSelected());
            if (ivShowPassword.isSelected()) {
                edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end after the transformation change.
            edtPassword.setSelection(edtPassword.getText().length());
        }else if (i == R.id.tv_buy){
            String phone = edtPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                showToast("电话号码不能为空");
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                showToast("手机号码格式不正确");
                return;
            }
            // In audit mode a code is requested for this phone; otherwise the JumpWXGZHDialog
            // popup is shown.
            if(isAuditing){
                onBuyInviteCode(edtPhone.getText().toString().trim());
            }else {
                new XPopup.Builder(mActivity)
                        .asCustom(new JumpWXGZHDialog(mActivity))
                        .show();
            }
        }
    }

    /**
     * Posts the mobile number and reads the "data" string out of the raw JSON reply, storing it
     * and filling the invitation field with it. A reply without "data" is only logged, and
     * failures are ignored.
     */
    private void onBuyInviteCode(String mobile) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/buyInviteCode"))
                .addParam("mobile", mobile)
                .build()
                .postAsync(true, new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String jsonData = jsonObject.getString("data");
                            inviteCode = jsonData;
                            edtInvitationCode.setText(jsonData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }
    /**
     * Fetches the audit flag. True makes the code optional and hides the buy button; false asks
     * for an activation code and shows the buy button. A null reply or null data, or a failed
     * request, leaves isAuditing false and the views unchanged.
     */
    public void checkAudit() {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/home/checkaudit"))
                .build().getAsync(new ICallback<BaseBean<Boolean>>() {
                    @Override
                    public void onSuccess(BaseBean<Boolean> data) {
                        if (data != null && data.getData() != null) {
                            isAuditing = data.getData();
                            if(isAuditing){
                                edtInvitationCode.setHint("请输入邀请码（非必填）");
                                tvBuy.setVisibility(View.GONE);
                            }else {
                                edtInvitationCode.setHint("请输入激活码（如无请购买）");
                                tvBuy.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }
    /**
     * Written by onBuyInviteCode; bindMobile's parameter of the same name shadows it, so the
     * submit sends whatever is in the invitation field.
     */
    private String inviteCode;
    /**
     * Posts the bind request with platform 1, event "bindThird", and empty password, longitude and
     * dimension. Only an isSucc reply acts: the token is stored, then the user info, then loginTim
     * and CommonConfig.setHeaders run. A sex value of 0 opens ImproveDataActivity; any other value
     * routes to the main screen and finishes the other activities. Failures are silent.
     */
    private void bindMobile(String mobile, String unionid,  String captcha,
                            String inviteCode) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/v1/user/bindOpenId"))
                .addParam("unionID", unionid)
                .addParam("captcha", captcha)
                .addParam("mobile", mobile)
                .addParam("inviteCode", inviteCode)
                .addParam("event", "bindThird")
                .addParam("platform", 1)
                .addParam("password", "")
                .addParam("longitude", "")
                .addParam("dimension", "")
                .build().postAsync(true, new ICallback<BaseBean<LoginData>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginData> baseBean) {
                        if (baseBean != null && baseBean.isSucc()) {
                            showToast(baseBean.getMsg());
                            AccountManger.getInstance().setUserToken(baseBean.getData().getToken());
                            AccountManger.getInstance().setUserInfo(baseBean.getData().getUserVo());
                            AccountManger.getInstance().loginTim();
                            CommonConfig.setHeaders();
                            if (baseBean.getData().getUserVo().getSex() == 0) {
                                openActivity(ImproveDataActivity.class);
                            } else {
                                routeActivity("/home/MainActivity");
                                routeFinshOtherActivity("/home/MainActivity");
                            }

                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }
    /**
     * Stores the session the same way bindMobile does, but always goes to the main screen without
     * checking sex.
     */
    @Override
    public void getRegisterResponse(BaseBean<LoginData> data) {
        if (data != null && data.isSucc()) {
            showToast(data.getMsg());
            AccountManger.getInstance().setUserToken(data.getData().getToken());
            AccountManger.getInstance().setUserInfo(data.getData().getUserVo());
            AccountManger.getInstance().loginTim();
            CommonConfig.setHeaders();
            routeActivity("/home/MainActivity");
            routeFinshOtherActivity("/home/MainActivity");

        }
    }

    /**
     * Opens WebViewActivity with the agreement's description as the title and its config value as
     * the link; a null agreement is ignored.
     */
    @Override
    public void getRegisterAgreement(XieYiBean data) {
        if (data == null) {
            return;
        }
        Intent intent = new Intent(BindMobileActivity.this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", data.getDescription());
        bundle.putString("link", data.getConfigValue());
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Any non-null reply shows its message and starts the countdown on the get-code button,
     * whether or not the request succeeded.
     */
    @Override
    public void getCodeResponse(BaseBean<String> data) {
        if (data != null) {
            showToast(data.getMsg());
            TimerUtil timerUtil = new TimerUtil(tvLoginGetCode);
            timerUtil.timers();
        }
    }

    // Strips every character that is not a letter or digit from the field
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-reads the whole field rather than the changed span, removes every
                // non-alphanumeric character and trims. For example, "ab c!1" becomes "abc1" with
                // the cursor at 4. setText fires this callback again, but the second pass finds
                // the text unchanged, which ends the loop.
                String oldText = editText.getText().toString();
                String regEx = "[^a-zA-Z0-9]";
                Pattern pattern = Pattern.compile(regEx);
                Matcher match = pattern.matcher(oldText);
                String trim = match.replaceAll("").trim();
                if (oldText.equals(trim)) {
                } else {
                    editText.setText(trim);
                    editText.setSelection(trim.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Every touch anywhere on the screen hides the soft keyboard for the code, password and phone
     * fields, then dispatches normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View viewEdt = edtCode;
        hideSoftInput(viewEdt);
        viewEdt = edtPassword;
        hideSoftInput(viewEdt);
        viewEdt = edtPhone;
        hideSoftInput(viewEdt);
        return super.dispatchTouchEvent(ev);
    }

}
