/*
 * Sets up the whole app process. A static block installs default pull-to-refresh header and footer
 * factories. onCreate stores the instance and context in statics, then lets each module class in
 * apps run its own initialization, then sets up routing, the image previewer, the network layer
 * with headers and a token interceptor, and the image screening helper. Third-party SDKs start
 * separately through initSdk, which must come after onCreate because the X5 setup reads mContext.
 * onTerminate shuts down routing first and then tells each module to terminate.
 */
package com.ixvera.bigfinsh;

import android.app.Application;
import android.content.Context;

import cn.jiguang.api.JCoreInterface;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.intercept.TokenInterceptor;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.share.utils.UMShareUtils;
import com.ixvera.ui.base.OpenNSFW;
import com.ixvera.ui.base.app.BaseApp;
import com.ixvera.ui.base.app.BaseApplication;
import com.ixvera.ui.base.imageloader.ImagePreviewLoader;
import com.ixvera.ui.base.utils.CommonConfig;
import com.blankj.utilcode.util.LogUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.tauth.Tencent;

import java.util.HashMap;

public class AppApplication extends BaseApplication {

    /**
     * Set in onCreate and null before it, so static users such as initX5WebView must run after
     * onCreate. It holds the application context, not an activity, so it does not pin any screen.
     */
    public static Context mContext;//全局上下文
    /**
     * Read by getInstance; it stays null until onCreate has run.
     */
    private static AppApplication mApp;//应用引用
    //模块组件application
    public static final String[] apps = new String[]{
            "com.ixvera.ui.base.app.BaseApplication",
            "com.ixvera.class_lib.app.ClassApplication",
            "com.ixvera.bigfinsh.settings.app.SettingsApplication",
            "com.ixvera.qishibao.home.app.HomeApplication",
            "com.ixvera.qishibao.mascot.app.MascotApplication",
            "com.ixvera.qishibao.message.app.MessageApplication",
            "com.ixvera.qishibao.mine.app.MineApplication",
            "com.ixvera.qishibao.video.app.VideoApplication",
            "com.ixvera.bigfinsh.login.app.LoginApplication"

    };

    private static String mOpenId = "";

    /*******************************上拉加载更多下拉刷新************************************/
    static {

        // A static initializer runs once when the class loads, before onCreate. Every
        // SmartRefreshLayout created later gets this header and footer unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //上下拉改变文字颜色
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333);
            return new ClassicsFooter(context).setDrawableSize(20);
        });

    }

    @Override
    public void onCreate() {
        // Lets BaseApplication do its own setup before this class stores references and starts the
        // modules.
        super.onCreate();
        mApp = this;
        mContext = getApplicationContext();
        //初始化基础模块
        initModuleApp(this);

        //路由
        ARouter.init(this);
        //初始化多聊天图片查看
        ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
        /****************************网络请求框架初始化 start***********************/
        NetSetting.getInstance().init(this);
        //设置 请求头
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
        //注册请求拦截器
        NetSetting.getInstance().addNetworkInterceptor(new TokenInterceptor());
        /****************************网络请求框架初始化 end***********************/

        //初始化不良图片鉴别
        if (OpenNSFW.getOpenNSFWObject() != null)
            OpenNSFW.getOpenNSFWObject().startNSFWHelper(mContext);
    }

    /**
     * Returns null if called before onCreate.
     */
    public static AppApplication getInstance() {
        return mApp;
    }


    /**
     * 初始化第三方SDK
     */
    public void initSdk() {
        /***************************极光推送初始化 start******************************/
        //关闭极光唤醒
        JCoreInterface.setWakeEnable(this, false);
        // 初始化 JPush
        JPushInterface.init(this);
        //友盟
        UMShareUtils.getInstance().initUm(AppApplication.this);
        // Relies on mContext, so initSdk is only safe to call once onCreate has finished.
        initX5WebView();
        //腾讯QQ SDK 权限授权
        Tencent.setIsPermissionGranted(true);
    }


    //腾讯X5WebView 初始化x5引擎
    private void initX5WebView() {
        // Only the view-init result is used, and it is only logged. The core-init callback is left
        // empty, and neither callback changes app state.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成回调接口，此接口回调并表示已经加载起来了x5，有可能特殊情况下x5内核加载失败，切换到系统内核。
                LogUtils.d("onViewInitFinished is " + arg0);
            }
        };

        QbSdk.initX5Environment(mContext, cb);
        // The settings map is passed after initX5Environment is called. Both flags are set to
        // true.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }


    @Override
    public void initModuleApp(Application application) {
        // Runs in array order, so BaseApplication's module setup always runs first and
        // LoginApplication's runs last.
        for (String moudleApp : apps) {
            try {
                // Each entry is loaded by name and built with its no-arg constructor. A missing
                // class, or one that cannot be built, only prints a stack trace, and the loop goes
                // on to the next name. A RuntimeException thrown from a module's initModuleApp is
                // not caught, so it stops the loop and the later modules are skipped.
                Class<BaseApp> clazz = (Class<BaseApp>) Class.forName(moudleApp);
                BaseApp baseApp = clazz.newInstance();
                baseApp.initModuleApp(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Routing is shut down before the modules are told to terminate.
        ARouter.getInstance().destroy();
        onTerminateModule();
    }

    public void onTerminateModule() {
        for (String moudleApp : apps) {
            try {
                Class<BaseApp> clazz = (Class<BaseApp>) Class.forName(moudleApp);
                // Each call builds a new object for each name. This object is separate from the
                // one initModuleApp used, so only static or shared state set during startup is
                // visible to onTerminate.
                BaseApp baseApp = clazz.newInstance();
                baseApp.onTerminate();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

}
