/*
 * First step of the appointment settings: it collects a verification price and a WeChat number,
 * then opens reAppointmentSettingSecondActivity with both. initData prefills the two fields from
 * the saved settings, onGetCurrent loads the allowed price values into cancelBeans, and onMonitor
 * wires the buttons that use them. mCurrency holds the chosen price and is set either by the
 * prefill or by the picker.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.material.adapter.AppointmentSettingsAdapter;
import com.ixvera.bigfinsh.mine_lib.material.bean.AppointmentSettingsBean;
import com.ixvera.bigfinsh.mine_lib.material.bean.CancelBean;
import com.ixvera.bigfinsh.mine_lib.popu.SelectNormalpopu;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.dialog.ProtocolInstructionDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class reAppointmentSettingsActivity extends BaseActivity {

    @BindView(R2.id.tv_sighn)
    TextView tvSighn;
    @BindView(R2.id.tv_next)
    TextView tvNext;
    @BindView(R2.id.tv_select_price)
    TextView tvSelectPrice;
    @BindView(R2.id.tv_gui_ze)
    TextView tvGuiZe;
    @BindView(R2.id.img_back)
    ImageView img_back;
    @BindView(R2.id.etWechat)
    EditText etWechat;

    /**
     * Price options from the verify_price dictionary. The field stays null until onGetCurrent
     * succeeds, and a response without a list leaves it unchanged.
     */
    private List<CancelBean> cancelBeans;

    private List<AppointmentSettingsBean.PackageVOListBean> mBeans = new ArrayList<>();
    private AppointmentSettingsAdapter mAdapter;
    private String mCurrency = "";

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Turns off the base class's default title bar for this screen.
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_appointment_settings_first;
    }

    @Override
    protected void initViewsAndEvents() {
        initData();
        onMonitor();
        onGetCurrent();
    }

    private void onGetCurrent() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "verify_price")
                .build()
                .getAsync(new ICallback<BaseBean<List<CancelBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CancelBean>> data) {
                        if (data != null) {
                            if (data.getData() != null) {
                                cancelBeans = data.getData();
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    private void onMonitor() {
        // Hides the back icon, so this screen shows no back button of its own.
        img_back.setVisibility(View.GONE);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks must pass before moving on. The Bundle keys set below match the ones
                // the second activity reads.
                if (StringUtils.isEmpty(mCurrency)) {
                    toast("请输入验证费用");
                    return;
                }
                if (StringUtils.isEmpty(etWechat.getText().toString().trim())) {
                    toast("您的微信号是必须填写的");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("wechatNum", etWechat.getText().toString().trim());
                bundle.putString("currentPrice", mCurrency);
                openActivity(reAppointmentSettingSecondActivity.class,bundle);
            }
        });

        tvSelectPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // price options not loaded yet
                if (cancelBeans == null) {
                    onGetCurrent();
                    return;
                }
                // The popup lists each option's value text. The chosen text becomes mCurrency and
                // the field's label.
                List<String> list = new ArrayList<>();
                for(int i=0;i<cancelBeans.size();i++){
                    list.add(cancelBeans.get(i).getValue());
                }
                SelectNormalpopu normalpopu = new SelectNormalpopu(mActivity, list);
                normalpopu.showPopupWindow();
                normalpopu.setOnItemSelectLisnner(new SelectNormalpopu.OnItemSelectLisnner() {
                    @Override
                    public void onSelect(String content) {
                        mCurrency = content;
                        tvSelectPrice.setText(content);
                        normalpopu.dismiss();
                    }
                });
            }
        });

        tvGuiZe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads the text stored under the dateset config and shows it in a dialog titled
                // with the revenue-split rules.
                ProRequest.get(mActivity)
                        .setUrl(CommunityRequestApi.getUrl("/api/v1/config/getAgreement"))
                        .addParam("configName", "dateset")
                        .build()
                        .getAsync(new ICallback<BaseBean>() {
                            @Override
                            public void onSuccess(BaseBean data) {
                                // The reply can come after the user has left, and isFinishing
                                // stops a dialog from being shown on a closing activity.
                                if (isFinishing()) {
                                    return;
                                }
                                if (data.isSucc()) {
                                    new XPopup.Builder(mActivity)
                                            .asCustom(new ProtocolInstructionDialog(mActivity, "分成规则说明", data.getData().toString()))
                                            .show();
                                }
                            }

                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                if (isFinishing()) {
                                    return;
                                }
                            }
                        });
            }
        });
    }

    /**
     * 获取设置
     */
    private void initData() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/my/getDate"))
                .build()
                .postAsync(new ICallback<BaseBean<AppointmentSettingsBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AppointmentSettingsBean> data) {
                        if (data != null && data.getData() != null) {
                            // The price is turned into text by concatenation, so mCurrency is
                            // non-empty after this succeeds and the Next check passes without a
                            // manual pick.
                            mCurrency = "" + data.getData().getUserVerifyPrice();
                            tvSelectPrice.setText("" + data.getData().getUserVerifyPrice());
                            etWechat.setText(data.getData().getWechat());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }
}
