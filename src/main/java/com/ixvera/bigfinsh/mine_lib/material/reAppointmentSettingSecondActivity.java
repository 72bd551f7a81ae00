/*
 * Second step of the appointment settings: it loads the saved settings, lets the user keep up to
 * three package rows, pick an order type and a public-price flag, and then posts everything.
 * initViewsAndEvents reads the price and WeChat number passed on by reAppointmentSettingsActivity,
 * starts the initData request, builds the list and wires the buttons. initData, onSelect and
 * onSubmit share mAdapter's row list: initData fills it from the server, onSelect fills one row
 * from the package catalogue, and onSubmit reads the first row back. onlineOrderIsChecked mirrors
 * the radio group and decides the orderType sent on submit.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.material.adapter.AppointmentSettingsAdapter;
import com.ixvera.bigfinsh.mine_lib.material.bean.AppointmentSettingsBean;
import com.ixvera.bigfinsh.mine_lib.material.bean.PacketBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class reAppointmentSettingSecondActivity extends BaseActivity {
    @BindView(R2.id.llOrderType1)
    LinearLayout llOrderType1;
    @BindView(R2.id.radioGroupSelect)
    RadioGroup radioGroupSelect;
    @BindView(R2.id.rb_saveWX)
    RadioButton radioButtonSaveWX;
    @BindView(R2.id.rb_save_order)
    RadioButton radioSaveOrder;
    @BindView(R2.id.tv_add_apppoint)
    TextView tvAddApppoint;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.nested_view)
    NestedScrollView mNestedScrollView;
    @BindView(R2.id.chkPublic)
    CheckBox chkPublic;
    /**
     * True while the online-order button is selected. The radio group listener keeps it in step,
     * and onSubmit sends it as orderType 0 when true and 1 when false.
     */
    private boolean onlineOrderIsChecked = false;
    private AppointmentSettingsAdapter mAdapter;
    private List<AppointmentSettingsBean.PackageVOListBean> mBeans = new ArrayList<>();
    /**
     * Verification price and WeChat number from the previous screen, forwarded unchanged as
     * userVerifyPrice and wechat in the submit request.
     */
    private String mCurrency = "";
    private String wxNumber = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_appointment_settings_second;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("约会设置");
        // The keys currentPrice and wechatNum must match the ones reAppointmentSettingsActivity
        // puts into the Bundle, or both values arrive as null.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            mCurrency = bundle.getString("currentPrice");
            wxNumber = bundle.getString("wechatNum");
        }
        // initData only starts a request here, so its response handler can use mAdapter and the
        // radio listener, which are both set up just below.
        initData();
        intRecycleView();
        radioGroupSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The WeChat choice hides llOrderType1 and the online-order choice shows it, and
                // the flag follows the same choice.
                if (i == radioButtonSaveWX.getId()) {
                    llOrderType1.setVisibility(View.GONE);
                    onlineOrderIsChecked = false;
                } else if (i == radioSaveOrder.getId()) {
                    llOrderType1.setVisibility(View.VISIBLE);
                    onlineOrderIsChecked = true;
                }
            }
        });
        tvAddApppoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both branches append a blank row at the end, since for an empty list index 0 and
                // the size are equal.
                if (mAdapter.getData().size() == 0) {
                    mAdapter.addData(0,new AppointmentSettingsBean.PackageVOListBean());
                } else {
                    mAdapter.addData(mAdapter.getData().size(),new AppointmentSettingsBean.PackageVOListBean());
                }
                mAdapter.notifyDataSetChanged();
                // The scroll is posted so it runs after the new row is laid out; an immediate
                // fullScroll would stop above the added row.
                mNestedScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        //改变滚动条的位置
                        mNestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                // Three rows is the cap. With two rows, one tap makes three and hides the add
                // button.
                if (3 == mAdapter.getData().size()) {
                    tvAddApppoint.setVisibility(View.GONE);
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSubmit();
            }
        });
    }

    private void intRecycleView() {
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new AppointmentSettingsAdapter();
        rlvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Child clicks carry the row position. Tapping the name fills that row from the
                // package catalogue, and tapping the delete icon removes the row and redraws the
                // list.
                AppointmentSettingsBean.PackageVOListBean listBean = mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_appointment_name) {
                    onSelect(listBean);
                } else if (view.getId() == R.id.ivDel) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                    tvAddApppoint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fetches the package list and copies its first entry into the given row, then redraws. The
     * fetched id goes into the row's packageId and the fetched packageId into the row's id, each
     * turned into text by appending an empty string. Failures are only logged.
     */
    private void onSelect(AppointmentSettingsBean.PackageVOListBean listBean) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/package/yueHuiGetPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<List<PacketBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PacketBean>> data) {
                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                            PacketBean bean = data.getData().get(0);
                            listBean.setPackageName(bean.getPackageName());
                            listBean.setPackageId(bean.getId()+"");
                            listBean.setId(bean.getPackageId()+"");
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.e("fengyue",errorCode+"errorMsg:"+errorMsg);
                    }
                });
    }

    /**
     * Builds a JSON array with one element per row and posts it together with the verification
     * price, the public flag, the order type and the WeChat number.
     */
    private void onSubmit() {

        JSONArray dateVOS1 = new JSONArray();
        JSONArray dateVOSAll = new JSONArray();
        //提交约会的数据
       if(mAdapter.getData().isEmpty() || AppointmentSettingSecondActivity.isBelowMinimum(mAdapter.getData().get(0).getPackagePrice())){
           toast("最低约会价格不能低于500金噢");
           return;
       }
        for (AppointmentSettingsBean.PackageVOListBean row : mAdapter.getData()) {
            JSONObject bean1 = new JSONObject();
            bean1.put("packageId", row.getPackageId());
            bean1.put("id", row.getId());
            bean1.put("packageName", row.getPackageName());
            bean1.put("packagePrice", row.getPackagePrice());
            bean1.put("is_public", row.getIsPublic());
            dateVOS1.add(bean1);
        }
        // dateVOSAll receives the objects from dateVOS1 and is sent as the dateVO text parameter.
        dateVOSAll.addAll(dateVOS1);
        // isPublicPrice is 1 when the box is ticked and 0 otherwise. orderType is 0 for online
        // order and 1 for WeChat.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/my/setDate"))
                .addParam("userVerifyPrice", mCurrency)
                .addParam("isPublicPrice", chkPublic.isChecked() ? 1 : 0)
                .addParam("orderType", onlineOrderIsChecked ? 0 : 1)
                .addParam("wechat", wxNumber)
                .addParam("dateVO", dateVOSAll.toString())
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // On success the app opens the /login/EditorInfoTwoActivity route.
                        // Otherwise it shows the server's message and stays on this screen.
                        if (bean.isSucc()) {
                            toast("设置成功");
                            routeActivity("/login/EditorInfoTwoActivity");
                        }else{
                            toast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    /**
     * 获取设置
     */
    private void initData() {
        // Loads the saved settings. With no saved packages, a blank row is added; if the list was
        // empty, onSelect fills that row with the first catalogue package. With exactly three
        // packages, the list is shown and the add button hidden. With any other count, the list is
        // shown as is.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/my/getDate"))
                .build()
                .postAsync(new ICallback<BaseBean<AppointmentSettingsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AppointmentSettingsBean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().getPackageVOList().size() == 0) {
                                if (mAdapter.getData().size() == 0) {
                                    mAdapter.addData(0,new AppointmentSettingsBean.PackageVOListBean());
                                    AppointmentSettingsBean.PackageVOListBean bean = mAdapter.getData().get(0);
                                    onSelect(bean);
                                } else {
                                    mAdapter.addData(mAdapter.getData().size(),new AppointmentSettingsBean.PackageVOListBean());
                                }
                                mAdapter.notifyDataSetChanged();
                                mNestedScrollView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        //改变滚动条的位置
                                        mNestedScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                });

                            } else if (3 == data.getData().getPackageVOList().size()) {
                                mAdapter.setList(data.getData().getPackageVOList());
                                tvAddApppoint.setVisibility(View.GONE);
                            } else {
                                mAdapter.setList(data.getData().getPackageVOList());
                            }

                            // Calling setChecked on either button reaches the group listener,
                            // which updates onlineOrderIsChecked. orderType 0 selects online order
                            // and shows llOrderType1, and 1 selects WeChat and hides it.
                            radioSaveOrder.setChecked(data.getData().getOrderType() == 0 ? true : false);
                            if (data.getData().getOrderType() == 1) {
                                radioButtonSaveWX.setChecked(true);
                                llOrderType1.setVisibility(View.GONE);
                            } else {
                                radioButtonSaveWX.setChecked(false);
                                llOrderType1.setVisibility(View.VISIBLE);
                            }
                            // isPublicPrice 1 ticks the box, and any other value clears it.
                            chkPublic.setChecked(data.getData().getIsPublicPrice() == 1 ? true : false);
                            if (data.getData().getOrderType() == 0) {
                                llOrderType1.setVisibility(View.VISIBLE);
                            } else if (data.getData().getOrderType() == 1) {
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }
}
