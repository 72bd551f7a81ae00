/*
 * Runs a form for creating or editing a delivery address, covering recipient name, sex, phone,
 * region, detail text, a tag and a default flag. The intent's "type" extra and its serialized
 * AddressListBean choose the mode. Type 1 with a bean prefills the form through getAddressDetail
 * and shows the delete action. The region can come from a city picker, a map location screen or a
 * result with request code 101, and every path writes the shared province, city and district
 * fields plus tvAddress. save validates the form in order into submitBean and passes it to
 * AddressPresenter, whose success callbacks finish the activity.
 */
package com.ixvera.bigfinsh.mine_lib.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.ixvera.base.pickercity.AddressInfo;
import com.ixvera.base.pickercity.PickerUtil;
import com.ixvera.base.pickercity.bean.ProvinceBean;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.address.adapter.AddressTagListAdapter;
import com.ixvera.bigfinsh.mine_lib.address.bean.AddAddressBean;
import com.ixvera.bigfinsh.mine_lib.address.bean.AddressTagBean;
import com.ixvera.bigfinsh.mine_lib.address.dialog.SelectCupboardDialog;
import com.ixvera.bigfinsh.mine_lib.address.dialog.TagInputPopup;
import com.ixvera.bigfinsh.mine_lib.address.presenter.AddressPresenter;
import com.ixvera.bigfinsh.mine_lib.util.CityUtil;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.AddressListBean;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class AddAddressActivity extends BaseActivity implements AddressPresenter.IAddAddressView {

    @BindView(R2.id.edt_name)
    EditText edtName;
    @BindView(R2.id.rbt_man)
    ImageView rbtMan;
    @BindView(R2.id.ll_man)
    LinearLayout llMan;
    @BindView(R2.id.rbt_woman)
    ImageView rbtWoman;
    @BindView(R2.id.ll_women)
    LinearLayout llWomen;
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.ll_address)
    LinearLayout llAddress;
    @BindView(R2.id.edt_address_detail)
    EditText edtAddressDetail;
    @BindView(R2.id.sw_view)
    ImageView swView;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.right_title)
    TextView tvDelete;
    @BindView(R2.id.rcv_address_tag)
    RecyclerView rcvAddressTag;

    private OptionsPickerView mCityPickerView;
    /**
     * Stays -1 when the extra is absent. Only the value 1 is treated as edit mode, both in
     * initViewsAndEvents and in save.
     */
    private int type = -1;
    private AddressListBean addressListBean;
    private boolean isDefault = false;
    /**
     * 1 marks male and 0 female, matching the checkbox images swapped in onViewClicked and
     * getAddressDetail. save sends it as a string.
     */
    private int sex = 1;
    /**
     * Set by the city picker, the map result, the request 101 result or the prefill. save copies
     * them into submitBean without checking them and relies only on tvAddress being non-empty.
     */
    private String province, city, district;
    private AddressPresenter presenter;
    /**
     * Created once per screen. In edit mode its id is set from the passed bean, so editAddress
     * targets that record.
     */
    private AddAddressBean submitBean;
    private List<AddressTagBean> mTagList;
    private AddressTagListAdapter mTagAdapter;
    private TagInputPopup editPop;
    /**
     * Request code passed to routeActivity for the map screen and matched again in
     * onActivityResult.
     */
    private final int selectLocation = 10087;

    @Override
    protected void getIntentData(Intent intent) {
        addressListBean = (AddressListBean) intent.getSerializableExtra("AddressListBean");
        type = intent.getIntExtra("type", -1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initViewsAndEvents() {
        tvDelete.setText("删除");
        presenter = new AddressPresenter(this, this);
        submitBean = new AddAddressBean();
        // Edit mode needs both type 1 and a non-null bean. Otherwise the title is for adding, but
        // save still calls editAddress whenever type is 1.
        if (type == 1 && addressListBean != null) {
            initTitle("编辑");
            tvDelete.setVisibility(View.VISIBLE);
            submitBean.setId(addressListBean.getId());
            getAddressDetail(addressListBean);
        } else {
            initTitle("添加地址");
        }

        // A wrapping flexbox row lets the tag chips flow left to right and break onto new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcvAddressTag.setLayoutManager(flexboxLayoutManager);
        mTagAdapter = new AddressTagListAdapter();
        rcvAddressTag.setAdapter(mTagAdapter);
        mTagAdapter.setOnAddListener(new AddressTagListAdapter.OnAddListener() {

            @Override
            public void onAdd() {
                // editPop is assigned further down. This listener only runs on a later tap, after
                // setup has finished, so the popup exists by then.
                new XPopup.Builder(mActivity).autoOpenSoftInput(true).autoFocusEditText(true)
                        .asCustom(editPop).show();
            }
        });
        //编辑标签
        editPop = new TagInputPopup(this);
        editPop.setOnBackListener(new TagInputPopup.Back() {
            @Override
            public void onBack(String tagName) {
                // The typed name becomes a new tag, and addNewTag puts it first and selects it.
                AddressTagBean newTag = new AddressTagBean();
                newTag.name = tagName;
                addNewTag(newTag);
            }
        });

        List<AddressTagBean> tagList = new ArrayList<>();
        tagList.add(new AddressTagBean("公司"));
        tagList.add(new AddressTagBean("家"));
        tagList.add(new AddressTagBean("学校"));
        // Seeds three preset tags locally. getAddressTagList then appends an empty bean and
        // selects the first tag.
        getAddressTagList(tagList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the region fields keep their previous
        // values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case selectLocation:
                    PoiItem poiItem = data.getParcelableExtra("poiItem");
                    // For a map result, the display text joins province, city and district names
                    // with no separators, and the POI title fills the detail field.
                    tvAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                    edtAddressDetail.setText(poiItem.getTitle());
                    city = poiItem.getCityName();
                    province = poiItem.getProvinceName();
                    district = poiItem.getAdName();
                    break;
                // For request code 101, the three region parts arrive as string extras, and the
                // display text is joined without spaces.
                case 101:
                    if (data != null) {
                        province = data.getStringExtra("province");
                        city = data.getStringExtra("city");
                        district = data.getStringExtra("district");
                        tvAddress.setText(province + city + district);
                    }
                    break;
            }
        }
    }

    @OnClick({R2.id.ll_man, R2.id.ll_women, R2.id.ll_address, R2.id.iv_location, R2.id.right_title, R2.id.sw_view, R2.id.tv_submit, R2.id.tv_cupboard})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_man) {
            //选择男
            rbtMan.setImageResource(R.mipmap.icon_checkbox_checked);
            rbtWoman.setImageResource(R.mipmap.icon_checkbox_normal);
            sex = 1;
        } else if (view.getId() == R.id.ll_women) {
            //选择女
            sex = 0;
            rbtMan.setImageResource(R.mipmap.icon_checkbox_normal);
            rbtWoman.setImageResource(R.mipmap.icon_checkbox_checked);
        } else if (view.getId() == R.id.ll_address) {
            // The keyboard is hidden before the picker opens, so it does not cover the wheels.
            closeSoftKeyboard();
            optionsPicker();
        } else if (view.getId() == R.id.iv_location) {
            closeSoftKeyboard();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSearch", true);
            // Opens map selection with isSearch set to true. The choice comes back through
            // onActivityResult under selectLocation.
            routeActivity("/map/SelectLocationActivity", bundle, selectLocation);
        } else if (view.getId() == R.id.right_title) {
            // Delete only works when a bean was passed in. The confirm dialog's right button sends
            // that bean's id to deleteAddress, and deleteAddressSuccess then closes the screen.
            if (addressListBean != null) {
                showTwoDialog("提示", "确定删除该地址？", "取消", "删除", new QuickActivity.IDialogListener() {

                    @Override
                    public void rightClick() {
                        presenter.deleteAddress(addressListBean.getId());
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            }
        } else if (view.getId() == R.id.tv_submit) {
            //提交保存
            save();

        } else if (view.getId() == R.id.sw_view) {
            // Flips the default flag and mirrors it in the checkbox image. save turns it into "1"
            // or "0".
            isDefault = !isDefault;
            if (isDefault) {
                swView.setImageResource(R.mipmap.icon_checkbox_checked);
            } else {
                swView.setImageResource(R.mipmap.icon_checkbox_normal);
            }
        } else if (view.getId() == R.id.tv_cupboard) {
            new XPopup.Builder(this).asCustom(new SelectCupboardDialog(this)).show();
        }
    }

    /**
     * Checks fields in a fixed order: name, phone (non-empty and passing StringUtils.isMobileNO),
     * region text, then detail. The first failure shows a toast and returns, but fields already
     * checked stay written into submitBean. Example: name "A" with an empty phone stores the name
     * and sex, shows the phone toast and sends nothing.
     */
    private void save() {
        String name = edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入收货人");
            return;
        }
        submitBean.setReciverName(name);
        submitBean.setSex(String.valueOf(sex));

        String phone = edtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入联系电话");
            return;
        } else if (!StringUtils.isMobileNO(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        submitBean.setReciverTelephone(phone);

        String pca = tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(pca)) {
            toast("请选择所在地区");
            return;
        }
        // Region validity was judged only from tvAddress text, so these parts may be null if the
        // text was set some other way.
        submitBean.setAreac(city);
        submitBean.setAreap(province);
        submitBean.setAreax(district);

        String addressDetail = edtAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(addressDetail)) {
            toast("请输入详细地址");
            return;
        }
        submitBean.setDetailedAddress(addressDetail);
        // The label is whatever tag the adapter currently reports as selected.
        submitBean.setAddressLabel(mTagAdapter.getSelectTag());
        if (isDefault) {
            submitBean.setDefaultFlag("1");
        } else {
            submitBean.setDefaultFlag("0");
        }
        // Type 1 edits the record whose id was set in initViewsAndEvents; any other type adds a
        // new one.
        if (type == 1) {
            presenter.editAddress(submitBean);
        } else {
            presenter.addAddress(submitBean);
        }
    }

    /**
     * The picker is built on first use and then reused, so the listener and the styling below run
     * only once. Its callback joins the region parts with spaces, unlike the map path.
     */
    private void optionsPicker() {

        if (mCityPickerView == null) {
            mCityPickerView = PickerUtil.getInstance().initCityPicker(mActivity, new PickerUtil.OnCityClickListener() {

                @Override
                public void onCityClick(AddressInfo addressInfo) {
                    province = addressInfo.proviceName;
                    city = addressInfo.cityName;
                    district = addressInfo.districtName;
                    tvAddress.setText(province + " " + city + " " + district);
                }
            });
            mCityPickerView.setTitleText("选择城市");

            // Restyles the picker's built-in confirm, cancel, title and top bar views by looking
            // them up by id after creation.
            TextView confirm = (TextView) mCityPickerView.findViewById(R.id.btnSubmit);
            confirm.setTextColor(getResources().getColor(R.color.theme_color));

            TextView cancel = (TextView) mCityPickerView.findViewById(R.id.btnCancel);
            cancel.setTextColor(Color.parseColor("#BFBFBF"));

            TextView tvTitle = (TextView) mCityPickerView.findViewById(R.id.tvTitle);
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mCityPickerView.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_top12radius);

        }
        mCityPickerView.show();
    }

    @Override
    public void addAddressSuccess() {
        finish();
    }

    @Override
    public void deleteAddressSuccess() {
        toast("删除成功");
        finish();
    }

    /**
     * Fills the form from a record. Sex goes through StringUtils.toInt, so any value other than 1
     * shows female selected. Only a default flag of exactly "1" turns the switch on.
     */
    @Override
    public void getAddressDetail(AddressListBean data) {
        edtName.setText(StringUtils.getString(data.getReciverName()));
        sex = StringUtils.toInt(data.getSex());
        if (sex == 1) {
            rbtMan.setImageResource(R.mipmap.icon_checkbox_checked);
            rbtWoman.setImageResource(R.mipmap.icon_checkbox_normal);
        } else {
            rbtMan.setImageResource(R.mipmap.icon_checkbox_normal);
            rbtWoman.setImageResource(R.mipmap.icon_checkbox_checked);
        }
        edtPhone.setText(StringUtils.getString(data.getReciverTelephone()));
        province = data.getAreap();
        city = data.getAreac();
        district = data.getAreax();
        // Each part goes through getString, then they are concatenated with no separators.
        tvAddress.setText(StringUtils.getString(data.getAreap()) + StringUtils.getString(data.getAreac()) + StringUtils.getString(data.getAreax()));
        edtAddressDetail.setText(StringUtils.getString(data.getDetailedAddress()));
        if ("1".equals(data.getDefaultFlag())) {
            isDefault = true;
            swView.setImageResource(R.mipmap.icon_checkbox_checked);
        } else {
            isDefault = false;
            swView.setImageResource(R.mipmap.icon_checkbox_normal);
        }
    }

    @Override
    public void getAddressTagList(List<AddressTagBean> typeList) {
        mTagList = typeList;
        mTagList.add(new AddressTagBean());
        if (mTagList != null && mTagList.size() > 0) {
            //默认选中第一个
            mTagList.get(0).isSelected = true;
        }
        mTagAdapter.addNewData(mTagList);
    }

    /**
     * Inserts at index 0, then selects only index 0 and clears every other item, so exactly one
     * tag stays selected. The whole list is sent to the adapter again. Example: [A*, B, C, empty]
     * plus N becomes [N*, A, B, C, empty].
     */
    public void addNewTag(AddressTagBean updateTag) {
        mTagList.add(0, updateTag);
        //默认选中第一个
        for (int j = 0; j < mTagList.size(); j++) {
            AddressTagBean t = mTagList.get(j);
            if (j == 0) {
                t.isSelected = true;
            } else {
                t.isSelected = false;
            }
        }
        mTagAdapter.addNewData(mTagList);
    }

    /**
     * On the first call, while CityUtil holds no list, loads city data through it. Later calls
     * return the same stored list.
     */
    public List<ProvinceBean> getCityData() {
        if (CityUtil.getInstance().getCityList() == null) {
            CityUtil.getInstance().getCityData(this);
        }
        return CityUtil.getInstance().getCityList();
    }

    protected void closeSoftKeyboard() {
        // 关闭软键盘
        InputMethodManager imm = (InputMethodManager) mActivity
                .getSystemService(mActivity.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and some view has focus, because
        // the window token is taken from the focused view.
        if (imm.isActive() && mActivity.getCurrentFocus() != null) {

            imm.hideSoftInputFromWindow(mActivity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
