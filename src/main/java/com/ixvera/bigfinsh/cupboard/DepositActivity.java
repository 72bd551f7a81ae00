/*
 * Shows the user's deposit screen and switches its layout by deposit status. On start it runs two
 * independent requests: the account query picks which views are visible for the current status,
 * and getDet loads the deposit config into depositBean and fills the amount, rule text and make-up
 * button. onResume repeats only the account query, so visibility tracks the latest status while
 * the config stays as first loaded. When the status is 2 or 4, the account callback also loads the
 * bill list into deposBillAdapter, whose rows expand and collapse on tap. Taps on the bound
 * buttons arrive in onClick, which reads depositBean, opens popups or fetches the rule text.
 */
package com.ixvera.bigfinsh.cupboard;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.base.utils.MoneyUtils;
import com.ixvera.bigfinsh.AppRequestApi;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.cupboard.adapter.DeposBillAdapter;
import com.ixvera.bigfinsh.cupboard.bean.DeposBillBean;
import com.ixvera.bigfinsh.cupboard.bean.DepositBean;
import com.ixvera.bigfinsh.cupboard.dialog.DepositRefundDialog;
import com.ixvera.bigfinsh.cupboard.dialog.MyCupboardDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.BaseUIRequestApi;
import com.ixvera.ui.base.bean.AccountInfo;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.ixvera.ui.base.bean.TreatyBean;
import com.ixvera.ui.base.dialog.ProtocolInstructionDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;

public class DepositActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_moneySy)
    TextView tvMoneySy;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_myCupboard)
    TextView tvMyCupboard;
    @BindView(R.id.tv_balanceTips)
    TextView tvBalanceTips;
    @BindView(R.id.tv_ruleBtn)
    TextView tvRuleBtn;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_makeUp)
    TextView tvMakeUp;
    @BindView(R.id.tv_refundIngTips)
    TextView tvRefundIngTips;
    @BindView(R.id.tv_tv_refundTips)
    TextView tvTvRefundTips;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;

    /**
     * Holds the bill rows. It is assigned in initViewsAndEvents before any request is started, so
     * deposBill's callbacks find it set.
     */
    private DeposBillAdapter deposBillAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_deposit;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(rlBar);
        // The adapter is attached before the requests below start, because the bill list is only
        // requested from the account callback.
        rvContent.setAdapter(deposBillAdapter = new DeposBillAdapter());
        deposBillAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the iv_down arrow in a row toggles it: the item's show flag flips and just
                // that row is redrawn. For example, a collapsed row at position 2 expands after
                // one tap and collapses after a second.
                if(view.getId()==R.id.iv_down){
                    deposBillAdapter.getItem(position).setShow(!deposBillAdapter.getItem(position).isShow());
                    deposBillAdapter.notifyItemChanged(position);
                }
            }
        });
        // The two requests complete in any order. The account query only changes visibility and
        // getDet only sets text, so neither depends on the other.
        queryFirstCategoryList();
        // getDet runs only here, so the deposit config is fetched once for each activity instance.
        getDet();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the account every time the screen returns to the foreground, so the
        // status-driven views follow the latest account state.
        queryFirstCategoryList();
    }

    /**
     * One handler serves the six ids listed above; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_deposit, R.id.tv_myCupboard, R.id.tv_ruleBtn, R.id.tv_makeUp, R.id.tv_refund})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_deposit: {
                // depositBean stays null until getDet succeeds, so a tap before that, or after a
                // failed config fetch, returns at once.
                if (depositBean == null) return;
                Bundle bundle = new Bundle();

                bundle.putBoolean("isDeposit", true);
                bundle.putString("price", depositBean.getDepositValue());
                break;
            }
            case R.id.tv_makeUp: {
                if (depositBean == null) return;
                Bundle bundle = new Bundle();

                bundle.putBoolean("isDeposit", true);
                // The amount is the minimum minus the current value, computed with MoneyUtils.sub.
                // With a minimum of "100" and a value of "60" the difference is 40. tvMakeUp is
                // only made visible when the value is below the minimum, so the difference is
                // positive.
                bundle.putString("price", MoneyUtils.sub(depositBean.getDepositMinValue(), depositBean.getDepositValue()).toString());
                break;
            }
            case R.id.tv_myCupboard:
                new XPopup.Builder(this).asCustom(new MyCupboardDialog(this)).show();
                break;
            case R.id.tv_refund:
                // The refund popup is opened without reading depositBean, so it works even if the
                // config never loaded.
                new XPopup.Builder(this).asCustom(new DepositRefundDialog(this)).show();
                break;
            case R.id.tv_ruleBtn:
                // The rule text is fetched again on every tap rather than kept from an earlier
                // response.
                getConfig();
                break;
        }
    }

    /**
     * Requests the agreement whose configName is depositDesc and shows its title and configValue
     * in a popup. A failed request, or a response with no data, shows nothing and gives the user
     * no message.
     */
    public void getConfig() {
        ProRequest.get(mActivity).setUrl(BaseUIRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "depositDesc")
                .build()
                .getAsync(new ICallback<BaseBean<TreatyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<TreatyBean> bean) {
                        if (bean != null && bean.getData() != null) {
                            new XPopup.Builder(DepositActivity.this).asCustom(new ProtocolInstructionDialog(DepositActivity.this, bean.getData().getTitle(), bean.getData().getConfigValue())).show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * 用户账户查询
     */
    private void queryFirstCategoryList() {
        // The callback drops the result once the activity is finishing, so views are not touched
        // after the screen closes. A failed request leaves the current visibility unchanged.
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/wanyuan-boot/api/v1/account/queryAccountByUserId"))
                .build()
                .getAsync(new ICallback<BaseBean<AccountInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<AccountInfo> bean) {
                        if (isFinishing()) return;
                        // A status outside 1 to 4 matches no case and leaves every view as it was.
                        if (bean.getData() != null) {
                            // show the views matching the deposit status
                            switch (bean.getData().getDeposStatus()) {
                                // Status 1 shows the amount, the pay button and the rule block,
                                // with no refund area and no bill list.
                                case 1:
                                    tvMoney.setVisibility(View.VISIBLE);
                                    tvMoneySy.setVisibility(View.VISIBLE);
                                    tvTips.setVisibility(View.VISIBLE);
                                    tvDeposit.setVisibility(View.VISIBLE);
                                    tvBalanceTips.setVisibility(View.GONE);
                                    tvRule.setVisibility(View.VISIBLE);
                                    tvRuleBtn.setVisibility(View.GONE);
                                    llRefund.setVisibility(View.GONE);
                                    tvRefundIngTips.setVisibility(View.GONE);
                                    tvTvRefundTips.setVisibility(View.GONE);
                                    llRule.setVisibility(View.VISIBLE);
                                    llDetail.setVisibility(View.GONE);
                                    break;
                                // Statuses 2 and 4 share one layout: balance tips, refund area,
                                // rule button and the bill list. The list is requested each time
                                // this branch runs, which includes every onResume in these states.
                                case 2:
                                case 4:
                                    deposBill();
                                    tvMoney.setVisibility(View.VISIBLE);
                                    tvMoneySy.setVisibility(View.GONE);
                                    tvTips.setVisibility(View.GONE);
                                    tvDeposit.setVisibility(View.GONE);
                                    tvBalanceTips.setVisibility(View.VISIBLE);
                                    tvRule.setVisibility(View.VISIBLE);
                                    tvRuleBtn.setVisibility(View.VISIBLE);
                                    llRefund.setVisibility(View.VISIBLE);
                                    tvRefundIngTips.setVisibility(View.GONE);
                                    tvTvRefundTips.setVisibility(View.GONE);
                                    llRule.setVisibility(View.GONE);
                                    llDetail.setVisibility(View.VISIBLE);
                                    break;
                                // Status 3 hides the amount and every button and shows only the
                                // two refund tips plus the rule block.
                                case 3:
                                    tvMoney.setVisibility(View.GONE);
                                    tvMoneySy.setVisibility(View.GONE);
                                    tvTips.setVisibility(View.GONE);
                                    tvDeposit.setVisibility(View.GONE);
                                    tvBalanceTips.setVisibility(View.GONE);
                                    tvRule.setVisibility(View.GONE);
                                    tvRuleBtn.setVisibility(View.GONE);
                                    llRefund.setVisibility(View.GONE);
                                    tvRefundIngTips.setVisibility(View.VISIBLE);
                                    tvTvRefundTips.setVisibility(View.VISIBLE);
                                    llRule.setVisibility(View.VISIBLE);
                                    llDetail.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Loads the bill records into the adapter when the response reports success. On success or
     * failure it then sets the no-data layout as the empty view, so an empty or failed list shows
     * that placeholder instead of a blank area.
     */
    private void deposBill() {
        ProRequest.get(this).setUrl(AppRequestApi.getUrl("/wanyuan-boot/api/v1/userDeposBill/queryUserDeposBillList"))
                .build()
                .getAsync(new ICallback<BaseBean<ListBean<DeposBillBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<DeposBillBean>> result) {
                        if (deposBillAdapter != null) {
                            if (result.isSucc()) {
                                // On success the records are passed to addNewData; the empty view
                                // set next only appears if the list stays empty.
                                deposBillAdapter.addNewData(result.getData().getRecords());
                            }
                            deposBillAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (deposBillAdapter != null) {
                            deposBillAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        }
                    }
                });
    }

    /**
     * Deposit config from getDet. It is null until that request succeeds, and the deposit and
     * make-up clicks read it.
     */
    private DepositBean depositBean;

    /**
     * 获取配置列表
     */
    private void getDet() {
        // On success it stores the config, shows the deposit value, renders the description as
        // HTML in the rule view, and decides whether the make-up button appears.
        ProRequest.get(mActivity).setUrl(AppRequestApi.getUrl("/wanyuan-boot/api/v1/config/queryByConfigGroup"))
                .addParam("configGroup", "deposit")
                .build()
                .getAsync(new ICallback<BaseBean<DepositBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DepositBean> bean) {
                        if (isFinishing()) return;
                        if (bean.isSucc() && bean.getData() != null) {
                            depositBean = bean.getData();
                            tvMoney.setText(depositBean.getDepositValue());
                            tvRule.setText(Html.fromHtml(HtmlUtils.webViewBreak(depositBean.getDepositDesc())));
                            try {
                                // Both values arrive as strings and are compared as doubles. A
                                // value of "60" with a minimum of "100" shows tvMakeUp, while
                                // "100" with "100" hides it. If either value fails to parse or is
                                // null, the exception is swallowed and tvMakeUp keeps its previous
                                // visibility.
                                if (Double.parseDouble(depositBean.getDepositValue()) < Double.parseDouble(depositBean.getDepositMinValue())) {
                                    tvMakeUp.setVisibility(View.VISIBLE);
                                } else {
                                    tvMakeUp.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (isFinishing()) return;
                    }
                });
    }
}
