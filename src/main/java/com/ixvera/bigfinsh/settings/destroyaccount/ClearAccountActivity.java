/*
 * Takes the user through cancelling their account in stages: an intro whose notice text comes from
 * the agreement endpoint, a reason step listing server-supplied cancellation types, a review step,
 * and a confirm dialog that posts the request. Each stage is a LinearLayout switched by visibility
 * in onViewClicked. The chosen reason lives in mReason, which the list's item clicks set and both
 * the next step and the submit read. After a successful request the session is logged out and
 * navigation goes to the login route. queryUserAuditByAuditType can show an in-progress panel in
 * place of the intro.
 */
package com.ixvera.bigfinsh.settings.destroyaccount;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.settings.R;
import com.ixvera.bigfinsh.settings.R2;
import com.ixvera.bigfinsh.settings.SettingsRequestApi;
import com.ixvera.bigfinsh.settings.destroyaccount.adapter.ClearReasonAdapter;
import com.ixvera.bigfinsh.settings.destroyaccount.bean.AccountClearBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ReportBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 注销账号
 */

public class ClearAccountActivity extends BaseActivity {


    @BindView(R2.id.tv_clearReason)
    TextView tvClearReason;
    @BindView(R2.id.ll_clear_processing)
    LinearLayout llClearProcessing;
    @BindView(R2.id.tv_start_write_clear)
    TextView tvStartWriteClear;
    @BindView(R2.id.ll_start_clear)
    LinearLayout llStartClear;
    @BindView(R2.id.rcv_reason)
    RecyclerView rcvReason;
    @BindView(R2.id.ed_write_reason)
    EditText edWriteReason;
    @BindView(R2.id.tv_write_next)
    TextView tvWriteNext;
    @BindView(R2.id.tv_check_ok)
    TextView tvCheckOk;
    @BindView(R2.id.tv_check_cancel)
    TextView tvCheckCancel;
    @BindView(R2.id.tv_clear_start_tip)
    TextView tvClearStartTip;
    @BindView(R2.id.tv_check_clear)
    TextView tvCheckClear;
    @BindView(R2.id.ll_check_clear)
    LinearLayout llCheckClear;
    @BindView(R2.id.ll_write_clear)
    LinearLayout llWriteClear;
    @BindView(R2.id.ll_clear_status)
    LinearLayout llClearStatus;
    @BindView(R2.id.ll_write_other)
    LinearLayout llWriteOther;

    /**
     * Holds the reasons loaded by getReportType; the item-click listener drives its single
     * selection.
     */
    private ClearReasonAdapter mAdapter;

    /**
     * Reason code sent as cancelType: the tapped item's value, or "3" when the option titled 其他
     * (other) is picked, in which case typed text is required. It stays null until a reason is
     * tapped.
     */
    private String mReason;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_clear_account;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("注销账号");

        rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        rcvReason.setAdapter(mAdapter);

        // Picking 其他 reveals the text box and forces code "3". Any other pick hides the box, takes
        // the server value and clears the text, so earlier typing is not submitted with a preset
        // type.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReportBean item = (ReportBean) adapter.getData().get(position);
                if (TextUtils.equals("其他", item.getText())) {
                    llWriteOther.setVisibility(View.VISIBLE);
                    mReason = "3";
                } else {
                    llWriteOther.setVisibility(View.GONE);
                    mReason = item.getValue();
                    edWriteReason.setText("");
                }
                mAdapter.setSelect(position);
            }
        });
        // Both requests start together and fill separate views, so their order does not matter.
        getConfig("cancellation");

        getReportType();
    }


    @OnClick({R2.id.tv_start_write_clear, R2.id.tv_check_ok, R2.id.tv_check_cancel, R2.id.tv_write_next})
    public void onViewClicked(View view) {
        // Each button moves one stage forward by hiding the current panel and showing the next.
        if (view.getId() == R.id.tv_start_write_clear) {
            llStartClear.setVisibility(View.GONE);
            llWriteClear.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_write_next) {
            // The check depends on the reason kind. For "3", the text box must be non-empty.
            // Otherwise some reason must have been tapped; e.g. pressing next before any tap
            // leaves mReason null and shows the choose-a-reason toast.
            if ("3".equals(mReason)) {
                if (StringUtils.isEmpty(edWriteReason.getText().toString())) {
                    toast("请填写注销原因");
                    return;
                }
            } else {
                if (StringUtils.isEmpty(mReason)) {
                    toast("请选择注销原因");
                    return;
                }
            }
            llWriteClear.setVisibility(View.GONE);
            llCheckClear.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_check_ok) {
            // The request is sent only after a second confirmation. The text box contents are
            // always sent as the reason, which is an empty string for preset choices because the
            // item listener cleared it.
            showTwoDialog("提示", "请再次确认，你已了解注销风险,并要继续执行该操作", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    submitClearAccount(edWriteReason.getText().toString(), mReason);
                }

                @Override
                public void leftClick() {
                    dismissQuickDialog();
                }
            });
        } else if (view.getId() == R.id.tv_check_cancel) {
            finish();
        }
    }

    private void getReportType() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "cancellation")
                .build()
                .getAsync(new ICallback<BaseBean<List<ReportBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<ReportBean>> data) {
                        // Results that arrive after the activity has begun finishing are dropped,
                        // so a closing screen's adapter is not touched.
                        if (isFinishing()) {
                            return;
                        }
                        // Only a successful response fills the list. Otherwise the list stays
                        // empty, and the reason check in onViewClicked blocks the next step.
                        if (data.isSucc()) {
                            mAdapter.addNewData(data.getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * 获取协议
     *
     * @param configName
     */
    private void getConfig(String configName) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", configName)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (isFinishing()) {
                            return;
                        }
                        // The agreement arrives as HTML in the data payload and is rendered with
                        // Html.fromHtml into the intro tip.
                        if (data.isSucc() && data.getData() != null) {
                            tvClearStartTip.setText(Html.fromHtml(data.getData().toString()));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void submitClearAccount(String reason, String cancelType) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/user/cancelApply"))
                .addParam("reason", reason)
                .addParam("cancelType", cancelType)
                .build().postAsync(new ICallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // On success the order is: finish this screen, open the login route and pass it to
                // routeFinshOtherActivity, and only then log out through AccountManger.
                if (data.isSucc()) {
                    showToast("注销申请成功");
                    finish();
                    routeActivity("/login/LoginActivity");
                    routeFinshOtherActivity("/login/LoginActivity");
                    AccountManger.getInstance().logout();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 是否注销中
     */
    public void queryUserAuditByAuditType() {
        // Posts to the cancelApply endpoint with cancelType 1 and reads an AccountClearBean from
        // the reply, passing true as postAsync's first argument.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/v1/user/cancelApply"))
                .addParam("cancelType", 1)
                .build()
                .postAsync(true, new ICallback<BaseBean<AccountClearBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AccountClearBean> data) {
                        if (data.isSucc() && data.getData() != null) {
                            // An auditStatus of 1 swaps the intro for the in-progress panel; any
                            // other status shows the intro.
                            if (data.getData().getAuditStatus() == 1) {
                                llClearProcessing.setVisibility(View.VISIBLE);
                                llStartClear.setVisibility(View.GONE);
                                // The shown reason prefers auditContent and falls back to
                                // selContent when auditContent is empty; e.g. auditContent "" and
                                // selContent "moving" display 注销理由：moving.
                                if (TextUtils.isEmpty(data.getData().getAuditContent())) {
                                    tvClearReason.setText("注销理由：" + data.getData().getSelContent());
                                } else {
                                    tvClearReason.setText("注销理由：" + data.getData().getAuditContent());
                                }
                            } else {
                                llClearProcessing.setVisibility(View.GONE);
                                llStartClear.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


}
