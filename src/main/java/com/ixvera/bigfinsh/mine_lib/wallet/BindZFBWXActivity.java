/*
 * Binds an Alipay or WeChat account to the user's wallet in two steps. First an SMS code is sent
 * to the logged-in user's mobile, then that code is submitted with the account holder's real name.
 * The isAliPay flag from the launch bundle picks the titles, whether the help icon shows, and the
 * type sent to the server. An optional "type" intent extra prefills the name field. Both requests
 * run asynchronously, and their callbacks do nothing once the activity is finishing.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.util.ProcessTextUtils;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.BindAccExpBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;

public class BindZFBWXActivity extends BaseActivity {

    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.et_code)
    EditText etCode;
    @BindView(R2.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_2title)
    TextView tv2title;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    /**
     * Starts as true, but getBundleData overwrites it, and Bundle.getBoolean returns false for a
     * missing key, which selects the WeChat path.
     */
    private boolean isAliPay = true;
    /**
     * Holds the "type" intent extra, which is used only to prefill the real-name field.
     */
    private String mType = "";
    private BindAccExpBean mExpBean;

    @Override
    protected void getIntentData(Intent intent) {
        // This may be null when the extra is absent; initViewsAndEvents prefills only when
        // StringUtils.isEmpty rejects the value.
        mType = intent.getStringExtra("type");
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        isAliPay = bundle.getBoolean("isAliPay");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bindzfbwx;
    }

    @Override
    protected void initViewsAndEvents() {
        // isAliPay picks both the screen title and the step-two caption.
        initTitle(isAliPay ? "绑定支付宝" : "绑定微信");
        tv2title.setText(isAliPay ? "第二步：填写支付宝真实姓名" : "第二步：填写微信真实姓名");
        actionBar.setRightRes(R.mipmap.ic_bind_acc_ex);
        actionBar.getRightRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(BindAccExpActivity.class);
            }
        });
        // The help icon that opens BindAccExpActivity is hidden for Alipay and shown for WeChat.
        actionBar.getRightRes().setVisibility(isAliPay ? View.GONE : View.VISIBLE);
        // The number comes from the logged-in account and goes through ProcessTextUtils.rePhone
        // before display. The raw number is what onGetCode sends to.
        tvPhone.setText("绑定的用户手机" + ProcessTextUtils.rePhone(AccountManger.getInstance().getUserInfo().getMobile()));
        if (!StringUtils.isEmpty(mType)) {
            etName.setText(mType);
        }
    }

    @OnClick({R2.id.tv_getCode, R2.id.tv_submit})
    public void onClick(View view) {
        int i = view.getId();
        // This is an if chain because R.id fields in a library module are not constants and cannot
        // be switch labels.
        if (i == R.id.tv_getCode) {
            onGetCode();
        } else if (i == R.id.tv_submit) {
            onSubmite();
        }
    }

    private void onGetCode() {
        // Posts to the SMS endpoint with event verifyPhone for the account's own mobile, so the
        // user never types a number.
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/sms/cttSend"))
                .addParam("mobile", AccountManger.getInstance().getUserInfo().getMobile())
                .addParam("event", "verifyPhone")
                .build().postAsync(new ICallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> stringBaseBean) {
                if (BindZFBWXActivity.this.isFinishing()) {
                    return;
                }
                toast(stringBaseBean.getMsg());
                // The countdown on tvGetCode starts only after a successful send. A failed send
                // leaves the button as it was.
                new TimerUtil(tvGetCode).timers();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

    private void onSubmite() {
        String code = etCode.getText().toString();
        String name = etName.getText().toString();
        // The code is checked before the name, so with both empty only the code prompt appears and
        // nothing is sent.
        if (StringUtils.isEmpty(code)){
            toast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(name)){
            toast("请输入真实姓名");
            return;
        }
        // type is "1" when isAliPay is true and "2" otherwise. The code and name are sent exactly
        // as typed.
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/wallet/bandAliOrWechat"))
                .addParam("code", code)
                .addParam("name", name)
                .addParam("type", isAliPay ? "1" : "2")
                .build().postAsync(new ICallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> stringBaseBean) {
                if (BindZFBWXActivity.this.isFinishing()) {
                    return;
                }
                // On success the server's message is shown and the screen closes. onFail is empty,
                // so the form stays open and unchanged after a failure.
                toast(stringBaseBean.getMsg());
                finish();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {

            }
        });
    }

}
