/*
 * Lets the user choose how to verify before changing a password: with the old password or through
 * the phone. It covers the login password, or the pay password when isPay is set. isPay comes from
 * the launching bundle before initViewsAndEvents sets the old-password label. In pay mode every
 * onResume asks the server whether a pay password exists, then sets the title and hides the
 * old-password option if none exists; in login mode it sets the title directly.
 */
package com.ixvera.bigfinsh.settings.account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.settings.ModifyPasswordActivity;
import com.ixvera.bigfinsh.settings.ModifyPwdActivity;
import com.ixvera.bigfinsh.settings.PasswordUpActivity;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;

/**
 * 选择修改密码的验证方式
 */

public class ChangeTypeActivity extends BaseActivity {


    @BindView(R.id.tv_old)
    TextView tvOld;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private boolean isPay;


    @Override
    protected void getBundleData(Bundle bundle) {
        // Bundle.getBoolean returns false when the key is absent, so a launch without extras
        // behaves as the login-password case.
        isPay = bundle.getBoolean("isPay");
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_type;
    }

    @Override
    protected void initViewsAndEvents() {
        tvOld.setText(isPay ? "旧支付密码验证修改" : "旧密码验证修改");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checking on every resume lets the screen reflect a pay password set on a screen opened
        // from here, once the user comes back.
        if (isPay) {
            queryAccount();
        } else {
            // isPay is false in this branch, so the title is always 修改密码.
            initTitle(isPay ? "修改支付密码" : "修改密码");
            tvOld.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取数据
     */
    private void queryAccount() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_QUERY_ACCOUNT_BY_USER_ID))
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            // With no pay password there is no old one to verify against, so only
                            // the phone option stays visible.
                            if (data.getMsg().equals("未设置密码")) {
                                tvOld.setVisibility(View.GONE);
                                initTitle(isPay ? "设置支付密码" : "修改密码");
                            } else {
                                initTitle(isPay ? "修改支付密码" : "修改密码");
                                tvOld.setVisibility(View.VISIBLE);
                            }
                            actionBar.getLeftRes().setFocusable(false);
                            tvOld.setFocusable(false);
                            tvPhone.setFocusable(false);
                        }
                    }

                    // A failed query leaves the title unset in pay mode.
                    @Override
                    public void onFail(int i, String msg) {

                    }
                });
    }


    @OnClick({R.id.tv_old, R.id.tv_phone})
    public void onClick(View view) {
        Bundle bundle;
        int id = view.getId();
        if (id == R.id.tv_old) {
            if (isPay) {
                openActivity(PasswordUpActivity.class);
            } else {
                bundle = new Bundle();
                bundle.putInt("type", 1);
                // The old-password route for the login password sends type 1. On the phone route
                // below, ModifyPwdActivity gets modifyType 2 for the pay password and 1 for the
                // login password, both with isModify 1.
                openActivity(ModifyPasswordActivity.class, bundle);
            }

        } else if (id == R.id.tv_phone) {
            if (isPay) {
                bundle = new Bundle();
                bundle.putInt("modifyType", 2);
                bundle.putInt("isModify", 1);
                openActivity(ModifyPwdActivity.class, bundle);
            } else {
                bundle = new Bundle();
                bundle.putInt("modifyType", 1);
                bundle.putInt("isModify", 1);
                openActivity(ModifyPwdActivity.class, bundle);
            }

        }
    }


    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

}
