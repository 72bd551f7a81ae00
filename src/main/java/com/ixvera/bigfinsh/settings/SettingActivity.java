/*
 * Settings hub that shows the cached-data size and the app version, and routes each row tap to
 * another screen, a web page, a dialog or a system page. All taps arrive through one ButterKnife
 * @OnClick method that dispatches on the view id. Clearing the cache, going to an app market and
 * logging out each go through a two-button confirmation first. registerAgreementRequest is the
 * only request made directly here, and its failures are ignored.
 */
package com.ixvera.bigfinsh.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.BaseGoto;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.base.utils.IntentUtils;
import com.ixvera.bigfinsh.settings.account.AccountSecurityActivity;
import com.ixvera.bigfinsh.settings.bean.AgreementBean;
import com.ixvera.bigfinsh.settings.util.AppUpdateUtil;
import com.ixvera.bigfinsh.settings.util.PermissionPageManagement;
import com.ixvera.bigfinsh.settings.util.RomUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.AppUtils;

public class SettingActivity extends BaseActivity {

    @BindView(R2.id.tv_clearCache)
    TextView tvClearCache;
    @BindView(R2.id.ll_clear_cache)
    LinearLayout llClearCache;
    @BindView(R2.id.ll_updates)
    LinearLayout llToUpdate;
    @BindView(R2.id.tv_toUpdate)
    TextView tvToUpdate;
    @BindView(R2.id.bt_out_login)
    TextView btOutLogin;
    @BindView(R2.id.tv_isCertification)
    TextView tvIsCertification;
    @BindView(R2.id.rl_about)
    RelativeLayout rlAbout;


    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViewsAndEvents() {

        // Computing the cache size can throw; the exception is only logged, and the label keeps
        // its layout text.
        try {
            tvClearCache.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the installed version name in the update row.
        tvToUpdate.setText(AppUtils.getAppVersionName());
    }

    /**
     * Every id listed here also needs a branch in the chain below, or its tap does nothing;
     * rl_contact, for instance, is handled by the last branch.
     */
    @OnClick({R2.id.rl_accountSecurity, R2.id.rl_xieyi, R2.id.rl_zhengce, R2.id.rl_feedBack, R2.id.rl_contact, R2.id.ll_clear_cache, R2.id.rl_about, R2.id.ll_updates, R2.id.bt_out_login, R2.id.rl_back, R2.id.tv_isCertification, R2.id.tv_notice_setting, R2.id.tv_permition_setting, R2.id.tv_individualization_setting, R2.id.tv_black_list})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_accountSecurity) {
            //账号安全
            openActivity(AccountSecurityActivity.class);
        } else if (view.getId() == R.id.ll_clear_cache) {
            showTwoDialog("", "确定清理缓存？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    CacheUtils.clearAllCache(SettingActivity.this);
                    toast("清理成功");
                    // The label is set to 0KB directly instead of recomputing the size after
                    // clearing.
                    tvClearCache.setText("0KB");
                }

                @Override
                public void leftClick() {

                }
            });
        } else if (view.getId() == R.id.rl_about) {
            //关于我们
            openActivity(AboutUsActivity.class);
        } else if (view.getId() == R.id.ll_updates) {
            //版本更新
            AppUpdateUtil.getInstance().checkUpdate(this, new AppUpdateUtil.OnCheckListener() {
                @Override
                public void check(boolean canUp) {
                    // When canUp is true, the user is asked before leaving for an app market
                    // through the IntentUtils intent; when it is false, a toast only reports that
                    // this is already the newest version.
                    if (canUp) {
                        showTwoDialog("提示", "是否前往应用市场更新", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                Intent intent = IntentUtils.getIntent(SettingActivity.this);
                                startActivity(intent);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    } else {
                        toast("已是最新版本~");
                    }
                }
            });
        } else if (view.getId() == R.id.bt_out_login) {
            //退出登录
            outLogin();
        } else if (view.getId() == R.id.rl_xieyi) {
            //注册协议
            BaseGoto.toWebView(mActivity, "注册协议", "http://app.company.example/yhxy.html", R.color.white, R.mipmap.ic_back_black, true);
        } else if (view.getId() == R.id.rl_zhengce) {
            //隐私政策
            BaseGoto.toWebView(mActivity, "隐私政策", "http://app.company.example/yszc.html", R.color.white, R.mipmap.ic_back_black, true);
        } else if (view.getId() == R.id.rl_feedBack) {
            //意见反馈
            routeActivity("/settings/FeedBackActivity");
        }  else if (view.getId() == R.id.rl_back) {
            // rl_back is this screen's own back row, so it just closes the activity.
            finish();
        } else if (view.getId() == R.id.tv_isCertification) {
            // The certification row routes by path to a screen in the login module rather than to
            // a class in this package.
            routeActivity("/login/PhotoResultsActivity");
        } else if (view.getId() == R.id.tv_notice_setting) {
            // The notification and personalization rows open the same NoticeSettingActivity and
            // are told apart by the int extra type: 2 here, 1 for personalization below.
            bundle = new Bundle();
            bundle.putInt("type", 2);
            openActivity(NoticeSettingActivity.class, bundle);
        } else if (view.getId() == R.id.tv_permition_setting) {

            // Picks a ROM-specific permission page by checking RomUtil in order; any ROM that none
            // of these checks matches falls through to the last handler.
            if (RomUtil.isMiui()) {
                PermissionPageManagement.Xiaomi(mActivity);// 小米
            } else if (RomUtil.isEmui()) {
                PermissionPageManagement.Huawei(mActivity);// 华为
            } else if (RomUtil.isVivo()) {
                PermissionPageManagement.VIVO(mActivity);// VIVO
            } else if (RomUtil.isFlyme()) {
                PermissionPageManagement.Meizu(mActivity);// 魅族
            } else {
                PermissionPageManagement.OPPO(mActivity);// OPPO
            }
        } else if (view.getId() == R.id.tv_individualization_setting) {
            bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivity(NoticeSettingActivity.class, bundle);
        } else if (view.getId() == R.id.tv_black_list) {
            openActivity(BlacklistActivity.class);
        } else if (view.getId() == R.id.rl_contact) {
            openActivity(ContactUsActivity.class);
        }
    }


    //拨打电话
    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Looks up an agreement by configName and opens it in a web view titled with its description
     * and loaded from its configValue. Nothing opens unless the response is non-null, reports
     * success and carries data; failures are silent.
     */
    public void registerAgreementRequest(String name) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", name)
                .build()
                .getAsync(new ICallback<BaseBean<AgreementBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AgreementBean> bean) {
                        if (bean != null) {
                            if (bean.isSucc(true)) {
                                if (bean.getData() != null) {
                                    BaseGoto.toWebView(mActivity, bean.getData().getDescription(), bean.getData().getConfigValue(), R.color.white, R.mipmap.ic_back_black, true);
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    private void outLogin() {
        // Logout needs confirmation; cancel only dismisses the dialog.
        showTwoDialog("提示", "确定退出当前账号？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                showToast("退出成功");
                // The login screen is opened first, then routeFinshOtherActivity is called with
                // the same login path, and AccountManger's logout runs only after both.
                routeActivity("/login/LoginActivity");
                routeFinshOtherActivity("/login/LoginActivity");
                AccountManger.getInstance().logout();

            }
            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }
}
