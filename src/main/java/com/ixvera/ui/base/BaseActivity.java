/*
 * Base activity that every screen extending it runs through: onCreate applies the window flag,
 * either sets up the immersive status bar or hides the rl_status_bar view, injects routed extras,
 * creates the shared loading dialog and registers an IM listener that sends the user to the login
 * route when the account is kicked offline. The rest are helpers for dialogs, titles, toasts and
 * navigation by ARouter path, activity class or intent action, all using the
 * activity_in/activity_out transition pair. Language comes from AccountManger in attachBaseContext
 * and is re-applied by recreating the activity on a RefreshLanguageEvent; onDestroy cancels
 * network requests signed with mActivity.
 */
package com.ixvera.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.noHttp.CallServer;
import com.ixvera.ui.base.event.RefreshLanguageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.LanguageContextWrapper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity extends QuickActivity {

    protected ImmersionBar mImmersionBar;

    protected RelativeLayout titleBar;

    private boolean isStatusBar = true;

    private V2TIMSDKListener imSdkListener;

    /**
     * Every call builds a default Configuration and writes it into the shared Resources before
     * returning them, so any resource lookup resets values such as the font scale to 1 and text
     * sizes ignore the system font-size setting; the update repeats on every call rather than
     * once.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //防截屏
        getWindow().addFlags(1 << 13);
        // The window flag is added before super.onCreate so it is already set when the base class
        // builds the content; the rl_status_bar lookup further down relies on that content view
        // already being in place.
        super.onCreate(savedInstanceState);
        //屏幕正方向显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Logs at error level whatever activity ActivityUtils reports as top at this moment.
        LogUtils.e("页面：" + ActivityUtils.getTopActivity().getLocalClassName());

        // 初始化沉浸式
        if (isImmersionBarEnabled()) initImmersionBar();
        else {
            // isImmersionBarEnabled() returns false here, so by default the status-bar placeholder
            // view is hidden; a subclass returning true gets initImmersionBar instead and keeps
            // the view. The null check lets layouts without rl_status_bar pass.
            titleBar = (RelativeLayout) findViewById(R.id.rl_status_bar);
            if (titleBar != null) titleBar.setVisibility(View.GONE);
        }
        //使用注解
        ARouter.getInstance().inject(this);
        // Creates loadingDialog once so showDialog and hideDialog find it ready.
        initDialog();


        // Each created instance adds its own listener to the IM manager singleton. On a kick the
        // local account is logged out at once on the SDK's callback thread, and only the dialog
        // work is moved to the UI thread.
        imSdkListener = new V2TIMSDKListener() {
            public void onKickedOffline() {
                AccountManger.getInstance().logout();
                runOnUiThread(() -> {
                    // Skips the dialog on a finishing activity, where showing a new window would
                    // fail because its token is going away.
                    if(!BaseActivity.this.mActivity.isFinishing()){
                        showTwoDialog("提示", "您的账号已在别处登陆！", "取消", "确定", new IDialogListener() {

                            @Override
                            public void rightClick() {
                                // Both buttons do the same thing: start the login route first,
                                // then finish every other activity, so the login screen is the one
                                // left on the stack.
                                routeActivity("/login/LoginActivity");
                                routeFinshOtherActivity("/login/LoginActivity");
                            }

                            @Override
                            public void leftClick() {
                                routeActivity("/login/LoginActivity");
                                routeFinshOtherActivity("/login/LoginActivity");
                            }
                        });
                        // twoBtnDialog is the dialog that showTwoDialog just created; attaching
                        // the dismiss listener after showing it means closing the dialog any other
                        // way, such as the back key, also lands on login.
                        twoBtnDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                routeActivity("/login/LoginActivity");
                                routeFinshOtherActivity("/login/LoginActivity");
                            }
                        });
                    }

                });
            }
        };
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener);
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }
    /**
     * 初始化沉浸式
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.transparent);
        // init() must come last: the two calls above only configure the builder, and init applies
        // them to the window, giving dark status-bar icons and a navigation bar in the transparent
        // colour.
        mImmersionBar.init();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    private void initDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity, R.style.CustomProgressDialog);
        }
    }

    /**
     * Overridden with an empty body, so every orientation request, including the portrait one in
     * onCreate, is ignored and orientation comes from the manifest or the system.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {

    }

    protected void showDialog(String type) {
        if (loadingDialog == null) {
            initDialog();
        }
        // A dialog already on screen is hidden and shown again, then given the new message; hide
        // keeps the same instance for reuse instead of dismissing it.
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
        loadingDialog.show();
        loadingDialog.setMessage(type);
    }

    protected void hideDialog() {
        // Creates the dialog even though it is only hiding, so loadingDialog is never null on the
        // next line.
        if (loadingDialog == null) {
            initDialog();
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initPUserInfo() {

    }

    /**
     * Shared loading dialog built with mActivity and the CustomProgressDialog style; one instance
     * per activity.
     */
    protected LoadingDialog loadingDialog;


    protected void initStatusBar(boolean isStatusBar) {
        this.isStatusBar = isStatusBar;
    }

    protected void initTitle(String title) {
        // A QuickActivity action bar takes the title when present; otherwise the layout's
        // center_title view gets it and rl_back finishes the activity. Each view is null-checked,
        // so a layout lacking either id simply skips that part.
        if (actionBar != null) {
            actionBar.setCenterText(title);
        } else {
            //中间文字
            TextView titleTv = (TextView) findViewById(R.id.center_title);
            if (titleTv != null) titleTv.setText(title);

            RelativeLayout rl_back = findViewById(R.id.rl_back);
            if (rl_back != null) rl_back.setOnClickListener(view -> finish());
        }
    }

    protected void initRightTextTitle(String rightTitle) {

        TextView right_title = (TextView) findViewById(R.id.right_title);
        // Changes the view only when it exists and the text is non-empty; then it shows the text
        // in white at 16sp and makes it visible, otherwise the view keeps its layout state.
        if(right_title != null && !TextUtils.isEmpty(rightTitle)) {
            right_title.setText(rightTitle);
            right_title.setTextColor(Color.parseColor("#FFFFFF"));
            right_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            right_title.setVisibility(View.VISIBLE);
        }

    }
    
    public void showToast(String content) {
        ToastUtils.showCustom(this, content, Toast.LENGTH_LONG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getInstance().removeIMSDKListener(imSdkListener);
        if (loadingDialog != null) loadingDialog.dismiss();
        // Cancels pending requests signed with mActivity, so only requests tagged with that same
        // object are stopped and their results no longer reach this screen.
        CallServer.getRequestInstance().cancelBySign(mActivity);
    }

    //********************* 事件总线 Start *********************/
    @Subscribe
    public void onEventMainThread(String key) {

    }

    @Subscribe
    public void onEventRefreshLanguage(RefreshLanguageEvent event) {
        if (event != null) {
            // recreate() rebuilds the activity, which runs attachBaseContext again and picks up
            // the language stored in AccountManger at that moment.
            this.recreate();
        }
    }

    //********************* 事件总线 End *********************/

    protected void showTwoDialog(String title,String message,int leftColor, String leftBtn, String rightBtn, IDialogListener iDialogListener) {
        // The colour slots after the button labels get black and theme_color, while the caller's
        // leftColor goes to the tenth argument; the title flag is true only for a non-empty title,
        // and no extra listener is passed.
        showTwoBtnDialog(title, message, leftBtn, rightBtn, R.color.black, R.color.theme_color, 0, 0, R.color.black, leftColor, !TextUtils.isEmpty(title), iDialogListener, null);
    }
    
    /**
     * Same shape as above but with color_999999 and theme_color in the first two colour slots and
     * black in both later ones; the kicked-offline prompt in onCreate uses this overload.
     */
    public void showTwoDialog(String title,String message, String leftBtn, String rightBtn, IDialogListener iDialogListener) {
        showTwoBtnDialog(title, message, leftBtn, rightBtn, R.color.color_999999, R.color.theme_color, 0, 0, R.color.black, R.color.black, !TextUtils.isEmpty(title), iDialogListener, null);
    }
    /**
     * Same arguments as the previous overload but routed to showTwoBtnTipDialog.
     */
    public void showTwoTipDialog(String title,String message, String leftBtn, String rightBtn, IDialogListener iDialogListener) {
        showTwoBtnTipDialog(title, message, leftBtn, rightBtn, R.color.color_999999, R.color.theme_color, 0, 0, R.color.black, R.color.black, !TextUtils.isEmpty(title), iDialogListener, null);
    }
    /**
     * leftColor fills both the first colour slot and the tenth argument, rightColor the second
     * slot.
     */
    protected void showTwoDialog(String title,String message,int leftColor, String leftBtn,int rightColor, String rightBtn, IDialogListener iDialogListener) {
        showTwoBtnDialog(title, message, leftBtn, rightBtn, leftColor,rightColor, 0, 0, R.color.black, leftColor, !TextUtils.isEmpty(title), iDialogListener, null);
    }

    public void showOneDialog(String title, String message,  String confirmBtn, IOneDialogListener iDialogListener) {
        showOneBtnDialog(title, message, confirmBtn, R.color.theme_color, 0, 0, R.color.black, !TextUtils.isEmpty(title), true, iDialogListener);
    }
    
    public void showOneBtnDialogTips(String title, String message,  String confirmBtn, IOneDialogListener iDialogListener) {
        // With ten arguments this call resolves to the inherited showOneBtnDialogTips, not to this
        // four-argument method, so there is no recursion.
        showOneBtnDialogTips(title, message, confirmBtn, R.color.theme_color, 0, 0, R.color.black, !TextUtils.isEmpty(title), true, iDialogListener);
    }

    /**
     * Navigates through ARouter by registered path with this activity as context, which is what
     * lets the withTransition pair apply.
     */
    public void routeActivity(String path){
        ARouter.getInstance()
                .build(path)
                .withTransition(R.anim.activity_in, R.anim.activity_out)
                .navigation(this);
    }

    public void routeActivity(String path, Bundle bundle){
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .withTransition(R.anim.activity_in, R.anim.activity_out)
                .navigation(this);
    }

    /**
     * Passing requestCode to navigation starts the target for a result, delivered to this
     * activity's onActivityResult.
     */
    public void routeActivity(String path, Bundle bundle, int requestCode){
        ARouter.getInstance()
                .build(path)
                .with(bundle)
                .withTransition(R.anim.activity_in, R.anim.activity_out)
                .navigation(this,requestCode);
    }

    public void routeActivity(String path, int requestCode){
        ARouter.getInstance()
                .build(path)
                .withTransition(R.anim.activity_in, R.anim.activity_out)
                .navigation(this,requestCode);
    }

    //关闭其他Activity
    public void routeFinshOtherActivity(String path){
        Postcard postcard = ARouter.getInstance().build(path);
        // A freshly built Postcard has no destination class until completion() resolves the path
        // against the route table; the cast on the next line depends on it.
        LogisticsCenter.completion(postcard);
        // Finishes every running activity except those of the resolved class, so calling this
        // right after routeActivity to the same path keeps only the new screen.
        ActivityUtils.finishOtherActivities((Class<? extends Activity>) postcard.getDestination());
    }

    //关闭该Activity
    public void routeFinshActivity(String path){
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        // Finishes only the activities whose class matches the resolved route.
        ActivityUtils.finishActivity((Class<? extends Activity>) postcard.getDestination());
    }


    /**
     * Does nothing while this activity is finishing; the two-argument overload checks again.
     */
    protected void openActivity(Class<?> cls) {
        if (!isFinishing())
            openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, cls);
            // setFlags replaces any earlier flags; SINGLE_TOP means a target already on top
            // receives the intent in onNewIntent instead of a second instance. A null bundle
            // simply adds no extras.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            // The transition must be set right after startActivity to apply to this launch.
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    protected void openActivityForResult(Class<?> cls, int requestCode) {
        if (!isFinishing())
            openActivityForResult(cls, null, requestCode);
    }

    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, cls);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, requestCode);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    protected void openActivity(String route) {
        if (!isFinishing())
            openActivity(route, null);
    }

    protected void openActivity(String route, Bundle bundle) {
        if (!isFinishing()) {
            // Builds an implicit intent from an action string, not an ARouter path; some activity
            // must declare that action in an intent filter, or startActivity throws
            // ActivityNotFoundException.
            Intent intent = new Intent(route);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }

    public void openWebActivity(String title, String url) {
        if (!isFinishing()) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            Bundle bundle = new Bundle();
            // WebViewActivity receives the page under the keys "title" and "link", which it must
            // read by those same names.
            bundle.putString("title", title);
            bundle.putString("link", url);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        }
    }


    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the context before super so every resource lookup in this activity uses the
        // language from AccountManger; it runs again after each recreate.
        super.attachBaseContext(LanguageContextWrapper.wrap(context, AccountManger.getInstance().getLanguageLike()));
    }
    protected void finishRefreshLayout(SmartRefreshLayout refreshLayout) {
        // Ends both load-more and refresh, so callers need not track which gesture started the
        // load; a null layout is ignored.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }

}
