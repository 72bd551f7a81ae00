/*
 * Collects a new user's profile details (optional avatar, address, height, weight, birthday) and
 * submits them to the profile-edit endpoint. Picker popups and the image selector write their
 * results into the fields and labels; onSubmit later reads those fields, validates them in a fixed
 * order and posts them. The avatar path runs from PictureSelector through onResult, then a content
 * check by OpenNSFW, then an upload whose returned value is stored in imageHead.
 * initViewsAndEvents must run initTime before the birthday label is clicked, because onViewClicked
 * shows mPvTime without building it.
 */
package com.ixvera.bigfinsh.login;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.mine_lib.popu.SelectNormalpopu;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.OpenNSFW;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.dialog.AvatarEditDialog;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.BirthdayToAgeUtil;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered as the PictureSelector result listener through forResult(this), so both the gallery
 * flow and the camera flow deliver their picks to onResult.
 */
public class EditorInfoActivity extends BaseActivity implements OnResultCallbackListener<LocalMedia> {

    @BindView(R2.id.riv_header)
    RoundedImageView rivHeader;
    @BindView(R2.id.et_nickname)
    EditText etNickname;
    @BindView(R2.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_height)
    TextView tvHeight;
    @BindView(R2.id.tv_weight)
    TextView tvWeight;
    @BindView(R2.id.et_intro)
    EditText etIntro;
    @BindView(R2.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R2.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R2.id.rl_back)
    RelativeLayout relayBack;


    /**
     * Built once in initTime and reused on every birthday click. The custom finish and cancel
     * buttons dismiss it.
     */
    private TimePickerView mPvTime;
    private String mAge = "";
    /**
     * Holds "province-city-area" after a city is confirmed. It stays empty until then, and
     * onSubmit refuses to send while it is empty.
     */
    private String mAdress = "";
    /**
     * Stores only the bare number from the picker, for example "170". The "cm" suffix is added to
     * the label alone.
     */
    private String mHeight = "";
    private String mWeight = "";
    /**
     * Replaced by each onResult call and cleared when the content check flags the image.
     */
    private List<LocalMedia> mSelectImg = new ArrayList<>();
    /**
     * Filled only by a successful upload callback. If the form is submitted before the upload
     * returns, or after it fails, the avatar is sent as an empty string.
     */
    private String imageHead = "";
    private String mBirthday = "";
    /**
     * Read from the launching bundle under "genner". The value "1" enables the avatar row and the
     * avatar upload path.
     */
    private String genner = "";
    /**
     * Result of the most recent checkAge call. The finish button reads it right after returnData
     * to decide whether to close the picker.
     */
    private boolean checkAgeValue = false;

    @Override
    protected void getBundleData(Bundle bundle) {
        genner = bundle.getString("genner");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_editor_info;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // Only "1" shows the avatar row. Any other value, including null, hides it, and onSubmit
        // then always sends an empty avatar.
        if ("1".equals(genner)) {
            rlAvatar.setVisibility(View.VISIBLE);
        } else {
            rlAvatar.setVisibility(View.GONE);
        }
        initTime();
    }

    /**
     * One handler for every bound clickable view; it branches on the id of the view that was
     * clicked.
     */
    @OnClick({R2.id.rl_back, R2.id.tv_birthday, R2.id.tv_address,
            R2.id.tv_height, R2.id.tv_weight, R2.id.riv_header, R2.id.tv_next})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_birthday) {
            // Hides the keyboard from both text fields so the bottom picker is not covered.
            hideSoftInput(etIntro);
            hideSoftInput(etNickname);
            mPvTime.show();
        } else if (view.getId() == R.id.rl_back) {
            finish();
        } else if (view.getId() == R.id.tv_address) {
            optionsPicker();
        } else if (view.getId() == R.id.tv_height) {
            List<String> HeightList = new ArrayList<>();
            // Offers the values 140 to 249, which is 110 entries.
            for (int i = 140; i < 250; i++) {
                HeightList.add(i + "");
            }
            SelectNormalpopu normalpopu = new SelectNormalpopu(mActivity, HeightList);
            normalpopu.showPopupWindow();
            normalpopu.setOnItemSelectLisnner(new SelectNormalpopu.OnItemSelectLisnner() {
                @Override
                public void onSelect(String item) {
                    // Values 140–149 can be picked but are rejected here with a toast. The popup
                    // stays open and mHeight keeps its old value.
                    if (Integer.valueOf(Integer.parseInt(item)) < 150) {
                        showToast("身高必须大于150");
                        return;
                    }
                    mHeight = item;
                    normalpopu.dismiss();
                    tvHeight.setText(mHeight + "cm");
                }
            });
        } else if (view.getId() == R.id.tv_weight) {
            List<String> WeightList = new ArrayList<>();
            // Offers the values 40 to 199 with no further check on the chosen one.
            for (int i = 40; i < 200; i++) {
                WeightList.add(i + "");
            }
            SelectNormalpopu normalpopu = new SelectNormalpopu(mActivity, WeightList);
            normalpopu.showPopupWindow();
            normalpopu.setOnItemSelectLisnner(new SelectNormalpopu.OnItemSelectLisnner() {
                @Override
                public void onSelect(String item) {
                    mWeight = item;
                    normalpopu.dismiss();
                    tvWeight.setText(mWeight + "kg");
                }
            });
        } else if (view.getId() == R.id.riv_header) {
            hideSoftInput(etIntro);
            hideSoftInput(etNickname);
            AvatarEditDialog dialog = new AvatarEditDialog(mActivity, new AvatarEditDialog.setClick() {
                @Override
                public void onCamera() {
                    // If camera permission is already granted, the camera opens immediately.
                    // Otherwise an explanation dialog appears first, and its "好的" button continues
                    // to showImgCamera while "以后再说" does nothing.
                    if (ContextCompat.checkSelfPermission(EditorInfoActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        showImgCamera();
                    } else {
                        showTwoBtnDialog("开启相机权限", "允许风月使用相机拍照并存储，帮助上传图片内容。",
                                "以后再说", "好的", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void leftClick() {
                                    }

                                    @Override
                                    public void rightClick() {
                                        showImgCamera();
                                    }
                                });
                    }
                }

                @Override
                public void onSelect() {
                    // Uses the same pattern for the gallery, keyed on the external-storage read
                    // permission.
                    if (ContextCompat.checkSelfPermission(EditorInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        showImgSelect();
                    } else {
                        showTwoBtnDialog("开启相册权限", "允许风月读取相册图片，帮助上传图片内容。",
                                "以后再说", "好的", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void leftClick() {
                                    }

                                    @Override
                                    public void rightClick() {
                                        showImgSelect();
                                    }
                                });
                    }
                }
            });
            dialog.show();
        } else if (view.getId() == R.id.tv_next) {
            onSubmit();
        }
    }

    /**
     * Adds the fixed parameters first, then checks address, detail address, height and weight in
     * that order. The first empty value shows its toast and returns before any request is sent.
     */
    private void onSubmit() {
        String nickname = etNickname.getText().toString();
        String address_details = etDetailAddress.getText().toString();
        ProRequest.RequestBuilder builder = ProRequest.get(ActivityUtils.getTopActivity()).setUrl(LoginRequestApi.getUrl("/api/v1/my/editPersonalData"));
        if ("1".equals(genner)) {
            if (StringUtils.isEmpty(imageHead)) {
                builder.addParam("avatar", "");
            } else {
                builder.addParam("avatar", imageHead);
            }
        } else {
            builder.addParam("avatar", "");
        }
        // Birthday and age go out as the values last accepted by the date picker, or empty if none was.
        builder.addParam("birthday", mBirthday);
        builder.addParam("age", mAge);
        if (StringUtils.isEmpty(mAdress)) {
            toast("请选择地址");
            return;
        }
        builder.addParam("address", mAdress);
        if (StringUtils.isEmpty(address_details)) {
            toast("请输入详细地址");
            return;
        }
        builder.addParam("addressInfo", address_details);
        if (StringUtils.isEmpty(mHeight)) {
            toast("请选择身高");
            return;
        }
        builder.addParam("height", mHeight);
        if (StringUtils.isEmpty(mWeight)) {
            toast("请选择体重");
            return;
        }
        builder.addParam("weight", mWeight);
        builder.addParam("introduction", "");
        builder.addParam("signId", "");
        // On success, sex 1 routes to the main screen and finishes the other activities, and sex 2
        // opens UploadAvatarActivity. Any other sex value leaves the user on this screen. A failed
        // result or a transport failure shows the server message.
        builder.build().postAsync(true, new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if (result.isSucc()) {
                    if (1 == AccountManger.getInstance().getUserInfo().getSex()) {
                        routeActivity("/home/MainActivity");
                        routeFinshOtherActivity("/home/MainActivity");
                    } else if (2 == AccountManger.getInstance().getUserInfo().getSex()) {
                        openActivity(UploadAvatarActivity.class);
                    }
                } else {
                    toast(result.getMsg());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });

    }

    /**
     * Opens the gallery in single-image mode with cropping enabled. The result arrives in
     * onResult.
     */
    private void showImgSelect() {
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setCropEngine(new ImageCropEngine(true)).forResult(EditorInfoActivity.this);
    }

    /**
     * Same sandbox copy and crop setup as the gallery flow, but the image is captured with the
     * camera.
     */
    private void showImgCamera() {
        PictureSelector.create(EditorInfoActivity.this).openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setCropEngine(new ImageCropEngine(true)).forResult(EditorInfoActivity.this);
    }

    private void optionsPicker() {
        CityPickerPopup popup = new CityPickerPopup(mActivity);
        popup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, View view) {
                // Joins the three parts with hyphens, so a confirmed pick of A, B and C is stored
                // and shown as "A-B-C". Cancelling leaves the earlier value as it was.
                mAdress = province + "-" + city + "-" + area;
                tvAddress.setText(mAdress);
            }

            @Override
            public void onCityChange(String province, String city, String area) {
            }

            @Override
            public void onCancel() {

            }
        });
        // The popup is destroyed on dismiss, so every address click builds a fresh picker.
        new XPopup.Builder(mActivity).isDestroyOnDismiss(true).asCustom(popup).show();
    }

    private void initTime() {
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so the selectable range runs from 1 February 1950 up to
        // the current moment. That same moment is also the initial selection.
        calendar.set(Calendar.YEAR, 1950);
        calendar.set(Calendar.MONTH, 1);
        calendar.set(Calendar.DATE, 1);
        //时间选择器
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs when returnData is called from the custom finish button. It validates the
                // date and records the outcome for that button to read.
                checkAgeValue = checkAge(date);
            }
        })//年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(calendar, endDate)
                .setDate(endDate)
                .isCenterLabel(true)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "日", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPvTime.returnData();
                                // An under-18 date leaves the picker open, so the user can choose
                                // again after the toast.
                                if (checkAgeValue) {
                                    mPvTime.dismiss();
                                }
                            }
                        });
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.color_FFFFFF)).build();
    }

    /**
     * Uses only the first item, because the selector is single-choice. An empty list does nothing.
     */
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        mSelectImg = result;
        if (mSelectImg.size() > 0) {
            LocalMedia media = mSelectImg.get(0);
            String path;
            // Chooses the cut path, the compressed path or the original path from the crop and
            // compress flags.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // A non-empty available path overrides whichever path was chosen above.
            if (!TextUtils.isEmpty(media.getAvailablePath())) {
                path = media.getAvailablePath();
            }
            // When no OpenNSFW instance exists, the image is neither shown nor uploaded.
            if (OpenNSFW.getOpenNSFWObject() != null) {
                OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                    @Override
                    public void isPornoPhoto(boolean result, String imgPath) {
                        // A flagged image clears the selection and leaves the avatar unchanged. A
                        // clean image is shown as a circle and uploaded, and imageHead is updated
                        // only when the upload succeeds.
                        if (result) {
                            showToast("您选择的图片中有色情图片,请重新选择");
                            hideDialog();
                            mSelectImg.clear();
                        } else {
                            ImageLoader.displayCircle(mActivity, rivHeader, imgPath);
                            List<String> pathList = new ArrayList<>();
                            pathList.add(imgPath);
                            ImageUploadUtils.getInstance().imageUplad(EditorInfoActivity.this, pathList, new CommonBack<String>() {
                                @Override
                                public void getSucc(String objs) {
                                    imageHead = objs;
                                }

                                @Override
                                public void getError(int code, String msg) {
                                    toast("头像上传失败");
                                }
                            });
                        }
                    }
                });
                // Starts the check after the listener is set, so the result reaches the listener
                // registered just above.
                OpenNSFW.getOpenNSFWObject().getVerifyResult(path);
            }


        }
    }

    @Override
    public void onCancel() {
    }


    /**
     * Computes whole years from the date to today. On API 26+ it uses java.time in the system
     * zone; on older versions it falls back to calculateAge. Below 18 it shows a toast, returns
     * false and leaves the label untouched. Otherwise it writes the yyyy-MM-dd text to the label
     * and to mBirthday, and sets mAge.
     */
    private boolean checkAge(Date date) {
        int age = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            age = Period.between(date.toInstant()
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate(), LocalDate.now()).getYears();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            age = calculateAge(date, Calendar.getInstance().getTime());
        }
        if (age < 18) {
            showToast("年龄必须大于18岁");
            return false;
        }
        String mData = (new SimpleDateFormat("yyyy-MM-dd").format(date));
        tvBirthday.setText(mData);
        mBirthday = mData;
        mAge = BirthdayToAgeUtil.BirthdayToAge(mData);
        return true;
    }

    /**
     * Counts full years between the two dates and subtracts one when the end month/day falls
     * before the birth month/day. Example: birth in month 5 on day 20, end in month 5 on day 19,
     * and a year difference of 18. The months are equal and 19 < 20, so it returns 17.
     */
    public static int calculateAge(Date birthday, Date endDay) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(birthday);
        Calendar now = Calendar.getInstance();
        now.setTime(endDay);
        int year = now.get(Calendar.YEAR);
        //出生时间
        int year1 = cal.get(Calendar.YEAR);
        // Adds 1 to turn zero-based Calendar months into 1–12. Only the comparison matters here,
        // so the offset does not change the result.
        int month = now.get(Calendar.MONTH) + 1;
        int month1 = cal.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int day1 = cal.get(Calendar.DAY_OF_MONTH);
        if (month >= month1) {
            if (month == month1) {
                if (day >= day1) {
                    return ((year - year1));
                } else {
                    return ((year - year1) - 1);
                }
            } else {
                return ((year - year1));
            }
        } else {
            return ((year - year1) - 1);
        }
    }


}
