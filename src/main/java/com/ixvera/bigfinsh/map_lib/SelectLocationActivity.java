/*
 * Lets the user pick a place on an AMap map and returns it to the caller as a PoiItem under the
 * "poiItem" extra with RESULT_OK. A one-shot device fix centres the camera and starts a nearby POI
 * search. Dragging the map reverse-geocodes the new centre to a city and searches around it.
 * Typing a keyword searches within that city instead. Results come back ten per page through
 * onPoiSearched, and every path shares the keyWord, currentPage, cityCode and fromAuto fields, so
 * a new query must reset currentPage to 1 before calling search.
 */
package com.ixvera.bigfinsh.map_lib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.LocationUtil;
import com.ixvera.bigfinsh.map_lib.adapter.SelectLocationAdapter;
import com.ixvera.bigfinsh.map_lib.bean.SelectLocationBean;
import com.ixvera.ui.base.BaseActivity;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives both POI-search and geocode callbacks itself; all searches are asynchronous and their
 * results arrive on the listener methods further down.
 */
public class SelectLocationActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.mv_map)
    MapView mMapView;
    @BindView(R2.id.et_input)
    EditText etInput;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R2.id.tv_search)
    TextView tv_search;
    private UiSettings mUiSettings;
    /**
     * 定位
     */
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    private AMapLocationClient mLocationClient = null;
    /**
     * 地图
     */
    private AMap aMap;
    private SelectLocationAdapter locationAdapter;
    /**
     * One-based page number sent to PoiSearch; it is reset to 1 for every new query and
     * incremented only by load-more.
     */
    private int currentPage = 1;//当前页码
    /**
     * An empty keyword switches search into nearby mode, which needs a centre point; a non-empty
     * one searches by name within cityCode.
     */
    private String keyWord = "";
    /**
     * Last successful fix; it stays null until the first location arrives, and until then search()
     * with no point returns without querying.
     */
    private AMapLocation mAmapLocation;
    /**
     * Set to true just before code moves the camera, so the next onCameraChangeFinish skips
     * reverse geocoding; that callback then sets it back to false, so it covers exactly one move.
     */
    private boolean fromAuto = false;
    private GeocodeSearch geocodeSearch;
    /**
     * Despite its name, it holds the city name from getCity() of the fix or the reverse-geocode
     * result, and is passed as the city argument of the query.
     */
    private String cityCode = "";
    private AMapLocationListener mLocationListener;
    /**
     * Chooses the mode. When true, search runs only on the IME search action or the tv_search
     * button, and tapping a list item returns at once. When false, every text change searches, and
     * the user confirms with the button.
     */
    private boolean isSearch = false;


    @Override
    protected void getBundleData(Bundle extras) {
        // A missing extra means false, which is confirm mode.
        isSearch = extras.getBoolean("isSearch", false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_select_location;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its onCreate before getMap is used, because AMap requires lifecycle
        // forwarding; the other lifecycle overrides below keep forwarding to it.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            // A stored value of 1 gives a Chinese map and 0 gives English; a missing key (-1) or
            // any other value keeps the map's local language.
            int isChinese = SPUtils.getInstance().getInt("isChinese", -1);
            if (isChinese == 1) {
                aMap.setMapLanguage(AMap.CHINESE);
            } else if (isChinese == 0) {
                aMap.setMapLanguage(AMap.ENGLISH);
            } else {
                aMap.setMapLanguage(AMap.LOCAL);
            }

        }
        // Must run before location starts: it installs the camera listener and creates
        // geocodeSearch, which the first fix and the reverse geocoding rely on.
        initMap();
        // There are three routes. With permission and location services on, a one-shot fix starts.
        // With services off, the system location settings open under request code 1315, handled in
        // onActivityResult. Without permission, a dialog is shown whose right button asks for it.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (LocationUtil.isLocServiceEnable(this)) {
                initLocation();
                mLocationClient.startLocation();
            } else {
                toast("系统检测到未开启GPS定位服务");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1315);
            }
        } else {
            showTwoBtnDialog("开启位置权限", "允许风月读取城市位置，推荐附近的内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    XXPermissions.with(SelectLocationActivity.this)
                            .permission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (LocationUtil.isLocServiceEnable(SelectLocationActivity.this)) {
                                        initLocation();
                                        mLocationClient.startLocation();
                                    } else {
                                        toast("系统检测到未开启GPS定位服务");
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivityForResult(intent, 1315);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {

                                    // When never is true, the user has blocked the prompt
                                    // permanently, so only the app's permission settings page can
                                    // grant it.
                                    if (never) {
                                        toast("被永久拒绝授权，请手动授予定位权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(SelectLocationActivity.this, permissions);
                                    } else {
                                        toast("获取录音和日历权限失败");
                                    }
                                }
                            });
                }

                // Declining leaves no fix, so the list stays empty until the user drags the map or
                // enters a keyword.
                @Override
                public void leftClick() {

                }
            });
        }

    }

    private void search() {
        search(null);
    }

    /**
     * The query asks for up to 10 items on page currentPage. With an empty keyword it is limited
     * to 1000 m around latLng, or around the last fix when latLng is null. For example, after a
     * drag, latLng is the camera target from the reverse-geocode result. An AMapException is
     * swallowed, so no callback follows.
     */
    private void search(LatLng latLng) {
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityCode);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);//设置查询页码
        PoiSearch poiSearch = null;
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            if (TextUtils.isEmpty(keyWord)) {
                //设置周边搜索的中心点以及半径
                LatLonPoint latLonPoint;
                if (latLng != null) {
                    latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
                } else {
                    if (mAmapLocation == null) {
                        return;
                    }
                    latLonPoint = new LatLonPoint(mAmapLocation.getLatitude(), mAmapLocation.getLongitude());
                }
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000));
            }
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {

        }


    }

    /**
     * Each call builds a fresh listener and client. Clicking iv_loacation reuses the stored
     * client, which is why that button does nothing before this has run.
     */
    private void initLocation() {
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        aMapLocation.getLocationDetail();
                        aMapLocation.getLocationType();//获取当前定位结果来源
                        aMapLocation.getLatitude();//获取纬度
                        aMapLocation.getLongitude();//获取经度
                        aMapLocation.getAccuracy();//获取精度信息
                        aMapLocation.getAddress();//地址
                        aMapLocation.getCountry();//国家信息
                        aMapLocation.getProvince();//省信息
                        aMapLocation.getCity();//城市信息
                        aMapLocation.getDistrict();//城区信息
                        aMapLocation.getStreet();//街道信息
                        aMapLocation.getStreetNum();//街道门牌号信息
                        aMapLocation.getCityCode();//城市编码
                        aMapLocation.getAdCode();//地区编码
                        aMapLocation.getAoiName();//获取当前定位点的AOI信息
                        aMapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                        aMapLocation.getFloor();//获取当前室内定位的楼层
                        aMapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
                        //获取定位时间
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = new Date(aMapLocation.getTime());
                        // The fix is stored before the search below, because search() reads it
                        // when no point is given.
                        mAmapLocation = aMapLocation;
                        df.format(date);
                        // Zoom 15 with no tilt or bearing. fromAuto is not set here, so when this
                        // animation finishes, onCameraChangeFinish also reverse-geocodes the new
                        // centre and runs a second search there.
                        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 15f, 0, 0));
                        aMap.animateCamera(mCameraUpdate);
                        // Stops the client after the first good fix; together with the
                        // once-location option, the location runs one time per startLocation call.
                        mLocationClient.stopLocation();
                        currentPage = 1;
                        cityCode = mAmapLocation.getCity();
                        // The adapter receives the user's position along with the list data.
                        locationAdapter.setMyLatLng(new LatLng(mAmapLocation.getLatitude(), mAmapLocation.getLongitude()));
                        search();
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                        toast("定位失败");
                    }
                }

            }
        };
        // Requests one high-accuracy fix, taking the latest best result, with a 20000 ms network
        // timeout.
        try {
            //初始化定位
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(getApplicationContext());
//设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
//初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//获取一次定位结果：
            mLocationOption.setOnceLocation(true);

//获取最近精度最高的一次定位结果：
            mLocationOption.setOnceLocationLatest(true);
//设置网络请求超时时间
            mLocationOption.setHttpTimeOut(20000);
//给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
        }


    }

    /**
     * Sets up the list and the input handlers. The button text and the adapter depend on isSearch,
     * so getBundleData must have run first.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.choose_your_location));
        initRightTextTitle("完成");
        tv_search.setText(isSearch ? "搜索" : "确定");
        locationAdapter = new SelectLocationAdapter(isSearch);
        rvContent.setAdapter(locationAdapter);
        // With no item animator, the frequent notifyDataSetChanged calls redraw the list without
        // animation.
        rvContent.setItemAnimator(null);
        // Pull-to-refresh is off. Only load-more changes the page, by incrementing currentPage and
        // repeating the current query, so keyWord and cityCode carry over.
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                search();
            }
        });
        // Only in confirm mode does each edit restart the query from page 1. An empty text here
        // falls back to a nearby search around the last fix.
        if (!isSearch) {
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    keyWord = etInput.getText().toString();
                    currentPage = 1;
                    search();
                }
            });
        }
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = etInput.getText().toString();
                currentPage = 1;
                search();

            }
            // Returning false leaves the editor's own handling of the action in place.
            return false;
        });
        locationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In search mode the tap returns the tapped item at once. An item without a place
                // gives a toast instead.
                if (isSearch) {
                    Intent intent = new Intent();
                    PoiItem selectPoi = null;
                    for (SelectLocationBean bean : locationAdapter.getData()) {
                        if (bean == locationAdapter.getData().get(position)) {
                            selectPoi = bean.getPoiItem();
                        }
                    }
                    if (selectPoi == null) {
                        toast("请选择地址");
                        return;
                    }

                    intent.putExtra("poiItem", selectPoi);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                // Confirm mode keeps exactly one item selected, then pans to it at the current
                // zoom. fromAuto stops that pan from reverse-geocoding and replacing the list.
                for (SelectLocationBean bean : locationAdapter.getData()) {
                    bean.setSelect(false);
                }
                locationAdapter.getData().get(position).setSelect(true);
                locationAdapter.notifyDataSetChanged();
                LatLonPoint point = locationAdapter.getData().get(position).getPoiItem().getLatLonPoint();
                CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(point.getLatitude(), point.getLongitude()), aMap.getCameraPosition().zoom, 0, 0));
                aMap.animateCamera(mCameraUpdate);
                fromAuto = true;
            }
        });
    }

    /**
     * The style asks for a single locate, but setMyLocationEnabled(false) turns off the blue dot
     * and the map's own locating. The position comes only from mLocationClient.
     */
    private void initMap() {
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        //定位一次，且将视角移动到地图中心点。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.showMyLocation(true);
        myLocationStyle.interval(2000);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(false);// false表示隐藏定位蓝点并不进行定位
        if (aMap != null) {
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(false);
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // A move made by the user, not by code, drops the keyword and searches around the
                // new centre through reverse geocoding. In confirm mode, clearing the text also
                // fires the text watcher, which first runs a nearby search around the last fix.
                if (!fromAuto) {
                    keyWord = "";
                    etInput.setText("");
                    getAddressByLatlng(cameraPosition.target);

                }
                fromAuto = false;
            }
        });
        try {
            // The geocode listener is this activity, so reverse-geocode results go to
            // onRegeocodeSearched. If construction throws, geocodeSearch stays null.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {

        }
    }

    /**
     * 逆地理编码
     */
    private void getAddressByLatlng(LatLng latLng) {
        // Looks up the address within 500 m of the point, in AMap's own coordinate system; the
        // answer arrives in onRegeocodeSearched, which then runs the nearby search.
        LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500.0F, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @OnClick({R2.id.tv_search, R2.id.et_input, R2.id.right_title, R2.id.iv_loacation})
    public void onClick(View view) {
        // Clicks that ClickUtil rejects as too quick are dropped before any branch runs.
        if (!ClickUtil.canClick()) return;
        int id = view.getId();
        if (id == R.id.iv_loacation) {
            // 未授权定位时定位客户端尚未创建
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        } else if (id == R.id.et_input) {
            KeyboardUtils.showSoftInput(etInput);
        } else if (id == R.id.right_title) {
            // Unlike tv_search in confirm mode, this returns RESULT_OK even when nothing is
            // selected, with a null poiItem extra.
            Intent intent = new Intent();
            PoiItem selectPoi = null;
            for (SelectLocationBean bean : locationAdapter.getData()) {
                if (bean.isSelect()) {
                    selectPoi = bean.getPoiItem();
                }
            }

            intent.putExtra("poiItem", selectPoi);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.tv_search) {
            // In search mode the button starts a keyword search from page 1. In confirm mode it
            // returns the flagged item, or shows a toast and stays open when none is flagged.
            if (isSearch) {
                keyWord = etInput.getText().toString();
                currentPage = 1;
                search();
            } else {
                Intent intent = new Intent();
                PoiItem selectPoi = null;
                for (SelectLocationBean bean : locationAdapter.getData()) {
                    if (bean.isSelect()) {
                        selectPoi = bean.getPoiItem();

                    }
                }
                if (selectPoi == null) {
                    toast("请选择地址");
                    return;
                }
                intent.putExtra("poiItem", selectPoi);
                setResult(RESULT_OK, intent);
                finish();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mMapView) {
            mMapView.onDestroy();
        }
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mMapView) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mMapView) {
            mMapView.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mMapView) {
            mMapView.onSaveInstanceState(outState);

        }
    }

    /**
     * POI搜索回调
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // An empty or null result on page 1 clears the list. On any page it marks that no more
        // data exists, which ends further load-more.
        KeyboardUtils.hideSoftInput(this);
        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
            if (currentPage == 1) {
                locationAdapter.getData().clear();
                locationAdapter.notifyDataSetChanged();
            }

            srlRefresh.finishLoadMoreWithNoMoreData();
            return;
        }
        List<SelectLocationBean> list = new ArrayList<>();
        for (PoiItem poiItems : poiResult.getPois()) {
            SelectLocationBean bean = new SelectLocationBean();
            bean.setPoiItem(poiItems);
            list.add(bean);
        }
        // A first page replaces the list through addNewData. Later pages are appended through
        // addData, so page 2 adds up to 10 rows below the first 10.
        if (currentPage == 1) {
            srlRefresh.setNoMoreData(false);
            if (list.size() > 0) {
                list.get(0).setSelect(true);
                // The camera move is posted, so it runs after addNewData below has filled the
                // adapter and item 0 exists. It keeps the current zoom and sets fromAuto, so the
                // list is not replaced again.
                rvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        LatLonPoint point = locationAdapter.getData().get(0).getPoiItem().getLatLonPoint();
                        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(point.getLatitude(), point.getLongitude()), aMap.getCameraPosition().zoom, 0, 0));
                        aMap.animateCamera(mCameraUpdate);
                        fromAuto = true;
                    }
                });
            }
            locationAdapter.addNewData(list);
        } else {
            locationAdapter.addData(list);
        }
        locationAdapter.notifyDataSetChanged();
        srlRefresh.finishLoadMore();
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // The city name of the reverse-geocoded point becomes the search city. The search centre
        // is the point that was queried, and keyWord is already empty at this stage, so this is a
        // nearby search.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        cityCode = regeocodeResult.getRegeocodeAddress().getCity();
        currentPage = 1;
        search(new LatLng(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(), regeocodeResult.getRegeocodeQuery().getPoint().getLongitude()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the location settings opened under 1315, location starts only if the
        // service is now on; otherwise nothing happens.
        if (requestCode == 1315) {
            if (LocationUtil.isLocServiceEnable(this)) {
                initLocation();
                mLocationClient.startLocation();
            }
        } else if (requestCode == 1025) {
            if (XXPermissions.isGranted(SelectLocationActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (LocationUtil.isLocServiceEnable(this)) {
                    initLocation();
                    mLocationClient.startLocation();
                } else {
                    toast("系统检测到未开启GPS定位服务");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1315);
                }
            } else {
                toast("需要定位权限才能正常使用");
            }
        }
    }

}
