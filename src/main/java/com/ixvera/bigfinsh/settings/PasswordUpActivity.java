/*
 * Drives setting or changing the payment password with a PasswordView, advancing a step counter
 * each time a full password is entered. The bundle picks one of three starts. isFirstSet runs
 * enter then confirm and posts to resetPayPasswordByPhone. Otherwise, with isSet false the flow
 * begins at step 1 by checking the old password on the server, and with isSet true it begins at
 * step 2; both then take a new password and a confirmation. The final save goes through
 * PayPasswordPresenter, which reports to getSucc and getError, when a verification code was
 * passed, and straight to setPayPassword otherwise.
 */
package com.ixvera.bigfinsh.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.bigfinsh.settings.presenter.PayPasswordPresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.tablayout.PasswordView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

public class PasswordUpActivity extends BaseActivity implements CommonBack<BaseBean> {
    @BindView(R.id.tv_top1)
    TextView tvTop1;
    @BindView(R.id.v_view1)
    View vView1;
    @BindView(R.id.tv_top2)
    TextView tvTop2;
    @BindView(R.id.v_view2)
    View vView2;
    @BindView(R.id.tv_top3)
    TextView tvTop3;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_connet)
    TextView tvConnet;
    @BindView(R.id.etText)
    PasswordView etText;
    @BindView(R.id.ll_view2)
    LinearLayout ll_view2;
    /**
     * Built at the end of initViewsAndEvents; only the last step uses it, and that step needs user
     * input first, so it exists by then.
     */
    private PayPasswordPresenter mPresenter;
    /**
     * Both flags default to false, which selects the change flow that starts by verifying the old
     * password.
     */
    private boolean isFirstSet = false;
    private boolean isSet = false;
    /**
     * Non-empty only when the caller passed a verification code; it picks the presenter route for
     * the final save.
     */
    private String code = "";
    /**
     * Runs 1 to 2 in the first-set flow and 1 to 3 in the change flow; it moves forward only after
     * an entry is accepted and moves back on a mismatch or in getError.
     */
    private int step = 1;
    /**
     * First entry of the new password, compared against the confirmation entry.
     */
    private String onePassword;
    /**
     * Set only after the server accepts the old password at step 1; stays null when the flow
     * starts at step 2, so the null-safe comparison with it never blocks a new password.
     */
    private String oldPassword;

    @Override
    protected void getBundleData(Bundle bundle) {
        isFirstSet = bundle.getBoolean("isFirstSet", false);
        isSet = bundle.getBoolean("isSet", false);
        code = bundle.getString("code", "");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_password_up;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(true);
        initTitle("");
        // Two-step layout: the third indicator and its line are hidden and the second indicator
        // starts grey.
        if (isFirstSet) {
            tvTitle.setText("设置支付密码");
            tvConnet.setText("请设置支付密码");
            step = 1;
            tvTop3.setVisibility(View.GONE);
            ll_view2.setVisibility(View.GONE);
            tvTop2.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
            vView1.setBackgroundColor(Color.parseColor("#BFBFBF"));
        } else {
            tvTop3.setVisibility(View.VISIBLE);
            ll_view2.setVisibility(View.VISIBLE);

            if (!isSet) {
                step = 1;
                tvTitle.setText("修改支付密码");
                tvConnet.setText("请输入支付密码 以验证身份");
                vView1.setBackgroundColor(Color.parseColor("#BFBFBF"));
                tvTop2.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);

            } else {
                tvTitle.setText("设置支付密码");
                tvConnet.setText("请设置新支付密码");
                // Starting at step 2 skips the old-password check; only the third indicator and
                // its line are greyed below.
                step = 2;
            }
            vView2.setBackgroundColor(Color.parseColor("#BFBFBF"));
            tvTop3.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
        }


        getIntent().getIntExtra("paymentType", 0);

        etText.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void passwordChange(String password) {

            }

            @Override
            public void keyEnterPress(String password, boolean status) {

            }

            @Override
            public void passwordClear() {

            }

            @Override
            public void passwordComplete() {

                // Trimmed once here, so the trimmed text is what gets stored, compared and sent.
                String password = etText.getPassword().trim();
                if (isFirstSet) {
                    if (step == 1) {
                        onePassword = password;
                        etText.clearPassword();
                        // Advances without a server call; the second entry is checked only against
                        // onePassword.
                        step = 2;

                        tvTitle.setText("再次设置支付密码");
                        tvConnet.setText("请设置支付密码");
                        vView2.setBackgroundColor(Color.parseColor("#5F5CEE"));
                        tvTop2.setBackgroundResource(R.drawable.bg_5f5cee_999);
                    } else if (step == 2) {
                        if (StringUtils.equals(onePassword, password)) {
                            // Matching entries are posted to resetPayPasswordByPhone directly, not
                            // through the presenter; on success the screen closes.
                            setPayPassword(onePassword);
                        } else {
                            // A mismatch restarts from the first entry and greys the second
                            // indicator again.
                            step = 1;
                            etText.clearPassword();
                            toast("两次输入密码不一致,请重新输入");
                            tvTitle.setText("设置支付密码");
                            tvConnet.setText("请设置支付密码");
                            tvTop2.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
                            vView1.setBackgroundColor(Color.parseColor("#BFBFBF"));
                        }
                    }
                } else {
                    // Asynchronous: step becomes 2 only in the success callback of
                    // checkAccountPwd; a rejected check leaves step at 1 and the digits in the
                    // field, and a failed one leaves step at 1 and clears them.
                    if (step == 1) {
                        //校验旧支付密码
                        checkAccountPwd(password);
                    } else if (step == 2) {
                        // A new password equal to the verified old one is refused and step 2
                        // stays, without clearing the field.
                        if (StringUtils.equals(oldPassword, password)) {
                            toast("新密码不能与旧密码一致");
                            return;
                        }
                        onePassword = password;
                        etText.clearPassword();
                        step = 3;
                        tvTitle.setText("设置支付密码");
                        tvConnet.setText("请再次输入新支付密码");
                        vView2.setBackgroundColor(Color.parseColor("#5F5CEE"));
                        tvTop3.setBackgroundResource(R.drawable.bg_5f5cee_999);
                    } else if (step == 3) {
                        // The third entry must equal the second: 123456 then 123456 saves, while
                        // 123456 then 654321 goes back to step 2.
                        if (StringUtils.equals(onePassword, password)) {
                            //第三次输完密码,才可以调用接口
                            if (!TextUtils.isEmpty(code)) {
                                //验证过来的

                                String phone = AccountManger.getInstance().getPhone();

                                // The presenter route sends the phone from AccountManger with the
                                // code; its result arrives in getSucc or getError below.
                                mPresenter.updatePayPassword(onePassword, phone, code, PasswordUpActivity.this);
                            } else {
                                // Without a code the confirmed password is posted to
                                // setPayPassword, and on success the screen closes.
                                updatePayPassword(password);
                            }
                        } else {
                            step = 2;
                            etText.clearPassword();
                            toast("两次输入密码不一致,请重新输入");
                            tvTitle.setText("设置支付密码");
                            tvConnet.setText("请设置新支付密码");
                            vView2.setBackgroundColor(Color.parseColor("#BFBFBF"));
                            tvTop3.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
                        }
                    }
                }
            }
        });

        // Opens the keyboard and focuses the field so digits can be typed at once.
        KeyboardUtils.showSoftInput();
        etText.setFocusable(true);
        etText.setFocusableInTouchMode(true);
        etText.requestFocus();
        mPresenter = new PayPasswordPresenter(this);
    }

    /**
     * Only an isSucc response shows a toast and closes; a failed request shows a message and
     * returns to step 2, and any other outcome leaves the screen at step 3 with the entry in place.
     */
    public void updatePayPassword(String password) {

        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/account/setPayPassword"))
                .addParam("payPassword", password)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.isSucc()) {
                            toast("设置成功");

                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(TextUtils.isEmpty(msg) ? "设置失败,请重试" : msg);
                        getError(code, msg);
                    }
                });

    }

    /**
     * Checks the old password with a POST; on success it keeps it for the step-2 comparison, clears
     * the field and lights the second indicator.
     */
    public void checkAccountPwd(String pay_password) {

        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/account/checkPayPassword"))
                .addParam("payPassword", pay_password)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {

                        if (baseBean.isSucc()) {
                            oldPassword = pay_password;
                            etText.clearPassword();
                            step = 2;
                            tvTitle.setText("设置支付密码");
                            tvConnet.setText("请设置新支付密码");
                            vView1.setBackgroundColor(Color.parseColor("#5F5CEE"));
                            tvTop2.setBackgroundResource(R.drawable.bg_5f5cee_999);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(TextUtils.isEmpty(msg) ? "验证失败,请重试" : msg);
                        etText.clearPassword();
                    }
                });
    }

    /**
     * Used only by the first-set flow; it sends the value under the key password rather than
     * payPassword.
     */
    public void setPayPassword(String password) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/account/resetPayPasswordByPhone"))
                .addParam("password", password)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.isSucc()) {
                            toast("设置成功");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(TextUtils.isEmpty(msg) ? "设置失败,请重试" : msg);
                        getError(code, msg);
                    }
                });
    }

    /**
     * Acts only when step is the final step of the current flow (2 for first set, 3 otherwise); a
     * response without success goes to getError so the user re-enters.
     */
    @Override
    public void getSucc(BaseBean baseBean) {

        if (baseBean.isSucc()) {
            if (isFirstSet) {
                if (step == 2) {
                    toast("密码设置成功");
                    finish();
                }
            } else {
                if (step == 3) {
                    if (isSet) {
                        toast("密码设置成功");
                    } else {
                        toast("密码修改成功");
                    }
                    finish();
                }
            }
        } else {
            getError(0, "");
        }
    }

    /**
     * Rolls back one step so the new password is entered again, clearing the field; at any other
     * step it does nothing.
     */
    @Override
    public void getError(int code, String msg) {
        if (isFirstSet) {
            if (step == 2) {
                step = 1;
                etText.clearPassword();
                tvTitle.setText("设置支付密码");
                tvConnet.setText("请设置支付密码");
                tvTop2.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
                vView1.setBackgroundColor(Color.parseColor("#BFBFBF"));
            }
        } else {
            if (step == 3) {
                step = 2;
                etText.clearPassword();
                tvTitle.setText("设置支付密码");
                tvConnet.setText("请设置新支付密码");
                vView2.setBackgroundColor(Color.parseColor("#D5D5D5"));
                tvTop3.setBackgroundResource(R.drawable.shape_bfbfbf_22radius);
            }
        }
    }

    /**
     * Hides the soft keyboard opened in initViewsAndEvents before every close, including the
     * success paths above.
     */
    @Override
    public void finish() {
        KeyboardUtils.hideSoftInput(this);
        super.finish();
    }
}
