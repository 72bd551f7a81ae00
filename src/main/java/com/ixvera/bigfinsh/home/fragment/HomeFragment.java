/*
 * Runs the home screen: a two-tab pager of HomeChildListFragment lists plus a location bar, and
 * works out the user's position to feed those lists. On lazy init it asks the server whether the
 * app is under audit; only when the answer is false does it record the location-permission state
 * and call onLocation. It then builds the pager. A location fix from the AMap client is stored in
 * mDimension, mLongitude and mCity, shown in tvLocation, sent to the server and broadcast on
 * EventBus as a "home_data" MessageEvent, while a manual pick from LocationDialog is pushed
 * straight into each attached child list.
 */
package com.ixvera.bigfinsh.home.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.dialog.GetLocationTipsDialog;
import com.ixvera.bigfinsh.home.adapter.HomeListAdapter;
import com.ixvera.bigfinsh.home.dialog.LocationDialog;
import com.ixvera.bigfinsh.home.fragment.fragment.HomeChildListFragment;
import com.ixvera.bigfinsh.msg.bean.SysMsgListBean;
import com.ixvera.bigfinsh.utils.RxTimeUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.home_viewpager)
    ViewPager2 homeViewpager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    //标签页对应的fragments
    private List<Fragment> mDatas = new ArrayList<>();

    /**
     * Tab labels, filled in onInitViewPager; index i here matches mDatas index i and the pager
     * position.
     */
    private String[] tabTitles;
    private HomeListAdapter homeListAdapter;
    private HomeChildListFragment homeChildListFragment;
    private HomeChildListFragment mChildHome;
    /**
     * Latitude as a decimal string, since the listener assigns getLatitude here; it stays empty
     * until a fix or a manual pick arrives, and the second tab's select handler uses empty to
     * decide whether to locate again.
     */
    private String mDimension = "";
    /**
     * Longitude as a decimal string, empty until a fix or a manual pick sets it.
     */
    private String mLongitude = "";
    /**
     * City from the last AMap fix only; the manual pick in onClick never writes it, so the delayed
     * home_data broadcast carries the last located city.
     */
    private String mCity = "";
    /**
     * A new client is built on every initLocation call, and mLocationListener receives its result.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Applies the base class's top margin to the bar; the pager and the location flow start
        // later, in lazyInit.
        addTopMargin(rlBar);

    }

    @OnClick({
            R.id.tv_location,
            R.id.tv_select
    })
    public void onClick(View view) {
        switch (view.getId()) {
            //定位位置
            case R.id.tv_location:
                // A new dialog on each tap; the listener set below receives the chosen coordinates
                // and city.
                LocationDialog locationDialog = new LocationDialog(getContext());
                new XPopup.Builder(getContext())
                        .setPopupCallback(new SimpleCallback(){
                            @Override
                            public void onShow(BasePopupView popupView) {

                            }
                        })
                        .asCustom(locationDialog)
                        .show();
                locationDialog.setOnItemEnterHomeListner(new LocationDialog.OnItemEnterHomeListner() {
                    @Override
                    public void onEnter(String dimension, String longitude,String city) {
                        // A manual choice replaces the shown city and the coordinates, but does
                        // not touch mCity and is not sent to setPosition.
                        tvLocation.setText(city);
                        mDimension=dimension;
                        mLongitude=longitude;
                        // Pages the ViewPager2 has not created yet are skipped because isAdded is
                        // false for them; the cast holds because mDatas only ever receives
                        // HomeChildListFragment instances.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (mDatas.get(i).isAdded()){
                                ((HomeChildListFragment)mDatas.get(i)).onRefresh(dimension,longitude,city);
                            }
                        }
                    }
                });
                break;
            case R.id.tv_select:
                onSelectActive();
                break;
        }
    }

    private void onSelectActive() {

    }

    /**
     * 首页刷新
     */
    public void onRefresh() {
        //根据不同的类型去更新界面
        HomeChildListFragment homeChildListFragment = (HomeChildListFragment) mDatas.get(homeViewpager.getCurrentItem());
        // Refreshes only the visible page; the mDatas index equals the pager position because the
        // adapter returns mDatas.get(position).
        homeChildListFragment.onRefresh();
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // checkAudit returns at once and its callback runs later, so the pager below is normally
        // built before any location request starts.
        checkAudit();
        onInitViewPager();
    }

    public void checkAudit() {
        // Only a non-null false result starts the location flow; true, a null body or a failed
        // request leave the location bar untouched.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppRequestApi.getUrl("/api/v1/home/checkaudit"))
                .build().getAsync(new ICallback<BaseBean<Boolean>>() {
            @Override
            public void onSuccess(BaseBean<Boolean> data) {
                if (data != null) {
                    if (data.getData() != null) {
                        if (!data.getData()) {
                            // Caches the permission state before onLocation reads it; this is the
                            // only place _granted is assigned.
                            _granted=XXPermissions.isGranted(mActivity, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION);
                            onLocation();
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * True when both coarse and fine location were granted at audit time; onLocation reads it to
     * skip the permission dialogs.
     */
    boolean _granted;

    /**
     * Builds one child list per title with type i + 1, so position 0 gets type 1 and position 1
     * gets type 2.
     */
    private void onInitViewPager() {
        //隐藏选中的下划线
        tabLayout.setSelectedTabIndicator(null);
        tabTitles = new String[]{"在线", "附近"};
        for (int i = 0; i < tabTitles.length; i++) {
            homeChildListFragment = HomeChildListFragment.newInstance(i + 1);
            mDatas.add(homeChildListFragment);
        }
        // Returns the prebuilt instances from mDatas instead of creating new ones, so the pager,
        // onClick and onRefresh all work on the same fragment objects.
        homeViewpager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return mDatas.get(position);
            }

            @Override
            public int getItemCount() {
                return mDatas.size();
            }
        });

        // Each tab gets the tab_tem_layout custom view; only position 0 starts in the selected
        // style, the same style onTabSelected applies later.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, homeViewpager, new TabLayoutMediator.TabConfigurationStrategy() {

            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setCustomView(LayoutInflater.from(requireContext()).inflate(R.layout.tab_tem_layout, null));
                if (position == 0) {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_friends)).setText(tabTitles[position]);
                    ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).getPaint().setFakeBoldText(true);
                    ((ImageView) (tab.getCustomView().findViewById(R.id.iv_line))).setVisibility(View.VISIBLE);
                    ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).setTextSize(18);
                    ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).setTextColor(Color.parseColor("#333333"));
                } else {
                    ((TextView) tab.getCustomView().findViewById(R.id.tv_friends)).setText(tabTitles[position]);

                }
            }
        });
        // Must come after setAdapter, because TabLayoutMediator needs the adapter in place to
        // create one tab per page.
        mediator.attach();

        homeViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });
        // Selected and unselected styles mirror each other: bold, 18 sp, dark text with a visible
        // underline versus regular, 16 sp, light text with the underline invisible but still
        // taking space.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).getPaint().setFakeBoldText(true);
                ((ImageView) (tab.getCustomView().findViewById(R.id.iv_line))).setVisibility(View.VISIBLE);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).setTextSize(18);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).setTextColor(Color.parseColor("#333333"));
                // Position 1 is the second tab; with no latitude yet it runs the location flow
                // again and swallows any exception.
                if (tab.getPosition()==1 ){
                    if (mDimension.equals("")){
                        try {
                            onLocation();
                        } catch (Exception e) {
                        }
                    }
                }

                // Posts the coordinates and mCity about one second later from a background thread,
                // so subscribers get whatever values exist at that moment, possibly empty strings.
                new Thread(){
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            EventBus.getDefault().post(new MessageEvent<>("home_data",mDimension,mLongitude,mCity));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).getPaint().setFakeBoldText(false);
                ((ImageView) (tab.getCustomView().findViewById(R.id.iv_line))).setVisibility(View.INVISIBLE);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).setTextSize(16);
                ((TextView) (tab.getCustomView().findViewById(R.id.tv_friends))).setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.getTabAt(0).select();

    }


    /**
     * Takes one of three paths: with _granted true it locates at once; with a non-empty
     * is_get_permission flag, stored after an earlier denial, it only shows the failure text;
     * otherwise it first shows GetLocationTipsDialog.
     */
    public void onLocation() {
        if (_granted){
            initLocation();
        }else {
            String is_get_permission = (String) SPUtils.getInstance().get(mActivity, "is_get_permission", "");
            //已经拒绝过权限，不再弹窗，直接显示定位失败
            if (!StringUtils.isEmpty(is_get_permission)){
                tvLocation.setText("定位失败");
                return;
            }else {
                GetLocationTipsDialog dialog = new GetLocationTipsDialog(mActivity);
                new XPopup.Builder(mActivity)
                        .asCustom(dialog)
                        .show();
                dialog.setOnItemLocationCheckLisnner(new GetLocationTipsDialog.OnItemLocationCheckLisnner() {
                    @Override
                    public void onShouquan() {
                            // Only the coarse permission is checked here, while the request below
                            // asks for both coarse and fine.
                            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                showDialog("数据获取中");
                                initLocation();
                            } else {
                                showTwoBtnDialog("允许风月读取城市位置，推荐附近的内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        // The system request runs only after the right button of
                                        // the two-button dialog is tapped; the left button does
                                        // nothing.
                                        XXPermissions.with(mActivity).permission(Permission.ACCESS_COARSE_LOCATION).permission(Permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
                                            @Override
                                            public void onGranted(List<String> permissions, boolean allGranted) {
                                                // Locating starts only when every requested
                                                // permission was granted.
                                                if (allGranted) {
                                                    showDialog("数据获取中");
                                                    initLocation();
                                                }
                                            }

                                            @Override
                                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                hideProgress();
                                                // Stores the flag that makes later onLocation calls
                                                // skip straight to the failure text.
                                                SPUtils.getInstance().put(mActivity, "is_get_permission", "1");
                                                // When the system will no longer ask, neither the
                                                // failure text nor the empty-city home_data event is
                                                // sent.
                                                if (!doNotAskAgain) {
                                                    tvLocation.setText("定位失败");
                                                    EventBus.getDefault().post(new MessageEvent<>("home_data",mDimension,mLongitude,""));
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
                });
            }
        }

    }

    /**
     * Fires once per startLocation because initLocation sets one-shot mode; hideDialog runs first
     * whatever the outcome, which closes the progress shown by the permission paths.
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            hideDialog();
            if (null != location) {
                // An error code of 0 is the AMap success value; any other code shows the failure
                // toast and text.
                if (location.getErrorCode() == 0) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        // Concatenation turns the doubles into strings, e.g. 30.5 becomes "30.5".
                        mDimension = latitude + "";
                        mLongitude = longitude + "";
                        mCity=location.getCity();
                        tvLocation.setText(location.getCity());
                        // The fields are assigned first because onUpdateLocation reads mDimension
                        // and mLongitude as its request parameters.
                        onUpdateLocation(location.getCity());
                        EventBus.getDefault().post(new MessageEvent<>("home_data",mDimension,mLongitude,location.getCity()));
                    }
                } else {
                    toast("定位失败");
                    tvLocation.setText("定位失败");
                }
            }
        }
    };

    private void onUpdateLocation(String city) {
        // Posts the current coordinate fields plus the given city to setPosition; the response
        // body and failures are ignored.
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl( "/api/v1/my/setPosition"))
                .addParam("dimension", mDimension)
                .addParam("longitude", mLongitude)
                .addParam("city", city)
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

    /**
     * 轮询更新定位
     */
    private void onStartRotationTraining() {
        // Every 15 * 1000 ms it resends the last position, but only while both location
        // permissions are held and a city is known.
        RxTimeUtils.interval(15 * 1000, new RxTimeUtils.IRxNext() {
            @Override
            public void doNext(long number) {
                if (XXPermissions.isGranted(mActivity, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION) && !StringUtils.isEmpty(mCity)) {
                    onUpdateLocation(mCity);
                }
            }

        });
    }

    private void initLocation() {
        try {
            // Privacy show and agree flags are set before the client is constructed, and any
            // exception from the setup is only printed, which leaves the location bar unchanged.
            MapsInitializer.updatePrivacyShow(mActivity,true,true);
            MapsInitializer.updatePrivacyAgree(mActivity,true);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            //初始化定位
            mLocationClient = new AMapLocationClient(mActivity);
            //        声明mLocationOption对象
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationClient.setLocationOption(mLocationOption);
            //        设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationClient.setLocationListener(mLocationListener);
            //        设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            // A single, most recent fix is requested, so the listener runs once per initLocation
            // call.
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.stopLocation();

            mLocationClient.startLocation();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
