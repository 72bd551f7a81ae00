/*
 * Shows another user's profile page for the id passed in the intent. It loads the profile from the
 * server, fills the header views, reverse geocodes the user's stored coordinates for the city line
 * and, when enabled, appends the distance from a one-shot device location. Two pages under the
 * header show photos and dynamics for the same id. Click handlers open popups for follow, block,
 * shield, contact, appointment, verification and video calls, and set the flags isZTSP, isYZSP,
 * usePACK and isGirlVipVideo, which the EventBus handlers read later to pick the follow-up server
 * request after a call. pageBean holds the latest profile and is replaced on every reload.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.community.fragment.DynamicListFragment;
import com.ixvera.bigfinsh.map_lib.SelectLocationActivity;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.bean.Memberlist;
import com.ixvera.bigfinsh.mine_lib.homepage.adapter.HomePageTagAdapter;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.PageBean;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.AppointmentPopup;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.EvalDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.GirlVipConnectManDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.GirlVipVideoConnectManDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.HomePageMoreDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.ReminPayDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.SendWechatDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.ShowPriceDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.VerificationPayDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.VertifyOwnerAdDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.ViewConnectGirlDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.ViewWechatPayDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.dailog.WomenPayDialog;
import com.ixvera.bigfinsh.mine_lib.homepage.fragment.PhotoFragment;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.PhotoSelectSingleUtile;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

public class HomePageActivity extends BaseActivity {
    @BindView(R2.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.iv_sex)
    ImageView ivSex;
    @BindView(R2.id.tv_id)
    TextView tvId;
    @BindView(R2.id.tv_fans)
    TextView tvFans;
    @BindView(R2.id.tv_photo)
    TextView tvPhoto;
    @BindView(R2.id.tv_community)
    TextView tvCommunity;
    @BindView(R2.id.tv_ta)
    TextView tvTa;
    @BindView(R2.id.vpContent)
    ViewPager2 vpContent;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.view_bg_bottom)
    View vBgBottom;
    @BindView(R2.id.tv_height)
    TextView tvHeight;
    @BindView(R2.id.tv_weight)
    TextView tvWeight;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_ip)
    TextView tvIp;
    @BindView(R2.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R2.id.ll_fans)
    LinearLayout llFans;
    @BindView(R2.id.layoutFollow)
    ConstraintLayout layoutFollow;
    @BindView(R2.id.iv_aixin)
    ImageView ivAixin;
    @BindView(R2.id.tv_yue)
    TextView tvYue;
    @BindView(R2.id.ll_bottom_tab)
    LinearLayout llBottomTab;
    @BindView(R2.id.ll_yanzheng)
    LinearLayout llYanzheng;
    @BindView(R2.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R2.id.ll_gifs)
    LinearLayout llGifs;
    @BindView(R2.id.ll_bottom_tab2)
    LinearLayout llBottomTab2;
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    /**
     * Profile id taken from the intent; it is the id for every profile request, both pages'
     * fragments and most popups, so it must be set before initViewsAndEvents starts the requests.
     */
    private String mId = "";
    @BindView(R2.id.tv_gifts_num)
    TextView tvGiftsNum;
    @BindView(R2.id.iv_follow)
    ImageView ivFollow;
    @BindView(R2.id.rl_bar)
    RelativeLayout rlBar;
    /**
     * Built once in initViewsAndEvents; onGetData pushes the profile's sign list into it.
     */
    private HomePageTagAdapter tagAdapter;
    /**
     * Holds the last picture selection from onActivityResult; only its first item is uploaded as
     * the background image.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Latest parsed profile response. It is replaced by both onGetData and onRefreshFansCountData,
     * and nearly every click handler reads it, which is why onClick returns early while it is
     * still null.
     */
    private PageBean pageBean;
    /**
     * Created in onMonitor before onGetData sends its request; its listener writes the city and IP
     * lines once a reverse geocode query finishes.
     */
    private GeocodeSearch geocodeSearch;
    private AMapLocationClient mLocationClient = null;
    /**
     * Device position from the single location fix; calculateLineDistance does nothing until it is
     * set.
     */
    private LatLonPoint mLocationPoint;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Record id received through the "0x147" event; the evaluation dialog and the onTuikuan
     * request both use it, and the dialog is not shown while it is empty.
     */
    private String mRecordId = "";
    /**
     * Evaluation dialog shown after a hang-up or leave event. While it is non-null no second one
     * is created, so at most one is shown per activity instance; onDestroy clears it.
     */
    private EvalDialog dialog;
    /**
     * Set true only by the video choice in getVideoPackageData and false by the verification
     * flows; on an "ACCEPET" event it selects updateVideoCount, and on the "18888888" event a
     * false value triggers onTuikuan.
     */
    private boolean isZTSP = false;
    /**
     * Set true by both VertifyOwnerAdDialog timer callbacks and false by the video choice; on
     * "ACCEPET" it leads to verifySuccess unless usePACK is set.
     */
    private boolean isYZSP = false;
    /**
     * The most recently created appointment popup; the location picker result is delivered to it,
     * so it must be assigned before launcherResult is launched, which holds because only its own
     * click listener launches the picker.
     */
    private AppointmentPopup appointmentPopup;
    /**
     * True after a tap on the follow area. It makes onPullBlack refresh only the fan count instead
     * of the whole page, and only a successful onRefreshFansCountData sets it back to false.
     */
    private boolean changeFollowState = false;
    /**
     * Reset by the verification flows and set true by the "15853" event; while true, "ACCEPET"
     * does not call verifySuccess.
     */
    private boolean usePACK = false;
    /**
     * Marks that a video call was started from the video package dialog; the next "ACCEPET" event
     * for a user whose sex is 2 consumes it by calling updateMemberVideoCount once.
     */
    private boolean isGirlVipVideo;

    @Override
    protected void getBundleData(Bundle extras) {

    }

    @Override
    protected void getIntentData(Intent intent) {
        // Yields null when the extra is missing, which replaces the empty default.
        mId = intent.getStringExtra("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home_page;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    /**
     * Launches the location picker; registered once in initViewsAndEvents.
     */
    private ActivityResultLauncher<Intent> launcherResult;

    /**
     * Registration has to happen while the activity is being created, before it is started. With
     * RESULT_OK the picker's "poiItem" extra is handed to the current appointment popup; a cancel
     * is only logged.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            switch (result.getResultCode()) {
                case Activity.RESULT_OK:
                    // Reads the extra without a null check, so the picker is expected to always
                    // put a PoiItem into an OK result.
                    PoiItem poiItem = result.getData().getParcelableExtra("poiItem");
                    appointmentPopup.setAddress(poiItem);
                    Log.w(TAG, String.valueOf(poiItem.getCityName()));
                    break;
                case Activity.RESULT_CANCELED:
                    // onCancel
                    Log.i(TAG, "onActivityResult PictureSelector Cancel");
                    break;
            }
        });
    }

    @Override
    protected void initViewsAndEvents() {
        // Adds a top margin to the custom bar, since the default title bar is switched off.
        addTopMargin(rlBar);
        // Selecting the text view lets a marquee-style ellipsis scroll, if the layout enables it;
        // tvAddress gets the same treatment once data arrives.
        tvId.setSelected(true);
        rvTag.setAdapter(tagAdapter = new HomePageTagAdapter());
        // Swiping is turned off, so the three tab text views in onClick are the only way to change
        // pages.
        vpContent.setUserInputEnabled(false);
        LogUtils.e("当前用户:" + AccountManger.getInstance().getUserId());

        // Registering only when the launcher is unset keeps a second call to this method from
        // registering it again; any exception from registration is logged, and the launcher then
        // stays null.
        if (this.launcherResult == null && this.launcherResult == null) {
            try {
                this.launcherResult = createActivityResultLauncher();
            } catch (Exception e) {
                Log.w(TAG, e.getMessage());
            }
        }
        // Order matters here: location starts first so its fix can arrive early, onMonitor creates
        // geocodeSearch before onGetData's asynchronous callback uses it, and onGetData then fills
        // the header.
        initLocation();
        onMonitor();
        onGetData();
        layoutFollow.requestFocus();
        // Any touch on the follow area is consumed; only ACTION_UP acts. The icon is flipped at
        // once, before the request, and onPullBlack is sent with type 0 when isFollow is 1 and
        // type 1 otherwise.
        layoutFollow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && pageBean != null) {
                    // Must be set before onPullBlack so its success callback refreshes only the
                    // fan count and leaves the icon chosen here alone.
                    changeFollowState = true;
                    if (pageBean.getData() != null && 1 == pageBean.getData().getIsFollow()) {
                        ivFollow.setImageResource(R.mipmap.ic_homepage_follow);
                        onPullBlack(0, null);
                    } else if (pageBean.getData() != null) {
                        ivFollow.setImageResource(R.mipmap.ic_homepage_unfollow);
                        onPullBlack(1, null);
                    }
                }
                // Returning true for every event also keeps the layout from passing clicks on to
                // its children.
                return true;
            }
        });


    }

    /**
     * Fetches the profile for mId and fills the header. After a follow tap, onRefreshFansCountData
     * is used instead; this method runs on first load and after block or shield changes.
     */
    private void onGetData() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/personInfo"))
                .addParam("id", mId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        pageBean = JSONUtils.jsonString2Bean(data, PageBean.class);
                        // A null tvName means the views are not bound, which prevents writes to
                        // views the activity no longer shows.
                        if (pageBean == null || pageBean.getData() == null || tvName == null) {
                            return;
                        }
                        ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(pageBean.getData().getUserVO().getMyBackImg()), R.mipmap.banner_default, ivBg);
                        ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(pageBean.getData().getUserVO().getAvatar()), R.mipmap.ava_default, civAvatar);
                        tvName.setText(pageBean.getData().getUserVO().getNickname());
                        tvGiftsNum.setText(pageBean.getData().getGiftNum() + "");
                        // Sex 1 and any other value take different icons here and decide below
                        // which bottom tab bar is visible.
                        if (1 == pageBean.getData().getUserVO().getSex()) {
                            tvId.setText(pageBean.getData().getUserVO().getAge());
                            ivSex.setImageResource(R.mipmap.ic_home_list_sex);
                            ivSex.setColorFilter(Color.parseColor("#333333"));
                        } else {
                            tvId.setText("女");
                            tvId.setText(pageBean.getData().getUserVO().getAge());
                            ivSex.setImageResource(R.mipmap.ic_home_list_age);
                            ivSex.setColorFilter(Color.parseColor("#333333"));
                        }
                        tvFans.setText(pageBean.getData().getFansCount() + "");
                        tvAddress.setSelected(true);
                        // The profile's getDimension value is passed as the latitude and
                        // getLongitude as the longitude; the result arrives in the listener set in
                        // onMonitor.
                        LatLonPoint latLonPoint = new LatLonPoint(pageBean.getData().getUserVO().getDimension(), pageBean.getData().getUserVO().getLongitude());
                        // Asks for the address within a 500 m radius of the point, using AMap
                        // coordinates.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
                        geocodeSearch.getFromLocationAsyn(query);
                        tvHeight.setText(pageBean.getData().getUserVO().getHeight() + "cm");
                        tvWeight.setText(pageBean.getData().getUserVO().getWeight() + "kg");
                        // An empty sign list hides the tag row; a non-empty one is added to the
                        // adapter.
                        if (pageBean.getData().getUserSignList().size() == 0) {
                            rvTag.setVisibility(View.GONE);
                        } else {
                            rvTag.setVisibility(View.VISIBLE);
                            tagAdapter.addNewData(pageBean.getData().getUserSignList());
                        }

                        // isFollow 1 shows the unfollow image and any other value shows the follow
                        // image, the same pairing the touch listener flips between.
                        if (1 == pageBean.getData().getIsFollow()) {
                            ivFollow.setImageResource(R.mipmap.ic_homepage_unfollow);
                        } else {
                            ivFollow.setImageResource(R.mipmap.ic_homepage_follow);
                        }

                        // Sex 1 shows llBottomTab2 and hides llBottomTab; any other value shows
                        // llBottomTab, which holds the verify, wechat and gift actions.
                        if (1 == pageBean.getData().getUserVO().getSex()) {
                            llBottomTab.setVisibility(View.GONE);
                            llBottomTab2.setVisibility(View.VISIBLE);
                        } else {
                            llBottomTab.setVisibility(View.VISIBLE);
                            llBottomTab2.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Same request as onGetData, but it only replaces pageBean, updates the fan count and clears
     * changeFollowState, so the follow icon set by the touch listener is kept.
     */
    private void onRefreshFansCountData() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/personInfo"))
                .addParam("id", mId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        pageBean = JSONUtils.jsonString2Bean(data, PageBean.class);
                        if (pageBean == null || pageBean.getData() == null || tvName == null) {
                            return;
                        }
                        changeFollowState = false;
                        tvFans.setText(pageBean.getData().getFansCount() + "");
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Looks up at most one address for the location with the platform Geocoder in the default
     * locale; it returns null for a null location and when the lookup throws.
     */
    private List<Address> getAddress(Location location) {
        List<Address> result = null;
        try {
            if (location != null) {
                Geocoder gc = new Geocoder(this, Locale.getDefault());
                result = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Builds the two content pages and the reverse geocoder; it must run before the onGetData
     * response arrives because that callback calls geocodeSearch.getFromLocationAsyn.
     */
    private void onMonitor() {
        // Position 0 is the photo page and position 1 the dynamic list for mId; the adapter
        // reports exactly two items.
        vpContent.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                if (position == 0) {
                    return PhotoFragment.newInstance(mId);
                } else if (position == 1) {
                    return DynamicListFragment.newInstance(mId);
                } else {
                    return null;
                }
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        tvPhoto.setVisibility(View.VISIBLE);
        vpContent.setCurrentItem(0);
        try {
            // The GeocodeSearch constructor declares AMapException, so if it throws, geocodeSearch
            // stays null.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // The listener may be called off the main thread, so view updates are posted
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                                return;
                            }
                            // Strips dashes and keeps the text before the first "省". For a stored
                            // address of the form "X省-Y市" this gives "X", and the regeocoded city
                            // is appended; with no "省" in the text, str[0] is the whole dash-free
                            // address.
                            String[] str = pageBean.getData().getUserVO().getAddress().replace("-", "").split("省");
                            tvAddress.setText(str[0] + regeocodeResult.getRegeocodeAddress().getCity());
                            // tvIp is set here from scratch; calculateLineDistance appends to this
                            // text, so the distance must be added after it.
                            tvIp.setText(("IP:" + regeocodeResult.getRegeocodeAddress().getCity()));
                            // The distance is added here only if the location fix has already
                            // arrived; otherwise the location listener adds it when the fix comes
                            // in.
                            if (pageBean.getData().getUserVO().getShowDistance() == 1) {
                                calculateLineDistance();
                            }
                        }
                    });

                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                }
            });
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R2.id.tv_photo, R2.id.tv_community, R2.id.tv_ta, R2.id.iv_back, R2.id.iv_more, R2.id.ll_yanzheng,
            R2.id.tv_yue, R2.id.iv_bg, R2.id.ll_gifs, R2.id.ll_wechat, R2.id.ll_shiping})
    public void onClick(View view) {
        // Every action below except back reads pageBean, so those clicks before the first
        // successful load are ignored.
        if (pageBean == null && view.getId() != R.id.iv_back) {
            return;
        }
        // Each tab handler selects its page and gives its own text view the selected background,
        // bold font (API 26+, where getFont exists) and dark color, resetting the other two to the
        // unselected look.
        if (view.getId() == R.id.tv_photo) {
            vpContent.setCurrentItem(0);
            tvPhoto.setBackgroundResource(R.mipmap.ic_homepage_select);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tvPhoto.setTypeface(getResources().getFont(R.font.sc_bold));
            }
            tvPhoto.setTextColor(getResources().getColor(R.color.color_333333));
            tvCommunity.setBackgroundResource(R.mipmap.ic_homepage_noselect);
            tvCommunity.setTypeface(Typeface.DEFAULT);
            tvCommunity.setTextColor(Color.parseColor("#8D919D"));
            tvTa.setBackgroundResource(R.mipmap.ic_homepage_noselect);
            tvTa.setTypeface(Typeface.DEFAULT);
            tvTa.setTextColor(Color.parseColor("#8D919D"));
        } else if (view.getId() == R.id.tv_community) {
            vpContent.setCurrentItem(1);
            tvCommunity.setBackgroundResource(R.mipmap.ic_homepage_select);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tvCommunity.setTypeface(getResources().getFont(R.font.sc_bold));
            }
            tvCommunity.setTextColor(getResources().getColor(R.color.color_333333));
            tvPhoto.setBackgroundResource(R.mipmap.ic_homepage_noselect);
            tvPhoto.setTypeface(Typeface.DEFAULT);
            tvPhoto.setTextColor(Color.parseColor("#8D919D"));
            tvTa.setBackgroundResource(R.mipmap.ic_homepage_noselect);
            tvTa.setTypeface(Typeface.DEFAULT);
            tvTa.setTextColor(Color.parseColor("#8D919D"));
        } else if (view.getId() == R.id.tv_ta) {
            // Requests page index 2 while the adapter reports two items.
            vpContent.setCurrentItem(2);
            tvTa.setBackgroundResource(R.mipmap.ic_homepage_select);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tvTa.setTypeface(getResources().getFont(R.font.sc_bold));
            }
            tvTa.setTextColor(getResources().getColor(R.color.color_333333));

            tvCommunity.setBackgroundResource(R.mipmap.ic_homepage_noselect);
            tvCommunity.setTypeface(Typeface.DEFAULT);
            tvCommunity.setTextColor(Color.parseColor("#8D919D"));

            tvPhoto.setBackgroundResource(R.mipmap.ic_homepage_noselect);
            tvPhoto.setTypeface(Typeface.DEFAULT);
            tvPhoto.setTextColor(Color.parseColor("#8D919D"));

        } else if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.iv_more) {
            if (pageBean.getData() == null) {
                return;
            }
            // The more-menu dialog gets the current isBlack and isShield values to choose its
            // labels.
            HomePageMoreDialog homePageMoreDialog = new HomePageMoreDialog(this, mId, pageBean.getData().getIsBlack(), pageBean.getData().getIsShield());
            // Anchored to ivMore and shifted 10 dp to the left; isDestroyOnDismiss means a new
            // dialog is built on every click.
            new XPopup.Builder(this)
                    .offsetX(-ConvertUtils.dp2px(10))
                    .isDestroyOnDismiss(true)
                    .atView(ivMore)
                    .hasShadowBg(false)
                    .asCustom(homePageMoreDialog)
                    .show();

            homePageMoreDialog.setOnPperateLisnner(new HomePageMoreDialog.OnPperateLisnner() {
                @Override
                public void onBlack() {
                    // isBlack 1 leads, after confirmation, to type 6; any other value leads to
                    // type 3. The dialog is passed along so onPullBlack can dismiss it when the
                    // request finishes.
                    if (pageBean.getData() != null && 1 == pageBean.getData().getIsBlack()) {
                        showTwoBtnDialog("提示", "确定取消拉黑吗？", "取消", "确定", new IDialogListener() {
                            @Override
                            public void rightClick() {
                                onPullBlack(6, homePageMoreDialog);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    } else {
                        showTwoBtnDialog("提示", "确定拉黑吗？", "取消", "确定", new IDialogListener() {
                            @Override
                            public void rightClick() {
                                onPullBlack(3, homePageMoreDialog);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    }

                }

                @Override
                public void onShield() {
                    // isShield 1 leads to type 7 after confirmation, any other value to type 4.
                    if (1 == pageBean.getData().getIsShield()) {
                        showTwoBtnDialog("提示", "确定取消屏蔽吗？", "取消", "确定", new IDialogListener() {
                            @Override
                            public void rightClick() {
                                onPullBlack(7, homePageMoreDialog);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    } else {
                        showTwoBtnDialog("提示", "确定屏蔽吗？", "取消", "确定", new IDialogListener() {
                            @Override
                            public void rightClick() {
                                onPullBlack(4, homePageMoreDialog);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    }
                }
            });
        } else if (view.getId() == R.id.ll_yanzheng) {
            // The ad dialog reports a price once its timer finishes. The flags set here mark a
            // verification flow (isYZSP) with no package in use, which the "ACCEPET" handler later
            // reads, and the price is shown in the verification payment dialog.
            ownerAdDialog = new VertifyOwnerAdDialog(mId, mActivity, new VertifyOwnerAdDialog.OnTimerFinishLisner() {
                @Override
                public void onFinish(double showServerPrice) {
                    // The callback reads the ownerAdDialog field when it runs, after the
                    // assignment has finished, so the field already points to this dialog.
                    ownerAdDialog.dismiss();
                    isZTSP = false;
                    isYZSP = true;
                    usePACK = false;
                    new XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .asCustom(new VerificationPayDialog(mActivity, mId,
                                    pageBean.getData().getUserVO().getAvatar(),
                                    pageBean.getData().getUserVO().getNickname(), "" + showServerPrice))
                            .show();
                }
            });
            // Outside taps and the back key cannot dismiss the ad dialog.
            new XPopup.Builder(mActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(ownerAdDialog).show();
        } else if (view.getId() == R.id.ll_wechat) {
            // Passes the profile's user id and nickname, not mId.
            new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(new SendWechatDialog(mActivity, pageBean.getData().getUserVO().getId(),
                            pageBean.getData().getUserVO().getNickname()))
                    .show();
        } else if (view.getId() == R.id.ll_shiping) {
            // Same ad dialog and flags as the verification action, but when the timer ends the
            // member package counts are checked and a video call may follow.
            ownerAdDialog = new VertifyOwnerAdDialog(mId, mActivity, new VertifyOwnerAdDialog.OnTimerFinishLisner() {
                @Override
                public void onFinish(double showServerPrice) {
                    ownerAdDialog.dismiss();
                    isZTSP = false;
                    isYZSP = true;
                    usePACK = false;
                    getVideoPackageData();
                }
            });
            new XPopup.Builder(mActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(ownerAdDialog).show();
        } else if (view.getId() == R.id.tv_yue) {
            // isOrder 1 only shows a notice; any other value opens the contact dialog.
            if (pageBean.getData().getUserVO().getIsOrder() == 1) {
                showOneDialog("提示", "对方休息中，无法联系她", "确定", new IOneDialogListener() {
                    @Override
                    public void clickListener() {
                    }
                });
            } else {
                showConnectGrilDialog(pageBean);
            }
        } else if (view.getId() == R.id.iv_bg) {

        } else if (view.getId() == R.id.ll_gifs) {
            // Confirmation opens ReminPayDialog for mId; the left button does nothing.
            showTwoDialog("提示", "是否提醒Ta上线？", "取消", "提醒", new IDialogListener() {
                @Override
                public void rightClick() {
                    new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(new ReminPayDialog(mActivity, mId)).show();
                }

                @Override
                public void leftClick() {

                }
            });
        }
    }

    /**
     * Picks between the women's package screen and chat. TextUtils.equals is null-safe, so a null
     * count does not equal "0" and sends the user to the chat branch.
     */
    private void getPackageData(String userId, String mUserName) {
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList"))
                .build().getAsync(new ICallback<BaseBean<Memberlist>>() {
                    @Override
                    public void onSuccess(BaseBean<Memberlist> data) {
                        if (data != null && data.getData() != null) {

                            Memberlist memberlist = data.getData();

                            // Only when video times, chat times and member days are all the string
                            // "0" does the package screen open; for example "0", "0", "3" goes to
                            // the chat dialog.
                            if (TextUtils.equals("0", memberlist.getVipVideoTimes()) &&
                                    TextUtils.equals("0", memberlist.getVipChatTimes()) &&
                                    TextUtils.equals("0", memberlist.getMemberDays())) {
                                // 跳转套餐
                                Intent intent = new Intent();
                                intent.setClass(HomePageActivity.this, PackageWomenActivity.class);
                                startActivity(intent);
                            } else {
                                // 去聊天
                                new XPopup.Builder(mActivity)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new GirlVipConnectManDialog(mActivity, userId, new GirlVipConnectManDialog.ItemClickLister() {
                                            @Override
                                            public void gotoChat() {
                                                // Built from the top activity but started from this
                                                // one; chatType 1 with the given user id and name
                                                // opens a one-to-one chat.
                                                Intent intentChat = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                                                intentChat.putExtra("chatType", 1);
                                                intentChat.putExtra("chatId", userId);
                                                intentChat.putExtra("chatName", mUserName);
                                                startActivity(intentChat);
                                            }

                                            @Override
                                            public void sendWx() {

                                            }
                                        }))
                                        .show();

                            }

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Runs after the ad timer in the video flow. With no remaining video times, chat times or
     * member days it offers WomenPayDialog, whose callback opens the package screen; otherwise it
     * offers the video call dialog.
     */
    private void getVideoPackageData() {
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList"))
                .build().getAsync(new ICallback<BaseBean<Memberlist>>() {
                    @Override
                    public void onSuccess(BaseBean<Memberlist> data) {
                        if (data != null && data.getData() != null) {

                            Memberlist memberlist = data.getData();

                            if (TextUtils.equals("0", memberlist.getVipVideoTimes()) &&
                                    TextUtils.equals("0", memberlist.getVipChatTimes()) &&
                                    TextUtils.equals("0", memberlist.getMemberDays())) {
                                new XPopup.Builder(mActivity)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new WomenPayDialog(mActivity, () -> {
                                            Intent intentX = new Intent();
                                            intentX.setClass(HomePageActivity.this, PackageWomenActivity.class);
                                            startActivity(intentX);
                                        }))
                                        .show();
                            } else {
                                new XPopup.Builder(mActivity).isDestroyOnDismiss(true)
                                        .asCustom(new GirlVipVideoConnectManDialog(mActivity, pageBean.getData().getUserVO().getId(), new GirlVipVideoConnectManDialog.ItemClickLister() {
                                            @Override
                                            public void video() {
                                                // Switches the flags from the verification flow to
                                                // the video flow before the call starts, so a later
                                                // "ACCEPET" event calls updateVideoCount or, for a
                                                // user whose sex is 2, updateMemberVideoCount.
                                                isYZSP = false;
                                                isZTSP = true;
                                                isGirlVipVideo = true;
                                                Intent intent = new Intent(HomePageActivity.this, BaseCallActivity.class);
                                                intent.putExtra("type", TUICalling.Type.VIDEO);
                                                intent.putExtra("role", TUICalling.Role.CALL);
                                                intent.putExtra("isFromGroup", false);
                                                // The user id is split on commas, so a single id
                                                // becomes a one-element callee array.
                                                intent.putExtra("userIDs", pageBean.getData().getUserVO().getId().split(","));
                                                intent.putExtra("enableFloatWindow", false);
                                                // FLAG_ACTIVITY_NEW_TASK starts the call screen in a
                                                // new task if its launch mode allows it.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            }
                                        }))
                                        .show();
                            }

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the wechat request for the given id and shows a fixed toast on success or the server
     * message otherwise.
     */
    private void sendManWx(String id) {
        ProRequest.get(this)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/sendwechat"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (null != data && data.isSucc()) {
                            ToastUtils.show(HomePageActivity.this, "已发送微信给对方");
                        } else {
                            ToastUtils.show(HomePageActivity.this, data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * The pageBean parameter shadows the field and holds the object current when the dialog
     * opened, so a reload during the dialog does not change what the callbacks read or update.
     */
    private void showConnectGrilDialog(PageBean pageBean) {
        ViewConnectGirlDialog viewConnectGirlDialog = new ViewConnectGirlDialog(this, new ViewConnectGirlDialog.OnClickTypeLister() {
            @Override
            public void onLookPrice() {
                // Lock periods above 7 show the price dialog first; for example payPriceDays 8
                // shows it, and 7 goes straight to the package check and the appointment popup.
                if (pageBean.getData().getPayPriceDays() > 7) {
                    new XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .asCustom(new ShowPriceDialog(mActivity, pageBean.getData().getUserVO().getId(), new ShowPriceDialog.OnClickTypeLister() {
                                @Override
                                public void onLookPrice() {
                                    // Setting payPriceDays to 0 locally makes later taps skip the
                                    // price dialog until the profile is reloaded.
                                    pageBean.getData().setPayPriceDays(0);
                                    // A package count of 0 stops with a short notice, so neither
                                    // onPay nor the appointment popup runs for a user with no
                                    // packages.
                                    if (pageBean.getData().getUserVO().getPackageCount() == 0) {
                                        ToastUtils.show(HomePageActivity.this, "未设置");
                                        return;
                                    }
                                    onPay(pageBean.getData().getUserVO().getId());
                                }

                                @Override
                                public void onVip(boolean isVip) {
                                    if (isVip) {
                                        if (pageBean.getData().getUserVO().getPackageCount() == 0) {
                                            ToastUtils.show(HomePageActivity.this, "未设置");
                                            return;
                                        }
                                        // The popup's click listener opens the location picker,
                                        // and the picked POI comes back to this popup through
                                        // launcherResult.
                                        appointmentPopup = new AppointmentPopup(HomePageActivity.this, mId, pageBean.getData().getUserVO().getAvatar(), pageBean.getData().getUserVO().getNickname(), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(HomePageActivity.this, SelectLocationActivity.class);
                                                launcherResult.launch(intent);
                                            }
                                        });
                                        new XPopup.Builder(HomePageActivity.this)
                                                .isDestroyOnDismiss(true)
                                                .asCustom(appointmentPopup)
                                                .show();
                                        // Sent right after the popup is shown; the request's
                                        // response is not used for anything.
                                        updatePackagePricesCount(pageBean.getData().getUserVO().getId());
                                    } else {
                                        // A non-VIP choice goes to the package purchase screen.
                                        routeActivity("/mine/PackageActivity");
                                    }
                                }
                            }))
                            .show();
                } else {
                    if (pageBean.getData().getUserVO().getPackageCount() == 0) {
                        ToastUtils.show(HomePageActivity.this, "未设置");
                        return;
                    }
                    appointmentPopup = new AppointmentPopup(HomePageActivity.this, mId, pageBean.getData().getUserVO().getAvatar(), pageBean.getData().getUserVO().getNickname(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(HomePageActivity.this, SelectLocationActivity.class);
                            launcherResult.launch(intent);
                        }
                    });
                    new XPopup.Builder(HomePageActivity.this)
                            .isDestroyOnDismiss(true)
                            .asCustom(appointmentPopup)
                            .show();
                }


            }

            @Override
            public void onWx() {
                // TextUtils.isEmpty also returns true for null, so both checks send an unset
                // wechat to the same notice.
                if (pageBean.getData().getUserVO().getWechat() == null || TextUtils.isEmpty(pageBean.getData().getUserVO().getWechat())) {
                    com.blankj.utilcode.util.ToastUtils.showLong("未设置");
                    return;
                }
                // Over 7 lock days shows the payment dialog, whose click sets the lock days to 0
                // locally; otherwise the wechat id is shown with copy on the left button and a
                // chat on the right.
                if (pageBean.getData().getWechatLockDays() > 7) {
                    new XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .asCustom(new ViewWechatPayDialog(mActivity, pageBean.getData().getUserVO().getId(), pageBean.getData().getUserVO().getNickname(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pageBean.getData().setWechatLockDays(0);
                                }
                            }))
                            .show();
                } else {
                    showTwoTipDialog("她的微信号", pageBean.getData().getUserVO().getWechat(), "复制", "去聊天", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            // The chat is started from the top activity.
                            Intent intentChat = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                            intentChat.putExtra("chatType", 1);
                            intentChat.putExtra("chatId", pageBean.getData().getUserVO().getId());
                            intentChat.putExtra("chatName", pageBean.getData().getUserVO().getNickname());
                            ActivityUtils.getTopActivity().startActivity(intentChat);
                        }

                        @Override
                        public void leftClick() {
                            StringUtils.copyToClipBoard(HomePageActivity.this, pageBean.getData().getUserVO().getWechat());
                        }
                    });
                }

            }
        });


        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(viewConnectGirlDialog)
                .show();
    }


    /**
     * Unlocks the price for the given user. On success it opens the appointment popup; on failure
     * it shows the server message and, when the message is exactly the insufficient-balance text,
     * also routes to the recharge screen.
     */
    private void onPay(String id) {
        ProRequest.get(this)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/unlockprice"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (null != data && data.isSucc()) {
                            appointmentPopup = new AppointmentPopup(HomePageActivity.this, mId, pageBean.getData().getUserVO().getAvatar(), pageBean.getData().getUserVO().getNickname(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(HomePageActivity.this, SelectLocationActivity.class);
                                    launcherResult.launch(intent);
                                }
                            });
                            new XPopup.Builder(HomePageActivity.this)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(appointmentPopup)
                                    .show();
                        } else {
                            ToastUtils.show(HomePageActivity.this, data.getMsg());
                            if (TextUtils.equals(data.getMsg(), "平台币不足")) {
                                routeActivity("/mine/recharge");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Uses the MineRequestApi of the chat module rather than this module's. The request carries
     * mId and the current user id; the id argument is not read.
     */
    private void updatePackagePricesCount(String id) {
        ProRequest.get(this)
                .setUrl(com.tencent.qcloud.tuikit.tuichat.ui.view.input.MineRequestApi.getUrl("/api/v1/package/updatePackagePricesCount"))
                .addParam("id", mId)
                .addParam("userId", AccountManger.getInstance().getUserId())
                .build().getAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> data) {
                        if (null != data) {
                            data.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Sends a relation change of the given type for mId. Types used in this class are 0 and 1 from
     * the follow area, and 3, 4, 6 and 7 from the more menu. On success it reloads either the fan
     * count or the whole page, depending on changeFollowState, and the optional more dialog is
     * dismissed on both success and failure.
     */
    private void onPullBlack(int type, HomePageMoreDialog homePageMoreDialog) {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/home/userRelation"))
                .addParam("id", mId)
                .addParam("type", type)
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The server message is shown on success too.
                        toast(data.getMsg());
                        if (changeFollowState) {
                            onRefreshFansCountData();
                        } else {
                            onGetData();
                        }
                        if (homePageMoreDialog != null) {
                            homePageMoreDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        if (homePageMoreDialog != null) {
                            homePageMoreDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Requests the wechat id for the profile user; on success the message field carries the id,
     * which is shown with a copy button.
     */
    private void onGetHerWXNum() {
        ProRequest.get(this)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/showwechat"))
                .addParam("id", pageBean.getData().getUserVO().getId())
                .addParam("f", "android")
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        if (response != null && response.isSucc()) {
                            showOneBtnDialogTips("她的微信号", response.getMsg(), "复制", new IOneDialogListener() {
                                @Override
                                public void clickListener() {
                                    StringUtils.copyToClipBoard(HomePageActivity.this, response.getMsg());
                                }
                            });
                            // A free count of 0 on the cached user info is raised to 1 and stored
                            // back.
                            if (AccountManger.getInstance().getUserInfo().getFreeCount() == 0) {
                                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                                userInfo.setFreeCount(1);
                                AccountManger.getInstance().setUserInfo(userInfo);
                            }
                            // Clearing the lock days locally makes the next onWx show the id
                            // directly.
                            pageBean.getData().setWechatLockDays(0);
                        } else {
                            ToastUtils.show(HomePageActivity.this, response.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10086 is accepted with no action; 101 carries a picture selection, which
        // becomes the new background image.
        if (requestCode == 10086) {

        } else if (requestCode == 101) {
            localMediaList = PictureSelector.obtainSelectorList(data);
            onAddBackImge(localMediaList);
        }
    }

    /**
     * Reads only the first item, so the list must not be empty. The local file is shown in ivBg at
     * once, then uploaded, and the uploaded URL is saved with setBackImg; an upload error is
     * ignored and the local preview stays.
     */
    private void onAddBackImge(List<LocalMedia> list) {
        String filePathList = PhotoSelectSingleUtile.selectPhotoShow(mActivity, list.get(0));
        ivBg.setImageURI(Uri.parse(filePathList));
        List<String> list1 = new ArrayList<>();
        list1.add(filePathList);
        ImageUploadUtils.getInstance().imageUplad(mActivity, list1, new CommonBack<String>() {
            @Override
            public void getSucc(String imgUrl) {
                ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/my/setBackImg"))
                        .addParam("photo", imgUrl)
                        .build().getAsync(new ICallback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean data) {
                                toast(data.getMsg());
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                toast(msg);
                            }
                        });
            }

            @Override
            public void getError(int code, String msg) {
            }
        });
    }

    @Override
    public void onEventMainThread(String code) {
        Log.w(TAG, code);
        super.onEventMainThread(code);
        switch (code) {
            // On this code the video status request goes out, and unless the last call came from
            // the video flow (isZTSP), onTuikuan is also sent for mRecordId.
            case "18888888":
                LogUtils.e("1231313111");
                updateVieoStatus();
                if (!isZTSP) {
                    onTuikuan();
                }

                break;
            case "15853":
                // Keeps the next "ACCEPET" event from calling verifySuccess.
                usePACK = true;
                break;

        }
    }

    /**
     * Set fresh by each verification or video click; the timer callbacks dismiss it through this
     * field.
     */
    private VertifyOwnerAdDialog ownerAdDialog;

    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        Log.w(TAG, event.getKey());
        // The user id of the event is used when present, otherwise the event data is read as a
        // String. Only when it matches the current user, no evaluation dialog exists yet and a
        // record id is known is the evaluation dialog shown.
        if (event.getKey().equals("HANGUP_GO")) {
            String type;
            if (event.getUser_id() == null) {
                type = (String) event.getData();
            } else {
                type = event.getUser_id();
            }
            String code = event.getCode();
            Log.w(TAG, "" + type);
            Log.w(TAG, AccountManger.getInstance().getUserId());
            // equals is called on the current user id, so that id has to be non-null when this
            // event arrives.
            if (AccountManger.getInstance().getUserId().equals(type)) {
                if (dialog == null) {
                    if (StringUtils.isEmpty(mRecordId)) {
                        return;
                    }
                    dialog = new EvalDialog(mActivity, mId, mRecordId);
                    new XPopup.Builder(mActivity).asCustom(dialog).show();
                }

            }

        } else if (event.getKey().equals("USER_LEAVE")) {
            String code = event.getCode();
            String id = event.getUser_id();
            if (AccountManger.getInstance().getUserId().equals(id)) {
                if (dialog == null) {
                    if (StringUtils.isEmpty(mRecordId)) {
                        return;
                    }
                    dialog = new EvalDialog(mActivity, mId, mRecordId);
                    new XPopup.Builder(mActivity).asCustom(dialog).show();
                }

            }
        } else if (event.getKey().equals("0x147")) {
            // Stores the record id for later evaluation and refund requests; the event data must
            // be a String.
            mRecordId = (String) event.getData();
        } else if (event.getKey().equals("ACCEPET")) {
            Log.w(TAG, "ACCEPET");
            // For a current user whose sex is 2, a pending video from the package dialog is
            // counted once while this activity is alive, and the method returns before the other
            // flags are checked.
            if (AccountManger.getInstance().getUserInfo().getSex() == 2) {
                if (ActivityUtils.isActivityAlive(this)) {
                    if (isGirlVipVideo) {
                        updateMemberVideoCount(mId);
                        isGirlVipVideo = false;
                    }
                }
                return;
            }
            // isZTSP and isYZSP are checked independently, but the flows in onClick and
            // getVideoPackageData always set one true and the other false.
            if (isZTSP) {
                updateVideoCount();
            }
            if (isYZSP) {
                if (!usePACK) {
                    verifySuccess();
                }
            }
        }
    }

    /**
     * Reports a member video use for the given id; the response is read but not used.
     */
    private void updateMemberVideoCount(String id) {
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/updateMemberVideoCount"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean<Memberlist>>() {
                    @Override
                    public void onSuccess(BaseBean<Memberlist> data) {
                        if (null != data) {
                            Memberlist data1 = data.getData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Sends the refund request for mRecordId and shows a fixed toast on success or the failure
     * message.
     */
    private void onTuikuan() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/verify/backMoney"))
                .addParam("id", mRecordId)
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data != null && data.isSucc()) {
                            toast("未接通，本次消费的平台币已退款至您的账户中");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Posts the video count update and stores the returned Integer as the day video count on the
     * cached user info.
     */
    private void updateVideoCount() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/user/updateVideoCount"))
                .build().postBodyAsync(new ICallback<BaseBean<Integer>>() {
                    @Override
                    public void onSuccess(BaseBean<Integer> data) {
                        AccountManger.getInstance().getUserInfo().setDayVideoCount(data.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Sends the verification success request for mId and shows a toast on success or the failure
     * message.
     */
    private void verifySuccess() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/account/verifySuccess"))
                .addParam("id", mId)
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data != null && data.isSucc()) {
                            toast("未接通，本次消费的平台币已退款至您的账户中");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Posts the video status update for the profile user; both callbacks are empty.
     */
    private void updateVieoStatus() {
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/user/updateVieoStatus"))
                .addParam("userid", pageBean.getData().getUserVO().getId())
                .build().postAsync(new ICallback<BaseBean<Integer>>() {
                    @Override
                    public void onSuccess(BaseBean<Integer> data) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the dialog reference drops the last evaluation dialog along with the activity.
        if (dialog != null) {
            dialog = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        dismissQuickDialog();
    }


    //声明定位回调监听器
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Hides any loading dialog whether or not the fix succeeded.
            hideDialog();
            if (amapLocation != null) {
                // An error code of 0 marks a successful fix; failed fixes leave mLocationPoint
                // null, so no distance is shown.
                if (amapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    if (amapLocation != null) {
                        mLocationPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                        // If the profile has not arrived yet, the distance is added later by the
                        // regeocode listener instead.
                        if (null != pageBean) {
                            if (pageBean.getData().getUserVO().getShowDistance() == 1) {
                                calculateLineDistance();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The privacy calls come before the client is created, and any exception here is only
        // printed, which leaves location off for this page.
        try {
            MapsInitializer.updatePrivacyShow(mActivity, true, true);
            MapsInitializer.updatePrivacyAgree(mActivity, true);
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationOption = new AMapLocationClientOption();
            // The option object is handed to the client before its mode and one-shot settings are
            // changed on it.
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationClient.setLocationOption(mLocationOption);

            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位监听
            mLocationClient.setLocationListener(mLocationListener);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            // Ask for a single, most recent fix rather than continuous updates.
            mLocationOption.setOnceLocationLatest(true);
            //启动定位
            mLocationClient.stopLocation();
            // Stopping first restarts any request already running on this client.
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends "·" and the distance to whatever tvIp already shows, so it should run once after
     * tvIp has been set. The distance is in meters between the device fix and the profile's
     * coordinates.
     */
    private void calculateLineDistance() {
        if (null != mLocationPoint) {
            if (pageBean == null) {
                return;
            }
            LatLng latLng = new LatLng(mLocationPoint.getLatitude(), mLocationPoint.getLongitude());
            LatLng latLng1 = new LatLng(pageBean.getData().getUserVO().getDimension(), pageBean.getData().getUserVO().getLongitude());
            float distance = (float) AMapUtils.calculateLineDistance(latLng, latLng1);
            // Exactly 1000 m or less is shown as whole meters, truncated; for example 850.7 gives
            // "850m".
            if (distance > 1000) {
                BigDecimal num1 = new BigDecimal(distance / 1000);
                BigDecimal num2 = new BigDecimal("1");
                // Dividing by 1 with scale 2 and HALF_UP rounds the kilometres to two decimals;
                // for example 2345.6 m gives 2.3456, shown as "2.35km".
                String str = num1.divide(num2, 2, BigDecimal.ROUND_HALF_UP) + "km";
                tvIp.setText(tvIp.getText().toString() + "·" + str);
            } else {
                tvIp.setText(tvIp.getText().toString() + "·" + (int) distance + "m");
            }
        }

    }


}
