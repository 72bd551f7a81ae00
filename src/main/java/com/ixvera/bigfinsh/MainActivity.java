/*
 * Hosts the app's four main pages (home, community, messages, profile) behind a bottom tab bar and
 * keeps the tab badges in step with server and chat data. Tab taps drive a ViewPager2 that can't
 * be swiped. Its page callback writes the static clickPos, which later routes activity results to
 * the page being shown. At start it binds the push alias, installs the face SDK, checks the app
 * version, fetches the user profile and listens for unread-chat broadcasts. Each profile fetch
 * stores the user in AccountManger and posts USERINFOREFRESH, whose handler recomputes both
 * badges: tab 2 shows chat unread plus _msgCount, tab 3 the invite, order and bill counts.
 */
package com.ixvera.bigfinsh;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alipay.face.api.ZIMFacade;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.widget.tablayout.CommonTabLayout;
import com.ixvera.base.widget.tablayout.bean.TabEntity;
import com.ixvera.base.widget.tablayout.listener.CustomTabEntity;
import com.ixvera.base.widget.tablayout.listener.OnTabSelectListener;
import com.ixvera.bigfinsh.bean.VersionBean;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.community.fragment.CommunityHomeFragment;
import com.ixvera.bigfinsh.home.dialog.InviteDialog;
import com.ixvera.bigfinsh.home.fragment.HomeFragment;
import com.ixvera.bigfinsh.home.fragment.MyFragment;
import com.ixvera.bigfinsh.login.UploadAvatarActivity;
import com.ixvera.bigfinsh.login.app.LoginApplication;
import com.ixvera.bigfinsh.login.dialog.BindWXGZHDialog;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.msg.bean.SysMsgListBean;
import com.ixvera.bigfinsh.msg.fragment.MsgHomeFragment;
import com.ixvera.bigfinsh.utils.ExampleUtil;
import com.ixvera.bigfinsh.utils.UtilVersion;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {
    @BindView(R.id.rootView)
    LinearLayout mLL;
    @BindView(R.id.tl_main)
    CommonTabLayout tlMain;
    @BindView(R.id.vp_content)
    ViewPager2 vpContent;
    /**
     * Parallel to the titles array: index i gives the selected and unselected icon for tab i, in
     * the same order the fragments are added (home, community, messages, profile).
     */
    private int[] selectedIcons = {R.mipmap.ic_main_home, R.mipmap.ic_main_community, R.mipmap.ic_main_msg, R.mipmap.ic_main_my};
    private int[] unSelectedIcons = {R.mipmap.ic_main_unhome, R.mipmap.ic_main_uncommunity, R.mipmap.ic_main_unmsg, R.mipmap.ic_main_unmy};
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeFragment homeFragment;
    private CommunityHomeFragment communityHomeFragment;
    private MsgHomeFragment cartFragment;
    private MyFragment myFragment;
    /**
     * Index of the last selected page, set in onPageSelected and read by onActivityResult to pick
     * the fragment that receives a result; its default of 0 routes to home before any page change.
     */
    public static int clickPos;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // A non-empty value later enables the bind dialog in showBindWXGZHDialog; a missing key
        // replaces the empty default with whatever getString returns.
        register = bundle.getString("register");
    }


    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
    }

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        // Only USERINFOREFRESH is handled; it recomputes the badges from the user stored in
        // AccountManger, not from the event payload.
        switch (event.getKey()) {
            case "USERINFOREFRESH":
                UserInfo user = AccountManger.getInstance().getUserInfo();
                // Profile-tab badge: for example 1 invite + 2 orders + 0 bills shows 3 on tab 3; a
                // total of 0 hides it.
                int count = user.getInviteCount() + user.getOrderCount() + user.getAccountBillCount();
                if (tlMain != null) {
                    if (count > 0) {
                        tlMain.showMsg(3, count);
                    } else {
                        tlMain.hideMsg(3);
                    }
                }
                // The system message count is kept so updateUnReadMsgCount and the broadcast
                // receiver can add it to the chat unread total for tab 2.
                _msgCount = user.getMsgCount();
                updateUnReadMsgCount();
                break;
        }
    }

    /**
     * 获取个人用户信息
     */
    public void getUserInfo() {
        // Full profile fetch used at startup. Unlike refreshUserInfo, it toasts when logged out,
        // and on a non-null payload it also runs the invite, account-binding and certification
        // dialogs.
        if (AccountManger.getInstance().getUserInfo() == null) {
            toast("请先登录");
            return;
        }
        // The request is built on ActivityUtils.getTopActivity(), so it is bound to whichever
        // activity is currently foremost.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/user/userInfo"))
                .build()
                .getAsync(new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> data) {
                        LoginApplication.checkResponse(MainActivity.this, data);
                        // The user is stored and saved first, so showCertification and the
                        // USERINFOREFRESH handler, which both read AccountManger, see this
                        // response.
                        if (data != null && data.getData() != null) {
                            AccountManger.getInstance().setUserInfo(data.getData());
                            AccountManger.getInstance().saveUserInfo();
                        }
                        // A missing payload stops here, so no dialogs, badges or refresh event
                        // follow.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        showEveryDayDialog(data.getData());
                        showBindWXGZHDialog(data.getData());
                        showCertification();
                        // Same sum as the USERINFOREFRESH handler; the badge is set here directly
                        // and then again when the posted event arrives.
                        int orderCount = data.getData().getOrderCount() + data.getData().getAccountBillCount() + data.getData().getInviteCount();
                        if (tlMain != null) {
                            if (orderCount > 0) {
                                tlMain.showMsg(3, orderCount);
                            } else {
                                tlMain.hideMsg(3);
                            }
                        }
                        _msgCount = data.getData().getMsgCount();
                        // The handler for this event also calls updateUnReadMsgCount, which is how
                        // tab 2 picks up the new _msgCount.
                        EventBus.getDefault().post(new MessageEvent<String>("USERINFOREFRESH"));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        Log.w(TAG, "获取最新的消息");
        // Returns silently when logged out, since this runs on every resume and every tab change.
        if (AccountManger.getInstance().getUserInfo() == null) {
            return;
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(com.ixvera.bigfinsh.mine_lib.MineRequestApi.getUrl("/api/v1/user/userInfo"))
                .build()
                .getAsync(new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> data) {
                        LoginApplication.checkResponse(MainActivity.this, data);
                        if (data != null && data.getData() != null) {
                            AccountManger.getInstance().setUserInfo(data.getData());
                            AccountManger.getInstance().saveUserInfo();
                        }
                        // Posted whether or not the payload was usable, so the badges are
                        // recomputed from whatever user AccountManger currently holds.
                        EventBus.getDefault().post(new MessageEvent<String>("USERINFOREFRESH"));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 更新城市
     *
     * @param dimension
     * @param longitude
     */
    private void onUpdateLocation(double dimension, double longitude, GeocodeAddress geocodeAddress) {
        // Sends the latitude under the key "dimension", together with the longitude and the city
        // taken from the geocoded address.
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/my/setPosition"))
                .addParam("dimension", dimension)
                .addParam("longitude", longitude)
                .addParam("city", geocodeAddress.getCity())
                .build()
                .postAsync(new ICallback<BaseBean<SysMsgListBean>>() {
                    @Override
                    public void onSuccess(BaseBean<SysMsgListBean> data) {
                        if (data != null) {
                            data.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    protected void initViewsAndEvents() {
        // The push alias is bound to the user id only when a session already exists.
        if (AccountManger.getInstance().isLogin()) {
            setAlias();
        }
        initTabLayout();
        // The fragments are created once, or taken back from the fragment manager after a restore,
        // and kept in fields, so onTabReselect, onActivityResult and onRequestPermissionsResult
        // call the same instances the adapter hands out.
        homeFragment = findRestored(HomeFragment.class, new HomeFragment());
        communityHomeFragment = findRestored(CommunityHomeFragment.class, new CommunityHomeFragment());
        cartFragment = findRestored(MsgHomeFragment.class, new MsgHomeFragment());
        myFragment = findRestored(MyFragment.class, new MyFragment());
        fragmentList.add(homeFragment);
        fragmentList.add(communityHomeFragment);
        fragmentList.add(cartFragment);
        fragmentList.add(myFragment);
        // createFragment returns the ready-made instances by position, so the list order fixes the
        // tab order: 0 home, 1 community, 2 messages, 3 profile.
        vpContent.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // With swiping off, pages change only through setCurrentItem from the tab listener.
        vpContent.setUserInputEnabled(false);
        // A limit equal to the page count keeps all four pages alive off screen instead of
        // recreating them.
        vpContent.setOffscreenPageLimit(fragmentList.size());
        vpContent.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps clickPos and the tab highlight in step with the page actually shown.
                clickPos = position;
                tlMain.setCurrentTab(position);
            }
        });
        // The face SDK is installed at once if READ_PHONE_STATE is already held. On API 30 and
        // later it is requested first and installed only if all requested permissions are granted.
        // Below API 30, without the permission, it is not installed.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            ZIMFacade.install(mActivity);
        } else if (Build.VERSION.SDK_INT >= 30) {
            XXPermissions.with(this).permission(Manifest.permission.READ_PHONE_STATE).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    if (allGranted) {
                        ZIMFacade.install(mActivity);
                    }
                }
            });
        }
        // Startup work that runs once the pager is ready: the version check, the full profile
        // fetch (which may show dialogs) and the unread-count receiver.
        chekVersion();
        getUserInfo();
        initUnreadCountReceiver();
    }

    private <T extends Fragment> T findRestored(Class<T> cls, T fallback) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return fallback;
    }

    /**
     * 有新的动态
     */
    private void onGetOnlineNotice() {
        // Pings the notice endpoint on every resume and every tab selection; the response body is
        // ignored.
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/dingOnLineMessage"))
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private String register = "";
    /**
     * Message code handled by mHandler to set the push alias; the delayed retry reuses the same
     * code.
     */
    private static final int MSG_SET_ALIAS = 1001;

    private void setAlias() {
        // The user id serves as the push alias; an empty or invalid id ends the attempt with no
        // retry.
        String alias = AccountManger.getInstance().getUserId();
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            return;
        }
        // Goes through mHandler, so the first attempt and any delayed retry take the same path,
        // with the alias carried in msg.obj.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    // Tags are passed as null, so only the alias is set; the outcome is reported
                    // to mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

            }
        }
    };

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            // Only code 6002 reschedules, after 1000 * 60 = 60000 ms; 0 and every other code end
            // the attempt.
            switch (code) {
                case 0:
                    break;
                case 6002:
                    // 一分钟后重新设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    break;
            }
        }
    };

    private void onLocation() {
        // If coarse location is already granted, a one-shot fix starts at once. Otherwise a dialog
        // explains the request, and only its right button asks for coarse and fine location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            showTwoBtnDialog("开启位置权限", "允许风月读取城市位置，推荐附近的内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    XXPermissions.with(MainActivity.this).permission(Manifest.permission.ACCESS_COARSE_LOCATION).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean allGranted) {
                            // initLocation runs on any grant, even when only some of the requested
                            // permissions were given.
                            initLocation();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            // A permanent denial (doNotAskAgain) ends quietly; an ordinary denial
                            // shows a toast.
                            if (!doNotAskAgain) {
                                toast("获取定位权限失败");
                            }
                        }
                    });
                }

                @Override
                public void leftClick() {

                }
            });
        }
    }

    private AMapLocationClient mLocationClient;

    private AMapLocationClientOption mLocationOption;

    private void initLocation() {
        try {
            // The privacy display and consent flags are set before the AMapLocationClient is
            // constructed.
            MapsInitializer.updatePrivacyShow(mActivity, true, true);
            MapsInitializer.updatePrivacyAgree(mActivity, true);
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            // Asks for a single fix that uses the most recent result.
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // Error code 0 marks a successful fix; any other code is dropped silently.
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    if (amapLocation != null) {
                        try {
                            // The city name from the fix is forward-geocoded, and the first match
                            // supplies the city sent to the server alongside the raw coordinates.
                            GeocodeSearch geocodeSearch = new GeocodeSearch(mActivity);
                            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                    // Only result code 1000 with at least one address continues;
                                    // only the forward query is issued, so only this callback
                                    // carries results.
                                    if (i == 1000) {
                                        if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                                                geocodeResult.getGeocodeAddressList().size() > 0) {
                                            GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                                            // The coordinates come from the original fix, not from
                                            // the geocoded address.
                                            onUpdateLocation(amapLocation.getLatitude(), amapLocation.getLongitude(), geocodeAddress);
                                        }
                                    }
                                }
                            });
                            // name表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
                            GeocodeQuery query = new GeocodeQuery(amapLocation.getCity(), "29");
                            geocodeSearch.getFromLocationNameAsyn(query);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    };
    /**
     * System message count from the last profile fetch; it is zero until the first fetch arrives.
     */
    int _msgCount = 0;
    /**
     * Latest chat unread total. Both the broadcast receiver and updateUnReadMsgCount write it, and
     * whichever reports last wins.
     */
    private long _unreadCount = 0l;
    private BroadcastReceiver unreadCountReceiver;

    private void initUnreadCountReceiver() {
        unreadCountReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the extra counts as 0 unread.
                _unreadCount = intent.getLongExtra("unread_count_extra", 0);
                if (tlMain != null) {
                    // Messages-tab badge: for example 4 chat unread plus a _msgCount of 3 shows 7
                    // on tab 2; a total of 0 hides it.
                    int count = (int) _unreadCount + _msgCount;
                    if (count > 0) {
                        tlMain.showMsg(2, count);
                    } else {
                        tlMain.hideMsg(2);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("conversation_unread_count_action");
        // Registered through LocalBroadcastManager, so only in-process broadcasts with exactly
        // this action update the badge.
        LocalBroadcastManager.getInstance(this).registerReceiver(unreadCountReceiver, filter);
    }

    private void updateUnReadMsgCount() {
        // Asks the chat SDK for the total unread count and applies the same tab 2 rule as the
        // receiver; an error leaves the badge unchanged.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long unReadCount) {
                _unreadCount = unReadCount.longValue();
                Log.w(TAG, "未读消息：" + unReadCount);
                if (tlMain != null) {
                    int count = (int) _unreadCount + _msgCount;
                    if (count > 0) {
                        tlMain.showMsg(2, count);
                    } else {
                        tlMain.hideMsg(2);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * 弹窗
     *
     * @param user
     */
    private void showEveryDayDialog(UserInfo user) {
        // An isPopup value of 1 shows the invite dialog, which back presses and outside taps can't
        // dismiss, and at once tells the server it was shown.
        if (user.getIsPopup() == 1) {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new InviteDialog(this))
                    .show();
            onPopup();
        }
    }

    /**
     * 改变弹窗状态
     */
    private void onPopup() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/user/popup"))
                .build()
                .postBodyAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Clears the flag on the stored user so this copy doesn't trigger the
                        // dialog again; the next server fetch replaces it.
                        AccountManger.getInstance().getUserInfo().setIsPopup(0);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 执行认证
     */
    private void showCertification() {
        // Prompts only when sex is 2 and certification is not 1, reading AccountManger, which
        // getUserInfo has just filled.
        if (AccountManger.getInstance().getUserInfo().getSex() == 2 && AccountManger.getInstance().getUserInfo().getIsCertification() != 1) {
            showTwoBtnDialog("提示", "您还未进行人脸认证，是否立即去认证？", "否", "是", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    openActivity(UploadAvatarActivity.class);
                }

                @Override
                public void leftClick() {

                }
            });
        }
    }

    private void chekVersion() {
        // Queries the latest version with type 1. It passes the version, name, download URL, notes
        // and a force flag (musted == 1) to UtilVersion.
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/app/version/queryLastVersion"))
                .addParam("type", 1)
                .build()
                .getAsync(new ICallback<BaseBean<VersionBean>>() {
                    @Override
                    public void onSuccess(BaseBean<VersionBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        UtilVersion.instance(MainActivity.this).updateVer(data.getData().getVersion(),
                                data.getData().getName(), data.getData().getUrl(), data.getData().getContent(), data.getData().getMusted() == 1 ? true : false);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 显示绑定
     *
     * @param data
     */
    private void showBindWXGZHDialog(UserInfo data) {
        // The bind dialog appears only when the activity was started with a non-empty register
        // extra and the user's isBanding is 0.
        if (!StringUtils.isEmpty(register)) {
            if (data.getIsBanding() == 0) {
                new XPopup.Builder(mActivity).asCustom(new BindWXGZHDialog(mActivity)).show();
            }
        }
    }

    private void initTabLayout() {
        // The titles set the tab count, and each index i also reads both icon arrays, so this
        // array must not hold more than four entries.
        mTitles = getResources().getStringArray(R.array.fragment_home_pass);
        mTabEntities.clear();
        //创建对象添加到数据源
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], selectedIcons[i], unSelectedIcons[i]));
        }
        tlMain.setTabData(mTabEntities);
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                // Every tab change pings the notice endpoint and refreshes the profile, then
                // switches the page without animation.
                onGetOnlineNotice();
                refreshUserInfo();
                vpContent.setCurrentItem(position, false);
                return true;
            }

            @Override
            public boolean onTabReselect(int position) {
                // Reselecting home or community reloads that page; reselecting messages or profile
                // does nothing.
                switch (position) {
                    case 0:
                        homeFragment.onRefresh();

                        break;

                    case 1:
                        communityHomeFragment.onRefresh();
                        break;
                }
                return true;
            }
        });
        // Starts on the first tab, matching vpContent's initial item 0.
        tlMain.setCurrentTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground repeats the notice ping and refreshes the badges.
        onGetOnlineNotice();
        refreshUserInfo();
    }

    @Override
    protected void onDestroy() {
        if (unreadCountReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(unreadCountReceiver);
            unreadCountReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded only to the home fragment.
        homeFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        // Two back presses within 2000 ms exit. A press at t sets exitTime to t; a press at t+1500
        // exits, while one at t+2500 shows the toast again and restarts the window. Because
        // exitTime starts at 0, the first press always toasts.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            toast("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes the result to the fragment last shown, according to clickPos; the share SDK gets
        // it only when clickPos holds a value outside 0 to 3.
        if (clickPos == 0) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        } else if (clickPos == 1) {
            communityHomeFragment.onActivityResult(requestCode, resultCode, data);
        } else if (clickPos == 2) {
            cartFragment.onActivityResult(requestCode, resultCode, data);
        } else if (clickPos == 3) {
            myFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
