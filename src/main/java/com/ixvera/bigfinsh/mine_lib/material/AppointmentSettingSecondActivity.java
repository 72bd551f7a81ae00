/*
 * Lets the user edit up to three appointment packages, choose between a private deal and online
 * ordering, and save the result. initViewsAndEvents reads the current price and WeChat id from the
 * launching intent and starts the getDate request. It then builds the list and wires up the radio
 * group, the add button and the submit button. When the server has no packages, the getDate
 * response adds one blank row and fills it through onSelect; otherwise it fills the list with the
 * saved packages. The adapter's rows are the one shared store that the response, the row clicks
 * and onSubmit all read and write.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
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
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class AppointmentSettingSecondActivity extends BaseActivity {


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
     * Mirrors the radio group: true while the online-order button is checked. onSubmit turns true
     * into orderType 0 and false into orderType 1.
     */
    private boolean onlineOrderIsChecked = false;//false 代表私下交易

    private AppointmentSettingsAdapter mAdapter;

    private List<AppointmentSettingsBean.PackageVOListBean> mBeans = new ArrayList<>();
    /**
     * Taken from the "currentPrice" extra and sent unchanged as userVerifyPrice on submit.
     */
    private String mCurrency = "";
    /**
     * Taken from the "wechatNum" extra and sent as the wechat parameter.
     */
    private String wxNumber ="";//微信号
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_appointment_settings_second;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("价格设置");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            mCurrency = bundle.getString("currentPrice");
            wxNumber = bundle.getString("wechatNum");
        }
        // Order matters: the getDate callback uses mAdapter, which intRecycleView creates on the
        // next line. The asynchronous response therefore has to arrive after this method returns.
        initData();
        intRecycleView();
        radioGroupSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The WeChat button hides the online-order section and marks the deal as private;
                // the order button shows the section again and marks it online.
                if (i == radioButtonSaveWX.getId()) {//代表私下交易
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
                // Both branches append the blank row at the end, because index 0 of an empty list
                // is also its size.
                if (mAdapter.getData().size() == 0) {
                    mAdapter.addData(0, new AppointmentSettingsBean.PackageVOListBean());
                } else {
                    mAdapter.addData(mAdapter.getData().size(), new AppointmentSettingsBean.PackageVOListBean());
                }
                mAdapter.notifyDataSetChanged();
                //始终滚动到底部
                mNestedScrollView.post(new Runnable() {
                    public void run() {
                        mNestedScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
                // Three rows is the cap: once the third row is added, the add button is hidden.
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
                // The row is looked up by its adapter position at click time, so the bean is the
                // one whose child view was tapped.
                AppointmentSettingsBean.PackageVOListBean mBean = (AppointmentSettingsBean.PackageVOListBean) mAdapter.getData().get(position);
                if (view.getId() == R.id.tv_appointment_name) {
                    // Tapping the name fills this row from the package list; the delete icon
                    // removes the row from the adapter's list in place.
                    onSelect(mBean);
                } else if (view.getId() == R.id.ivDel) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                    tvAddApppoint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Requests the available packages, copies the first one returned into the given row and
     * redraws the list. The server's id goes into the row's packageId and its packageId into the
     * row's id, each turned into a String by joining it with an empty string. onSubmit later sends
     * these two values back.
     */
    private void onSelect(AppointmentSettingsBean.PackageVOListBean packageVOListBean) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/package/yueHuiGetPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<List<PacketBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<PacketBean>> data) {
                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                            PacketBean packetBean = data.getData().get(0);
                            packageVOListBean.setPackageName(packetBean.getPackageName());
                            packageVOListBean.setPackageId("" +packetBean.getId());
                            packageVOListBean.setId("" + packetBean.getPackageId() );
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.e("fengyue", errorCode + "errorMsg:" + errorMsg);
                    }
                });
    }

    //提交数据
    private void onSubmit() {
        // Rejects a first-row price below 500, then builds the dateVO JSON from every row. Each
        // object is added to array1, and array1 is copied into array, which is the array that gets
        // sent.
        JSONArray array = new JSONArray();
        JSONArray array1 = new JSONArray();
        LogUtils.e("获取数据" + JSON.toJSONString(mAdapter.getData()));
        // The price is held as text and parsed here. For example, "450" becomes 450.0, fails the
        // check, shows the minimum-price toast and returns before any request is made.
        if (mAdapter.getData().isEmpty() || isBelowMinimum(mAdapter.getData().get(0).getPackagePrice())) {
            toast("最低约会价格不能低于500金噢");
            return;
        }
        for (AppointmentSettingsBean.PackageVOListBean bean : mAdapter.getData()) {
            JSONObject object1 = new JSONObject();
            object1.put("packageId", bean.getPackageId());
            object1.put("id", bean.getId());
            object1.put("packageName", bean.getPackageName());
            object1.put("packagePrice", bean.getPackagePrice());
            object1.put("is_public", bean.getIsPublic());
            array1.add(object1);
        }
        array.addAll(array1);
        // Posts the settings: orderType is 0 for an online order and 1 for a private deal, and
        // dateVO carries the JSON array as a string. The reply's isSucc chooses between the
        // success toast and the server's own message.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(MineRequestApi.getUrl("/api/v1/my/setDate"))
                .addParam("userVerifyPrice", mCurrency)
                .addParam("isPublicPrice", chkPublic.isChecked() ? 1 : 0)
                .addParam("orderType", onlineOrderIsChecked ? 0 : 1)
                .addParam("wechat", wxNumber)
                .addParam("dateVO", array.toString()).build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data.isSucc()) {
                    toast("设置成功");
                } else {
                    toast(data.getMsg());
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                toast("设置失败");
            }
        });
    }

    static boolean isBelowMinimum(String price) {
        try {
            return price == null || Double.parseDouble(price) < 500;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * 请求数据
     */
    private void initData() {
        // Loads the saved settings. With no saved packages, one blank row is added. With exactly
        // three, the saved list is shown and the add button is hidden. Otherwise the saved list is
        // shown as it is.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(MineRequestApi.getUrl("/api/v1/my/getDate")).build()
                .postAsync(new ICallback<BaseBean<AppointmentSettingsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AppointmentSettingsBean> data) {
                        if (data != null && data.getData() != null) {
                            if (data.getData().getPackageVOList().size() == 0) {//无数据
                                // The adapter is normally still empty at this point, so the blank
                                // row is added and filled through onSelect. The else branch covers
                                // rows the user added before the response arrived; there the new
                                // blank row is not filled automatically.
                                if (mAdapter.getData().size() == 0) {
                                    mAdapter.addData(0, new AppointmentSettingsBean.PackageVOListBean());
                                    AppointmentSettingsBean.PackageVOListBean mBean = mAdapter.getData().get(0);
                                    onSelect(mBean);

                                } else {
                                    mAdapter.addData(mAdapter.getData().size(), new AppointmentSettingsBean.PackageVOListBean());
                                }
                                mAdapter.notifyDataSetChanged();
                                //始终滚动到底部
                                mNestedScrollView.post(new Runnable() {
                                    public void run() {
                                        mNestedScrollView.fullScroll(View.FOCUS_DOWN);
                                    }
                                });

                            } else if (3 == data.getData().getPackageVOList().size()) {
                                mAdapter.setList(data.getData().getPackageVOList());
                                tvAddApppoint.setVisibility(View.GONE);
                            } else {
                                mAdapter.setList(data.getData().getPackageVOList());
                            }

                            // orderType 0 means an online order and 1 a private deal. Checking a
                            // button here fires the group's listener, which sets
                            // onlineOrderIsChecked to match. For example, 0 checks radioSaveOrder
                            // and so sets onlineOrderIsChecked to true.
                            radioSaveOrder.setChecked(data.getData().getOrderType() == 0);
                            if (data.getData().getOrderType() == 1) {//私下交易
                                radioButtonSaveWX.setChecked(true);
                                llOrderType1.setVisibility(View.GONE);
                            } else {
                                radioButtonSaveWX.setChecked(false);
                                llOrderType1.setVisibility(View.VISIBLE);
                            }
                            // The checkbox is checked only when isPublicPrice is 1.
                            chkPublic.setChecked(data.getData().getIsPublicPrice() == 1);
                            if (data.getData().getOrderType() == 0) {//线上订单
                                llOrderType1.setVisibility(View.VISIBLE);
                            } else if (data.getData().getOrderType() == 1) {//私下交易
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
