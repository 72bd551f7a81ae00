/*
 * Lets the user set a verification price and a WeChat number, then passes both to
 * AppointmentSettingSecondActivity. On start it fires two independent async requests. One
 * pre-fills the current price and WeChat number. The other loads the list of selectable prices for
 * the price picker. The shared fields mCurrency and cancelBeans link these callbacks to the click
 * handlers. The "next" button only goes ahead once a price string exists and the WeChat field has
 * text. A separate button fetches an agreement text and shows it in a popup.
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

public class AppointmentSettingsActivity extends BaseActivity {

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
    private AppointmentSettingsAdapter mAdapter;
    private List<AppointmentSettingsBean.PackageVOListBean> mBeans = new ArrayList<>();
    /**
     * Holds the chosen price as text. It starts empty and is filled either by initData from the
     * server value or by a picker selection, whichever happens last. The "next" handler refuses to
     * continue while it is empty.
     */
    private String mCurrency = "";
    /**
     * Stays null until onGetCurrent succeeds. While it is null, tapping the price field does
     * nothing.
     */
    private List<CancelBean> cancelBeans;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_appointment_settings_first;
    }


    @Override
    protected void initViewsAndEvents() {
        // All three calls start async work or register listeners, and no callback order is
        // guaranteed. If the user picks a price before initData's response arrives, that response
        // overwrites the choice.
        initData();
        onMonitor();
        onGetCurrent();
    }

    /**
     * Loads the selectable verification prices.
     */
    private void onGetCurrent() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "verify_price")
                .build().getAsync(new ICallback<BaseBean<List<CancelBean>>>() {
            @Override
            public void onSuccess(BaseBean<List<CancelBean>> bean) {

                // A null body or null data leaves cancelBeans as it was, so the picker stays
                // disabled after a failed or empty load.
                if (bean != null && bean.getData() != null) {
                    cancelBeans = bean.getData();
                }
            }

            @Override
            public void onFail(int i, String s) {
                toast(s);
            }
        });

    }

    private void onMonitor() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run in this order, so an empty price is reported before an empty
                // WeChat field.
                if (StringUtils.isEmpty(mCurrency)) {
                    toast("请输入验证费用");
                    return;
                }
                if (StringUtils.isTrimEmpty(etWechat.getText().toString())) {
                    toast("您的微信号是必须填写的");
                    return;
                }

                // Only the trimmed WeChat text and the raw price string are forwarded. The
                // picker's CancelBean objects are not passed on.
                Bundle bundle = new Bundle();
                bundle.putString("wechatNum", etWechat.getText().toString().trim());
                bundle.putString("currentPrice", mCurrency);
                openActivity(AppointmentSettingSecondActivity.class, bundle);
            }
        });

        tvSelectPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // prices not loaded yet
                if (cancelBeans == null) {
                    return;
                }
                // Labels are built in the same order as cancelBeans, using each bean's getValue.
                // That value string is what becomes mCurrency when it is chosen.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < cancelBeans.size(); i++) {
                    list.add(cancelBeans.get(i).getValue());
                }

                SelectNormalpopu normalpopu = new SelectNormalpopu(mActivity, list);
                normalpopu.showPopupWindow();
                normalpopu.setOnItemSelectLisnner(new SelectNormalpopu.OnItemSelectLisnner() {
                    @Override
                    public void onSelect(String mCurrencyStr) {
                        // The picked label replaces any server-provided price. For example,
                        // choosing "20" sets both mCurrency and the displayed text to "20".
                        mCurrency = mCurrencyStr;
                        tvSelectPrice.setText(mCurrencyStr);
                        normalpopu.dismiss();
                    }
                });

            }
        });

        tvGuiZe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/config/getAgreement"))
                        .addParam("configName", "dateset")
                        .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {

                        // The response can arrive after the screen is closed, so no popup is shown
                        // on a finishing activity.
                        if (isFinishing()) return;
                        if (bean.isSucc()) {
                            // The agreement body is taken as bean.getData().toString() and shown
                            // as the dialog's content text.
                            new XPopup.Builder(mActivity).asCustom(new ProtocolInstructionDialog(mActivity, "分成规则说明", bean.getData().toString())).show();
                        }
                    }

                    @Override
                    public void onFail(int i, String s) {

                        if (isFinishing()) return;
                        toast(s);
                    }
                });


            }
        });
    }


    /**
     * Loads the current verification price and WeChat number.
     */
    private void initData() {
        // The request is posted with no parameters and builds its request through the top activity
        // rather than mActivity.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(MineRequestApi.getUrl("/api/v1/my/getDate"))
                .build().postAsync(new ICallback<BaseBean<AppointmentSettingsBean>>() {
            @Override
            public void onSuccess(final BaseBean<AppointmentSettingsBean> bean) {
                if (bean != null && bean.getData() != null) {

                    // The price is turned into text by string concatenation, so a value of 50
                    // becomes "50". This non-empty string lets "next" pass its price check without
                    // opening the picker.
                    mCurrency = bean.getData().getUserVerifyPrice() + "";
                    tvSelectPrice.setText(bean.getData().getUserVerifyPrice() + "");
                    etWechat.setText(bean.getData().getWechat());

                }
            }

            @Override
            public void onFail(int i, String s) {

            }
        });

    }


}
