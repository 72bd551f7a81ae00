/*
 * Shows the account and security screen. On open it asks the server whether a pay password exists
 * and labels the pay-password row to match. Each row click opens the next screen with the extras
 * that screen reads. ChangeTypeActivity receives isPay to choose login or pay password handling,
 * ModifyPwdActivity receives a modifyType, and cancellation opens ClearAccountActivity.
 */
package com.ixvera.bigfinsh.settings.account;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.settings.ModifyPwdActivity;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.bigfinsh.settings.destroyaccount.ClearAccountActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;

/**
 * 账户与安全
 */

public class AccountSecurityActivity extends BaseActivity {
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.rl_account_safe)
    RelativeLayout rlAccountSafe;
    @BindView(R.id.rl_changPayPwd)
    RelativeLayout rlChangPayPwd;
    @BindView(R.id.rl_user_privacy)
    RelativeLayout rlUserPrivacy;
    @BindView(R.id.bt_cancellation)
    TextView btCancellation;

    private boolean isPay = false;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("账号与安全");
        onGetData();
    }


    /**
     * 获取数据
     */
    private void onGetData() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_QUERY_ACCOUNT_BY_USER_ID))
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The reply can arrive after the user has left, and returning here avoids
                        // touching a closing screen's views.
                        if (isFinishing()) return;
                        if (data.isSucc()) {
                            // The label depends on the exact message text of a successful reply.
                            // Any other text, including a reworded server message, selects the
                            // modify label.
                            if (data.getMsg().equals("未设置密码")) {
                                tvPayType.setText("设置支付密码");
                            } else {
                                tvPayType.setText("修改支付密码");
                            }
                        }
                    }

                    // On failure the label keeps whatever text the layout gives it.
                    @Override
                    public void onFail(int i, String msg) {

                    }
                });
    }

    @OnClick({R.id.rl_account_safe, R.id.rl_changPayPwd, R.id.rl_user_privacy,R.id.bt_cancellation})
    public void onClick(View view) {
        Bundle bundle;
        int id = view.getId();
        if (id == R.id.rl_account_safe) {
            bundle = new Bundle();
            // false puts ChangeTypeActivity into login-password mode. Bundle.getBoolean there also
            // yields false if the key is missing.
            bundle.putBoolean("isPay", false);
            openActivity(ChangeTypeActivity.class, bundle);
        } else if (id == R.id.rl_changPayPwd) {
            bundle = new Bundle();
            bundle.putBoolean("isPay", true);
            openActivity(ChangeTypeActivity.class, bundle);
        } else if (id == R.id.rl_user_privacy) {
            bundle = new Bundle();
            // ChangeTypeActivity sends 1 and 2 under this key; 3 is the value sent from this
            // screen.
            bundle.putInt("modifyType", 3);
            openActivity(ModifyPwdActivity.class, bundle);
        } else if (id == R.id.bt_cancellation) {//注销账户
            openActivity(ClearAccountActivity.class);
        }
    }
}
