/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, birthday and age,
 * signature, city, detailed address, height, weight and tags. On start two PersonInfoPresenter
 * instances load data, and onInfoSuccess fills the form from the parsed MineInfo. User edits are
 * either written straight into the shared ChangeInfoRequest (age, tag ids) or kept in fields
 * (imageHead, mHeight, mWeight, mAdress). The submit click copies those fields into the request
 * and sends it. A picked avatar goes through PictureSelector, then the OpenNSFW check and an image
 * upload whose returned URL becomes imageHead.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.bean.MineInfo;
import com.ixvera.bigfinsh.mine_lib.material.adapter.PersonTagAdapter;
import com.ixvera.bigfinsh.mine_lib.material.bean.ChangeInfoRequest;
import com.ixvera.bigfinsh.mine_lib.material.bean.TabBean;
import com.ixvera.bigfinsh.mine_lib.material.presenter.PersonInfoPresenter;
import com.ixvera.bigfinsh.mine_lib.popu.SelectNormalpopu;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.OpenNSFW;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.dialog.AvatarEditDialog;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.ixvera.ui.base.utils.BirthdayToAgeUtil;
import com.ixvera.ui.base.utils.ossutils.ImageUploadUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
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

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Serves as the view for both presenters and as the PictureSelector result listener, so image
 * picks land in onResult and load results land in infoSuccess and onInfoSuccess.
 */
public class PersonDetailActivity extends BaseActivity implements PersonInfoPresenter.IChangeInfoView,
        PersonInfoPresenter.IGetInfoView, OnResultCallbackListener<LocalMedia>,
        PersonInfoPresenter.IPersonalInfoView{
    @BindView(R2.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R2.id.edt_nick_name)
    EditText edtNickName;
    @BindView(R2.id.edt_id_name)
    TextView edtIdName;
    @BindView(R2.id.tv_sex)
    TextView tvSex;
    @BindView(R2.id.edt_sign)
    EditText edtSign;
    @BindView(R2.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R2.id.tv_age)
    TextView tvAge;
    @BindView(R2.id.llyt_header)
    LinearLayout llytHeader;
    @BindView(R2.id.ll_age)
    LinearLayout llAge;
    @BindView(R2.id.llyt_sex)
    LinearLayout llytSex;
    @BindView(R2.id.llyt_birthday)
    LinearLayout llytBirthday;
    @BindView(R2.id.rvtag)
    RecyclerView rvTag;
    @BindView(R2.id.ll_tag)
    LinearLayout llTag;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.tv_height)
    TextView tvHeight;
    @BindView(R2.id.ll_height)
    LinearLayout llHeight;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.ll_city)
    LinearLayout llCity;
    @BindView(R2.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R2.id.tv_weight)
    TextView tvWeight;
    @BindView(R2.id.et_detail_adress)
    EditText etDetailAdress;
    /**
     * Built with the change and get-info views; handles getUserInfo and the final changeUpdate
     * submit.
     */
    private PersonInfoPresenter infoPresenter;
    /**
     * Built with only the personal-info view; its getPersonInfo result is what fills the form in
     * onInfoSuccess.
     */
    private PersonInfoPresenter infoMinePresenter;
    /**
     * Holds the uploaded avatar URL from the upload callback; submit sends it only when it is
     * non-empty, so the server keeps the old avatar otherwise.
     */
    private String imageHead; // 头像
    /**
     * Raw numbers picked in the popups, without the "cm"/"kg" suffix shown on screen; they stay
     * null unless picked during this visit.
     */
    private String mHeight;
    private String mWeight;
    private PersonTagAdapter tagAdapter;

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // Builds mPvTime here; the birthday click calls mPvTime.show() without a null check, so
        // this must have run before that row is tapped.
        initTime();
    }

    private List<LocalMedia> mSelectImg = new ArrayList<>();
    /**
     * A single request object shared by all edits: checkAge writes the age, onActivityResult
     * writes the tag ids, and submit fills in the rest before sending.
     */
    ChangeInfoRequest request = new ChangeInfoRequest();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_person_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的资料");
        tagAdapter = new PersonTagAdapter();
        rvTag.setAdapter(tagAdapter);
        // The first this is passed as the Activity and the next two as the change-info and
        // get-info views.
        infoPresenter = new PersonInfoPresenter(this, this, this);
        infoMinePresenter = new PersonInfoPresenter((Activity) this, (PersonInfoPresenter.IPersonalInfoView) this);
        // Both loads start together; their callbacks may arrive in either order.
        infoPresenter.getUserInfo(true);
        infoMinePresenter.getPersonInfo(true);
    }

    @Override
    public void onCancel() {

    }
    @OnClick({R2.id.edt_nick_name, R2.id.llyt_header, R2.id.llyt_sex, R2.id.llyt_birthday, R2.id.ll_tag
    ,R2.id.tv_submit , R2.id.tv_height , R2.id.ll_city , R2.id.ll_setting , R2.id.tv_weight})
    public void onViewClicked(View view) {
        // Avatar row: hides the keyboard, then offers gallery or camera, each guarded by a runtime
        // permission check.
        if (view.getId() == R.id.llyt_header) {
            stInputMethodManager();
            new AvatarEditDialog(mActivity, new AvatarEditDialog.setClick() {
                @Override
                public void onSelect() {
                    // If permission is already granted the gallery opens at once; otherwise an
                    // explanation dialog is shown first, and its right button still calls
                    // showImgSelect.
                    if (ContextCompat.checkSelfPermission(PersonDetailActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                        //选择图片
                        showImgSelect();
                    } else {
                        showTwoBtnDialog("开启相册权限", "允许风月读取相册图片，帮助上传图片内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {
                            }
                            @Override
                            public void rightClick() {
                                //选择图片
                                showImgSelect();
                            }
                        });
                    }

                }

                @Override
                public void onCamera() {
                    if (ContextCompat.checkSelfPermission(PersonDetailActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                        showImgCamera();
                    } else {
                        showTwoBtnDialog("开启相机权限", "允许风月使用相机拍照并存储，帮助上传图片内容。", "以后再说", "好的", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {
                            }
                            @Override
                            public void rightClick() {
                                //拍照
                                showImgCamera();
                            }
                        });
                    }
                }
            }).show();
        } else if (view.getId() == R.id.llyt_sex) {
            // 性别不可修改
        } else if (view.getId() == R.id.llyt_birthday) {
            stInputMethodManager();
            //选择生日
            mPvTime.show();
        } else if (view.getId() == R.id.tv_submit) {
            // An empty detailed address stops the submit before anything is written to request.
            if (StringUtils.isEmpty(etDetailAdress.getText().toString())){
                toast("请填写详细地址");
                return;
            }
            if (!StringUtils.isEmpty(imageHead)) {
                request.setImgHeader(imageHead);
            }
            request.setNickName(edtNickName.getText().toString());
            // Maps the displayed sex text back to the codes that onInfoSuccess reads: 保密 to 0, 男
            // to 1, and anything else to 2.
            if ("保密".equals(tvSex.getText().toString())) {
                request.setSex("0");
            } else if ("男".equals(tvSex.getText().toString())) {
                request.setSex("1");
            } else {
                request.setSex("2");
            }
            // The birthday is sent as the text on screen, which is either the server value or the
            // yyyy-MM-dd string checkAge wrote.
            request.setBirthday(tvBirthday.getText().toString());
            request.setSigNature(edtSign.getText().toString());
            // mAdress is only set by the city picker, so it is null if no city was picked this
            // session.
            request.setAddress(mAdress);
            request.setDetail_address(etDetailAdress.getText().toString());
            request.setHeight(mHeight);
            request.setWeight(mWeight);
            // On success, changeSuccess shows the server message and closes the screen.
            infoPresenter.changeUpdate(request);
        } else if (view.getId() == R.id.edt_nick_name) {//编辑昵称
            KeyboardUtils.showSoftInput(edtNickName);
        }else if (view.getId() == R.id.ll_tag) {//编辑标签
            // Request code 101 is matched in onActivityResult to take back the chosen tags.
            openActivityForResult(SettingTagActivity.class,101);
        } else if (view.getId() == R.id.tv_height) {//编辑身高
            // Offers 140 through 249 cm, since the loop upper bound is exclusive.
            List<String> list = new ArrayList<>();
            for (int i = 140; i < 250; i++) {
                list.add("" + i);
            }
            SelectNormalpopu normalpopu = new SelectNormalpopu(mActivity, list);
            normalpopu.showPopupWindow();
            normalpopu.setOnItemSelectLisnner(new SelectNormalpopu.OnItemSelectLisnner() {
                @Override
                public void onSelect(String data) {
                    // Values from 140 to 149 are rejected with a toast and the popup stays open;
                    // for example, picking 148 leaves mHeight unchanged, while picking 150 stores
                    // it and closes the popup.
                    if (Integer.valueOf(Integer.parseInt(data)) < 150) {
                        showToast("身高必须大于150");
                    } else {
                        mHeight = data;
                        normalpopu.dismiss();
                        tvHeight.setText(mHeight + "cm");
                    }
                }
            });
        } else if (R.id.ll_city == view.getId()) {//编辑城市
            optionsPicker();
        } else if (R.id.ll_setting == view.getId()) {//预约设置
            openActivity(AppointmentSettingsActivity.class);
        } else if (R.id.tv_weight == view.getId()) {//编辑体重
            // Offers 40 through 199 kg; any pick is accepted and closes the popup.
            List<String> list = new ArrayList<>();
            for (int i = 40; i < 200; i++) {
                list.add("" + i);
            }
            SelectNormalpopu normalpopu = new SelectNormalpopu(mActivity, list);
            normalpopu.showPopupWindow();
            normalpopu.setOnItemSelectLisnner(new SelectNormalpopu.OnItemSelectLisnner() {
                @Override
                public void onSelect(String data) {
                    mWeight = data;
                    normalpopu.dismiss();
                    tvWeight.setText(mWeight + "kg");
                }
            });
        }

    }

    /**
     * Hides the soft keyboard using the nickname field's window token, so the avatar dialog and
     * the date picker are not covered by it.
     */
    private void stInputMethodManager() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtNickName.getWindowToken(), 0);
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void setStatusBarView() {
        super.setStatusBarView();
    }

    private TimePickerView mPvTime;

    /**
     * The picker range runs from 1950 to the current moment, and it opens on the current date.
     * Calendar months are zero-based, so MONTH 1 makes the range start in February.
     */
    private void initTime() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1950);
        startDate.set(Calendar.MONTH, 1);
        startDate.set(Calendar.DAY_OF_MONTH, 1);

        Calendar endDate = Calendar.getInstance();

        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only records whether the picked date passes the age check; the custom finish
                // button decides whether to close the picker.
                checkAgeValue = checkAge(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .isCenterLabel(true)
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setLabel("年", "月", "日", "", "", "")
                .setOutSideCancelable(true)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's default buttons, so the finish
                        // and cancel behaviour is defined here.
                        TextView tvSure = (TextView) v.findViewById(R.id.tv_finish);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports the current wheel selection to onTimeSelect,
                                // which sets checkAgeValue through checkAge. The picker then
                                // closes only for an age of 18 or more, and otherwise stays open
                                // after the toast.
                                mPvTime.returnData();
                                if (checkAgeValue) {
                                    mPvTime.dismiss();
                                }
                            }
                        });
                        //取消
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                }).setDividerColor(getResources().getColor(R.color.color_FFFFFF))
                .build();
    }

    /**
     * Result of the last age check. It is false until a date has been confirmed.
     */
    private boolean checkAgeValue = false;

    /**
     * Computes whole years from the picked date to today, with java.time on API 26 and above and
     * with calculateAge below that. Under 18 it shows a toast and changes nothing; otherwise it
     * writes the birthday text, the age text and request's age.
     */
    private boolean checkAge(Date birthDate) {
        int age;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            age = Period.between(birthDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(),
                    LocalDate.now()).getYears();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            age = calculateAge(birthDate, Calendar.getInstance().getTime());
        } else {
            age = 0;
        }
        if (age < 18) {
            showToast("年龄必须大于18岁");
            return false;
        } else {
            // Formats in the pattern the submit step sends as the birthday. The same string feeds
            // BirthdayToAge so the displayed age and the sent age match.
            String dateString = new SimpleDateFormat("yyyy-MM-dd").format(birthDate);
            tvBirthday.setText(dateString);

            String birthdayToAge = BirthdayToAgeUtil.BirthdayToAge(dateString);
            tvAge.setText(birthdayToAge);
            request.setAge(birthdayToAge);
            return true;
        }
    }

    /**
     * Single-image gallery pick with cropping. The sandbox engine copies each source path into app
     * storage and reports it back under the original path. The result arrives in onResult because
     * this activity is the listener.
     */
    private void showImgSelect(){
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context,
                                                          String srcPath,
                                                          String mineType,
                                                          OnKeyValueResultCallbackListener call) {
                        // Without a callback there is nowhere to report the copied path, so the
                        // transform is skipped.
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils
                                    .copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setCropEngine(new ImageCropEngine(true)) //开启裁剪
                .forResult(this);
    }

    /**
     * Same sandbox and crop setup as the gallery, but it takes a new photo instead of picking one.
     */
    private void showImgCamera(){
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context,
                                                          String srcPath,
                                                          String mineType,
                                                          OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .setCropEngine(new ImageCropEngine(true)) //开启裁剪
                .forResult(this);
    }

    @Override
    public void changeSuccess(BaseBean bean) {
        // Shows the server's message and closes the screen, so the form is not reloaded after
        // saving.
        ToastUtils.show(mActivity, bean.getMsg());
        finish();
    }

    @Override
    public void infoSuccess(BaseBean<UserInfo> info) {
        setUserInfo(info);
    }

    private void setUserInfo(BaseBean<UserInfo> info) {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> resultList) {
        // Only the first item is used, which matches the single-selection mode set in
        // showImgSelect.
        mSelectImg = resultList;
        if (mSelectImg.size() > 0) {
            String compressPath = mSelectImg.get(0).getAvailablePath();
            // Falls back through the stored paths when getAvailablePath gives nothing: cut-only
            // uses the crop path, any compressed item uses the compress path, and anything else
            // uses the original path.
            if (TextUtils.isEmpty(compressPath)) {
                if (this.mSelectImg.get(0).isCut() && !this.mSelectImg.get(0).isCompressed()) {//裁剪过
                    compressPath = this.mSelectImg.get(0).getCutPath();
                } else if (this.mSelectImg.get(0).isCompressed() || (this.mSelectImg.get(0).isCut() && this.mSelectImg.get(0).isCompressed())) {//压缩过
                    compressPath = this.mSelectImg.get(0).getCompressPath();
                } else {//原图
                    compressPath = this.mSelectImg.get(0).getPath();
                }
            }
            final String headPath = compressPath;
            //涉黄图片校验
            if (OpenNSFW.getOpenNSFWObject() != null) {
                OpenNSFW.getOpenNSFWObject().setListener(new OpenNSFW.VerifyPornoPhotoListener() {
                    @Override
                    public void isPornoPhoto(boolean result, String curImage) {
                        if (result) {
                            showToast("这张图片涉及色情不能被上传,图片上传失败");
                        } else {
                            //头像展示
                            ImageLoader.displayCircle(mActivity, ivHeader, curImage);
                            uploadHead(headPath);
                        }
                    }
                });
                OpenNSFW.getOpenNSFWObject().getVerifyResult(compressPath);
            } else {
                uploadHead(compressPath);
            }
        }
    }

    private void uploadHead(String path) {
        //上传oss服务器
        ImageUploadUtils.getInstance().imageUplad(this, Arrays.asList(path), new CommonBack<String>() {
            @Override
            public void getSucc(String url) {
                imageHead = url;
            }

            @Override
            public void getError(int code, String error) {
                toast("头像上传失败");
            }
        });
    }

    /**
     * Fallback age calculation for devices below API 26. It subtracts the years, then takes one
     * away if today's month and day come before the birthday's. For example, a birthday on the
     * 15th of the current month with today the 14th gives a year difference of 18 but a day
     * difference of -1, so the result is 17.
     */
    public static int calculateAge(Date birthDate, Date today) {
        Calendar birthCalendar = Calendar.getInstance();//使用Calendar需要先使用Calendar.getInstance()获取一个Calendar实例
        birthCalendar.setTime(birthDate);
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(today);
        int age = todayCalendar.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR);
        // Both months come from the same zero-based field, so the base cancels out in the
        // difference.
        int month = todayCalendar.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH); //月份是从0 开始的
        int day = todayCalendar.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH);
        if (month < 0 || (month == 0 && day < 0)) {
            age--;
        }
        return age;
    }

    @Override
    public void onInfoSuccess(String info) {
        // Parses the raw JSON into MineInfo; every field below is read through getData().
        MineInfo model =  JSONUtils.parseObject(info,MineInfo.class);
        ImageLoader.loadNetImage(this,BaseRequestApi.getImageUrl(model.getData().getAvatar()),R.mipmap.ava_default,ivHeader);
        edtNickName.setText(model.getData().getNickname());
        edtIdName.setText(model.getData().getId());
        // Sex codes 0 (保密) and 1 (男) hide both the appointment-settings row and the tag row. Any
        // other code shows 女 and makes the tag row visible, leaving the settings row as it was.
        if (model.getData().getSex() == 0){
            tvSex.setText("保密");
            llSetting.setVisibility(View.GONE);
            llTag.setVisibility(View.GONE);
        } else if (1 == model.getData().getSex()){
            tvSex.setText("男");
            llSetting.setVisibility(View.GONE);
            llTag.setVisibility(View.GONE);
        } else {
            tvSex.setText("女");
            llTag.setVisibility(View.VISIBLE);
        }
        etDetailAdress.setText(model.getData().getAddressInfo());
        // A null birthday is shown as empty text.
        tvBirthday.setText(model.getData().getBirthday() == null ? "" : model.getData().getBirthday());
        edtSign.setText(model.getData().getIntroduction());
        // The age shown is derived from the birthday string, not read from the server.
        tvAge.setText(BirthdayToAgeUtil.BirthdayToAge(model.getData().getBirthday()));
        tvCity.setText(model.getData().getAddress());
        // Shows the server's height and weight with units, but mHeight and mWeight stay null. A
        // submit without new picks therefore sends null for both.
        tvHeight.setText(model.getData().getHeight() + "cm");
        tvWeight.setText(model.getData().getWeight() + "kg");
        List<TabBean> list = new ArrayList<>();
        // Each signature name becomes a TabBean with only its name set, which is enough for the
        // adapter to display it.
        for (int j = 0; j < model.getData().getSignName().size(); j++) {
            TabBean tabBean = new TabBean();
            tabBean.setName(model.getData().getSignName().get(j));
            list.add(tabBean);
        }
        tagAdapter.addNewData(list);

    }

    /**
     * district is not read or written anywhere in the code shown; mAdress holds the picked
     * province-city-area text.
     */
    private String district;
    private String mAdress;
    // 弹出联动选择框
    private void optionsPicker() {
        // The city picker is rebuilt on every tap. isDestroyOnDismiss releases it when closed.
        CityPickerPopup cityPicker = new CityPickerPopup(mActivity);
        cityPicker.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onCityChange(String province, String city, String area) {
            }

            @Override
            public void onCityConfirm(String province, String city, String area, View view) {
                // Joins the three parts with hyphens, for example province A, city B and area C
                // give "A-B-C"; this exact text is shown and later sent as the address.
                mAdress = province + "-" + city + "-" + area;
                tvCity.setText(mAdress);
            }
        } );

        XPopup.Builder builder = new XPopup.Builder(mActivity).isDestroyOnDismiss(true);
        builder.asCustom(cityPicker).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 101 is the code used when opening SettingTagActivity; any
        // other result is ignored.
        if (resultCode == -1 && requestCode == 101){
            // The tag screen sends its picks as a JSON array in the "data" extra. They replace the
            // list shown through addNewData.
            List<TabBean> list = JSONUtils.jsonString2Beans(data.getStringExtra("data"),TabBean.class);
            tagAdapter.addNewData(list);
            List<String> tags = new ArrayList<>();
            for (int i = 0; i < list.size(); i ++) {
                tags.add(list.get(i).getId());
            }
            // Sends the tag ids joined by commas, so ids 3 and 7 become "3,7". An empty selection
            // gives an empty string.
            request.setSignId(TextUtils.join(",", tags));
        }
    }
}
