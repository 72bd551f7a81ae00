/*
 * Decides where the app goes at launch. It applies a stored or system-derived language and makes
 * the user accept a treaty dialog once. It then starts SDK setup, records AMap privacy consent and
 * routes to login, profile completion, photo upload or the main screen. Consent is kept as
 * CacheUtil's user status; once it is saved, later launches skip the dialog and reach isFirst
 * through a 30 ms handler message instead of the dialog callback. isFirst always ends in goFinsh,
 * which branches on login state and the stored user's sex value and may chain the personalData and
 * checkMyInfo requests. Every branch that opens another screen also finishes this one.
 */
package com.ixvera.bigfinsh;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.LanguageSetUtils;
import com.ixvera.bigfinsh.bean.SplashBean;
import com.ixvera.bigfinsh.dialog.UserTreatyDialog;
import com.ixvera.bigfinsh.login.EditorInfoActivity;
import com.ixvera.bigfinsh.login.ImproveDataActivity;
import com.ixvera.bigfinsh.login.LoginActivity;
import com.ixvera.bigfinsh.login.UploadAvatarActivity;
import com.ixvera.bigfinsh.login.app.LoginApplication;
import com.ixvera.bigfinsh.login.bean.MineInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CacheUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.vp2_banner)
    ViewPager2 banner;
    /**
     * Created on the thread that builds the activity, the main thread, so isFirst runs on the UI
     * thread; only the delayed message from showGuidelines is sent to it.
     */
    private MyHandler mHandler = new MyHandler();

    /**
     * Filled from the personalData response in onGetPhotoResult and read only inside that
     * callback.
     */
    private MineInfo mineInfo;

    @BindView(R.id.iv_start)
    ImageView ivStart;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(false);
        initView();
        addTopMargin(ll_time);

        // 1 selects Chinese, 0 selects the other language, and the default -1 means nothing is
        // stored yet.
        int isChinese = SPUtils.getInstance().getInt("isChinese", -1);
        if (isChinese == 1) {
            LanguageSetUtils.setLanguage(this, true);
        } else if (isChinese == 0) {
            LanguageSetUtils.setLanguage(this, false);
        }else {//初始默认值为-1，代表是第一次启动
            // Only the system language code "zh" picks Chinese; for example "en" stores 0. Saving
            // the choice makes later launches take one of the two branches above instead of
            // reading the system language again.
            String lanaguage = LanguageUtils.getSystemLanguage().getLanguage();
            if ("zh".equals(lanaguage)) {
                //中文
                SPUtils.getInstance().put("isChinese", 1);
                LanguageSetUtils.setLanguage(this,true);
            }else {
                SPUtils.getInstance().put("isChinese", 0);
                LanguageSetUtils.setLanguage(this,false);
            }
        }

        // goFinsh makes this call again for logged-in users when it routes onward.
        if (AccountManger.getInstance().isLogin()) {
            AccountManger.getInstance().loginTim();
        }
    }

    private void initView() {
        showGuidelines();
    }

    /**
     * There are two ways into routing. With consent already saved, SDK init and the map privacy
     * flags run at once and isFirst follows after 30 ms. Otherwise the treaty dialog must be
     * accepted; its callback does the same setup, saves status 1 and calls isFirst directly.
     */
    public void showGuidelines() {
        if (isUserStatus()) {
            AppApplication.getInstance().initSdk();
            // Reports to the AMap SDK that its privacy notice was shown and agreed to; the SDK
            // expects these calls before its map services are used.
            MapsInitializer.updatePrivacyShow(this, true, true);
            MapsInitializer.updatePrivacyAgree(this, true);
            mHandler.sendEmptyMessageDelayed(0, 30);

        } else {
            // Back presses and outside taps are disabled, so the agree callback is the only way
            // past the dialog.
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new UserTreatyDialog(this, () -> {

                        MapsInitializer.updatePrivacyShow(SplashActivity.this, true, true);
                        MapsInitializer.updatePrivacyAgree(SplashActivity.this, true);
                        AppApplication.getInstance().initSdk();
                        // Storing 1 makes isUserStatus return true on later launches, so the
                        // dialog appears only until it is accepted once.
                        new CacheUtil().saveUserStatus(1);
                        isFirst();
                    }))
                    .show();

        }
    }

    /**
     * Any stored value other than -1 counts as consent; the dialog callback stores 1.
     */
    private boolean isUserStatus() {
        int userStatus = new CacheUtil().getUserStatus();
        return userStatus != -1;
    }

    /**
     * The flag defaults to true and is set to false on the first pass, which also swaps ivStart
     * for the banner. Both branches then call goFinsh at once, so the banner shows only until the
     * next screen opens.
     */
    private void isFirst() {
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirst", true);
        if (isFirst) {
            //是第一次进入，显示引导页
            SPUtils.getInstance().put("isFirst", false);
            ivStart.setVisibility(View.INVISIBLE);
            banner.setVisibility(View.VISIBLE);
            goFinsh();
        } else {
            //进入首页或者登录
            goFinsh();

        }
    }

    /**
     * A user who is not logged in goes to LoginActivity. A stored sex value of 0 goes to
     * ImproveDataActivity, 2 starts the personalData check, and any other value, such as 1, goes
     * to the checkMyInfo check.
     */
    private void goFinsh() {
        if (AccountManger.getInstance().isLogin()) {
            AccountManger.getInstance().loginTim();
            if (AccountManger.getInstance().getUserInfo().getSex() == 0) {
                openActivity(ImproveDataActivity.class);
                finish();
            } else {
                //判断是否上传照片
                int isCertification = AccountManger.getInstance().getUserInfo().getSex();
                if (2 == isCertification) {
                    //去上传照片
                    onGetPhotoResult();
                } else {
                    onCheckInfo();
                }
            }

        } else {
            openActivity(LoginActivity.class);
            finish();
        }
    }


    /**
     * @mobile 判断用户数据是否完整
     */
    private void onCheckInfo() {
        // isFinishing is checked after checkResponse, so if the activity is already finishing by
        // then, nothing more is opened. A message exactly equal to "token过期" sends the user to
        // login. Otherwise data is read as a boolean: true opens MainActivity and false opens
        // EditorInfoActivity. onFail shows the message and closes the splash.
        ProRequest.get(mActivity).setUrl(LoginRequestApi.getUrl("/api/v1/my/checkMyInfo"))
                .build().getAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                LoginApplication.checkResponse(SplashActivity.this, data);
                if (isFinishing()) {
                    return;
                }
                if ("token过期".equals(data.getMsg())) {
                    toast("登陆已失效");
                    openActivity(LoginActivity.class);
                    finish();
                } else {
                    if ((boolean) data.getData()) {
                        openActivity(MainActivity.class);
                        finish();
                    } else {
                        openActivity(EditorInfoActivity.class);
                        finish();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
                finish();
            }
        });
    }


    /**
     * @mobile 查询上传状态
     */
    private void onGetPhotoResult() {
        // Uses the top activity as the request context. isCertification 0 routes to
        // "/home/MainActivity" with an empty bundle, 2 opens UploadAvatarActivity and 1 continues
        // to onCheckInfo; any other value leaves the splash open. A response that fails to parse
        // or has no data sends the user to login. A failed request shows the message and closes
        // the splash.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(LoginRequestApi.getUrl("/api/v1/my/personalData"))
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                mineInfo = JSONUtils.parseObject(data, MineInfo.class);
                if (mineInfo != null && mineInfo.getData() != null) {
                    if (mineInfo.getData().getIsCertification() == 0) {
                        Bundle bundle = new Bundle();
                        routeActivity("/home/MainActivity", bundle);
                        finish();
                    } else if (2 == mineInfo.getData().getIsCertification()) {
                        openActivity(UploadAvatarActivity.class);
                        finish();
                    } else if (1 == mineInfo.getData().getIsCertification()) {
                        //已上传 查询是否需要填写基本信息
                        onCheckInfo();
                    }
                } else {
                    toast("登陆已失效");
                    openActivity(LoginActivity.class);
                    finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
                finish();
            }
        });
    }

    private void login() {
    }


    private void getAds() {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/wanyuan-boot/api/v1/guideConfig/querygGuideConfigList"))
                .addParam("appType", 3)
                .build()
                .getAsync(new ICallback<BaseBean<List<SplashBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SplashBean>> data) {
                        if (isFinishing()) {
                            return;
                        }

                        if (data.isSucc(false)) {

                            if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                                ll_time.setVisibility(View.VISIBLE);
                            } else {
                                goFinsh();
                            }
                        } else {
                            goFinsh();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        goFinsh();
                    }
                });
    }


    /**
     * Tapping ll_time routes at once through goFinsh; SplashActivity_ViewBinding attaches this
     * handler with a debouncing listener.
     */
    @OnClick({R.id.ll_time})
    public void onClick(View view) {
        goFinsh();
    }



    /**
     * Ignores the message contents and runs isFirst for every message it receives.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isFirst();
        }
    }
}
