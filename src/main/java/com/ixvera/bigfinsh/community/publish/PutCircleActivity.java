/*
 * Lets the user publish a post with text plus either images or a video, as chosen by the isVideo
 * extra. Release runs as a chain: onClick checks the text and selected media, and each image path
 * then gets an OpenNSFW check. Next, onUpload sends the media list through ImageUploadUtils, and
 * addPost submits the returned URL with location and sign-up fields, then posts a refresh event
 * and finishes. The AMap listener and the place picker both write mDimension and mLongitude, so
 * whichever writes last wins. The sign-up section, package list and place picker are built only
 * when the account's getSex() returns 1.
 */
package com.ixvera.bigfinsh.community.publish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.PoiItem;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.community.R;
import com.ixvera.bigfinsh.community.R2;
import com.ixvera.bigfinsh.community.adapter.AppointmentPackageAdapter;
import com.ixvera.bigfinsh.community.dialog.PhotoPiDialog;
import com.ixvera.bigfinsh.community.util.DateUtils;
import com.ixvera.bigfinsh.login.bean.PacketBean;
import com.ixvera.bigfinsh.map_lib.SelectLocationActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.OpenNSFW;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.pickerview.builder.TimePickerBuilder;
import com.ixvera.ui.base.pickerview.listener.OnTimeSelectListener;
import com.ixvera.ui.base.pickerview.view.TimePickerView;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PutCircleActivity extends BaseActivity {
    @BindView(R2.id.ll_address)
    LinearLayout llAddress;
    @BindView(R2.id.tv_release)
    TextView tvRelease;
    @BindView(R2.id.edt_content)
    EditText edtContent;
    @BindView(R2.id.iv_select_video)
    PictureSelectorImageView ivSelectVideo;
    @BindView(R2.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R2.id.ll_signUp)
    LinearLayout llSignUp;
    @BindView(R2.id.tv_type)
    TextView tvType;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.chk_signUp)
    CheckBox chkSignUp;
    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.ll_signUpDetail)
    LinearLayout llSignUpDetail;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    private List<String> pathUrls;
    //选择的图片或视频地址
    private List<String> pathVideos;
    //控制是图片还是视频
    private boolean isVideo;
    /**
     * Created only in the sign-up branch and null otherwise, which is why addPost checks it before
     * reading selections.
     */
    private AppointmentPackageAdapter packageAdapter;


    /**
     * Registered only inside the sign-up branch, the same branch that wires the address row which
     * launches it.
     */
    private ActivityResultLauncher<Intent> launcherResult;


    /**
     * Stays 0.0 until the location callback or a picked place sets it; sent as the dimension
     * parameter.
     */
    private double mDimension; //纬度
    private double mLongitude; // 经度

    private String latitude;// 纬度
    private String longitude;// 经度


    /**
     * Handles the place picker's result. On RESULT_OK the returned PoiItem replaces both
     * coordinates and the address text, so a picked place overrides the device fix; a cancel only
     * writes a log line.
     */
    private ActivityResultLauncher<Intent> createActivityResultLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            if (resultCode == RESULT_OK) {
                // Assumes an OK result always carries a non-null intent with a poiItem extra; if
                // it is missing, this line throws.
                PoiItem item = result.getData().getParcelableExtra("poiItem");
                mDimension = item.getLatLonPoint().getLatitude();
                mLongitude = item.getLatLonPoint().getLongitude();
                tvAddress.setText(item.getTitle());


                Log.w(TAG, String.valueOf(item.getCityName()));


            } else if (resultCode == RESULT_CANCELED) {
                // Handle cancel
                Log.i(TAG, "onActivityResult PictureSelector Cancel");
            }

        });
    }


    @Override
    protected void getBundleData(Bundle extras) {
        // A missing isVideo key yields false, which puts the screen in image mode. This must run
        // before initViewsAndEvents, which reads the flag.
        isVideo = extras.getBoolean("isVideo");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_put_circle;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("发布");
        ivSelectVideo.setEnabled(false);
        tvType.setText(isVideo ? "上传视频" : "上传图片");
        // Allocated here so the first clear in onClick has a list to work on.
        pathVideos = new ArrayList<>();

        // Everything in this block, including the adapter, time picker, address row and launcher,
        // is set up only for this getSex() value; otherwise llSignUp keeps the visibility set in
        // the layout.
        if (AccountManger.getInstance().getUserInfo().getSex() == 1) {
            llSignUp.setVisibility(View.VISIBLE);
            // Three-column grid with 4dp gaps between cells and none at the outer edges.
            rvContent.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(4), false));
            rvContent.setAdapter(packageAdapter = new AppointmentPackageAdapter());
            packageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: the tapped row becomes selected and every other row is
                    // cleared, so addPost finds at most one selected package.
                    for (int i = 0; i < packageAdapter.getData().size(); i++) {
                        packageAdapter.getItem(i).setSelect(position == i);
                    }
                    packageAdapter.notifyDataSetChanged();
                }
            });
            chkSignUp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // GONE removes the detail rows from the layout while sign-up is unchecked.
                    llSignUpDetail.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            initPackage();
            llTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type flags show the month, day, hour and minute columns, matching the
                    // labels, and hide year and seconds. The range runs from now to
                    // DateUtils.getDay(3), and the start value comes from parsing the current time
                    // text. The chosen date is written back as yyyy-MM-dd HH:mm, which addPost
                    // sends unchanged.
                    TimePickerView timePickerView = new TimePickerBuilder(PutCircleActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            tvTime.setText(DateUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
                        }
                    }).setType(new boolean[]{false, true, true, true, true, false})
                            .setLabel("年", "月", "日", "时", "分", "")
                            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                            .setDividerColor(Color.GRAY)
                            .setTextColorCenter(Color.BLACK)
                            .setDate(DateUtils.StringToDate(tvTime.getText().toString()))
                            .setLineSpacingMultiplier(3)
                            .setRangDate(Calendar.getInstance(), DateUtils.getDay(3))
                            .setCancelColor(Color.GRAY)
                            .setSubmitColor(Color.RED)
                            .setTitleColor(Color.BLACK)
                            .setTitleText("选择时间")
                            .setDecorView(null)
                            .build();
                    // Shows the built picker as a custom XPopup.
                    new XPopup.Builder(getApplicationContext()).asCustom(timePickerView).show();
                }
            });
            llAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PutCircleActivity.this, SelectLocationActivity.class);
                    // Taps only arrive after setup has finished, so the registration further down
                    // has already run by then.
                    launcherResult.launch(intent);
                }
            });

            // AndroidX allows registerForActivityResult only before the activity reaches STARTED
            // and throws otherwise; such a failure is logged here. The null check keeps a repeated
            // call from registering twice.
            if (launcherResult == null) {
                try {
                    launcherResult = createActivityResultLauncher();
                } catch (Exception e) {
                    Log.w(TAG, e.getMessage());
                }
            }
        }
        ivSelectVideo.setSelectType(isVideo ? 2 : 3);
        ivSelectVideo.setClickEnable(new PictureSelectorImageView.OnClick() {
            @Override
            public void onClick() {
                // Hides the keyboard so it does not cover the selector or the dialog.
                KeyboardUtils.hideSoftInput(PutCircleActivity.this);
                // Video mode first asks the user to choose between two options. Image mode skips
                // the dialog and applies the same choose mode and click model as the dialog's
                // second option.
                if (isVideo) {
                    PhotoPiDialog dialog = new PhotoPiDialog(mActivity, "拍照", "从手机相册选择", new PhotoPiDialog.setClick() {
                        @Override
                        public void onSelectTop1() {
                            // isVideo is always true inside this dialog, so only the video mime
                            // type is ever set here.
                            ivSelectVideo.setChooseMode(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage());
                            ivSelectVideo.setClickModel(1);
                        }

                        @Override
                        public void onSelectTop2() {
                            ivSelectVideo.setChooseMode(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage());
                            ivSelectVideo.setClickModel((isVideo ? 2 : 3));
                        }
                    });
                    dialog.show();
                } else {
                    ivSelectVideo.setChooseMode(isVideo ? SelectMimeType.ofVideo() : SelectMimeType.ofImage());
                    ivSelectVideo.setClickModel((isVideo ? 2 : 3));
                }
            }
        });
        //初始化定位
        initLocation();
    }

    /**
     * Fetches the package list once. A non-null response is appended to the adapter, and failures
     * are ignored, leaving the grid empty. Only called from the sign-up branch, where
     * packageAdapter is non-null.
     */
    private void initPackage() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(CommunityRequestApi.getUrl("/api/v1/package/yueHuiGetPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<List<PacketBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PacketBean>> data) {
                        if (data != null) {
                            packageAdapter.addNewData(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R2.id.tv_release})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_release) {
            // The counter and list are reset first, so a repeated tap starts a fresh check round
            // instead of adding to the last round's count.
            size = 0;
            pathVideos.clear();
            String content = edtContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                toast("请输入帖子内容");
                return;
            }
            // The selector's current list replaces pathVideos, so the upload always uses what is
            // selected when the button is tapped.
            pathVideos = ivSelectVideo.getSelectImageUrlList();
            if (pathVideos == null || pathVideos.isEmpty()) {
                toast(isVideo ? "请上传视频" : "请上传图片");
                return;
            }
            if (isVideo) {
                // Video goes straight to upload without the image check.
                onUpload(content, "");

            } else {
                // For each non-empty path, this installs the listener and requests a check. The
                // listener counts passes in size and uploads only when the count equals the list
                // length. Example: three images that pass give size 1, 2, then 3, and the upload
                // starts on the third callback. Any flagged image clears the list, which stops
                // later checks and blocks the upload.
                for (String url : pathVideos) {
                    if (!StringUtils.isEmpty(url) && OpenNSFW.getOpenNSFWObject() != null) {
                        OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                            @Override
                            public void isPornoPhoto(boolean isRevise, String imgOrVideoPath) {
                                if (isRevise) {
                                    showToast("您选择的图片中有色情图片,请重新选择");
                                    pathVideos.clear();
                                } else {
                                    size++;
                                    //全部图片校验通过后再上传
                                    if (size == pathVideos.size() && !pathVideos.isEmpty()) {
                                        onUpload(content, "");
                                    }
                                }
                            }
                        });
                        // Skips further checks once a flagged image has emptied the list.
                        if (!pathVideos.isEmpty()) {
                            OpenNSFW.getOpenNSFWObject().getVerifyResultNotStrict(url);
                        }
                    }
                }
            }
        }

    }

    /**
     * Number of images that passed the check in the current release attempt; reset at the start of
     * onClick.
     */
    private int size = 0;


    /**
     * Shows a blocking dialog, uploads every path in pathVideos and receives one URL string. An
     * empty string only closes the dialogs; any other value moves on to addPost.
     */
    private void onUpload(String content, String pay) {
        showDialog(isVideo ? "视频上传中" : "图片上传中");
        ImageUploadUtils.getInstance().imageUpladNoload(PutCircleActivity.this, pathVideos, new CommonBack<String>() {
            @Override
            public void getSucc(String url) {
                hideDialog();
                if (TextUtils.isEmpty(url)) {
                    hideDialog();
                    hideProgress();
                } else {
                    //去请求
                    addPost(content, url);

                }
            }

            @Override
            public void getError(int code, String msg) {
                hideProgress();
                hideDialog();
                // Any upload error closes the dialogs and shows a network message, and the post is
                // not sent.
                toast("内容上传失败,请检查网络");
            }
        });
    }


    /**
     * 发布帖子
     */
    public void addPost(String contentCircle, String uploadsAddress) {
        // Stays empty when the sign-up section was never built or no package was picked. The
        // single-choice listener means at most one row matches.
        String packageName = "";
        if (packageAdapter != null) {
            for (int i = 0; i < packageAdapter.getData().size(); i++) {
                if (packageAdapter.getData().get(i).isSelect()) {
                    packageName = packageAdapter.getData().get(i).getPackageName();
                }
            }
        }
        // dimension carries the latitude and longitude the longitude; both are 0.0 if neither a
        // fix nor a picked place has arrived. type is 2 for video and 1 for images, and isSignUp
        // is 1 or 0 from the checkbox. time and address are sent as the text currently displayed.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/v1/dynamic/releaseDynamics"))
                .addParam("content", contentCircle)
                .addParam("dimension", mDimension)
                .addParam("longitude", mLongitude)
                .addParam("city", mCity)
                .addParam("type", isVideo ? 2 : 1)
                .addParam("uploadsAddress", uploadsAddress)//上传图片或视频地址
                .addParam("isSignUp", chkSignUp.isChecked() ? 1 : 0)//是否请求约会
                .addParam("time", tvTime.getText().toString())
                .addParam("address", tvAddress.getText().toString())
                .addParam("amountType", packageName)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Only a success reply sends the EventBus refresh and closes the screen.
                        // Any other outcome hides progress and shows the reply's message, and the
                        // screen stays open.
                        if (data != null && data.isSucc()) {
                            toast("发布成功");
                            //  去刷新圈子数据
                            EventBus.getDefault().post(HandleCode.REFRESH_DONGTAO);
                            finish();
                        } else {
                            hideProgress();
                            toast(data != null ? data.getMsg() : "发布失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideProgress();
                        toast("发布失败,请检查网络");
                    }
                });
    }

    //**********************************************定位相关开始**********************************************//

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Starts empty and is set only by a successful location fix, so the city parameter is an empty
     * string until then.
     */
    private String mCity = "";

    //定位初始化
    private void initLocation() {
        // The privacy flags are set before the client is built. The client constructor declares a
        // checked exception, so any failure is printed and the screen carries on without a fix.
        try {
            MapsInitializer.updatePrivacyShow(mActivity, true, true);
            MapsInitializer.updatePrivacyAgree(mActivity, true);
            //初始化client
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 使用高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //获取最近3s内精度最高的一次定位结果：
            //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。
            // 如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            // Stopping first turns the start into a clean restart if a request was already
            // running.
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //声明定位监听
    private AMapLocationListener mLocationListener = new AMapLocationListener() {

        // Closes any dialog whenever a result arrives, whether it succeeded or not. Only error
        // code 0 updates latitude, longitude and city; otherwise the earlier values stay.
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            //定位完成返回
            hideDialog();
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) { //0表示定位成功
                if (aMapLocation != null) {
                    mDimension = aMapLocation.getLatitude();
                    mLongitude = aMapLocation.getLongitude();
                    mCity = aMapLocation.getCity();
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }


}
