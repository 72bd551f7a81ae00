/*
 * Shows the user's wallet: the platform-coin balance, the charm-coin count and the bill list for
 * the last 30 days. All of it comes from one myWallet request, which runs on setup and again on
 * every resume. The last successful reply is kept in myWalleyBean, which the withdrawal button
 * depends on. That button hands the label chosen in ChooseDialog either to exchangeCoin or to
 * WithdrawActivity, along with the current balance. The other buttons open the detail and recharge
 * routes, the bind-account screen, or a popup with the score description fetched from the
 * agreement endpoint.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.ArithUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.material.dialog.ChooseDialog;
import com.ixvera.bigfinsh.mine_lib.wallet.adapter.WalleteListAdapter;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.MoneyDetailBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.ixvera.ui.base.bean.XieYiBean;
import com.ixvera.ui.base.dialog.ProtocolInstructionDialog;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class MyWalletActivity extends BaseActivity implements CommonBack<List<MoneyDetailBean>> {

    @BindView(R2.id.tv_wallet)
    TextView tvWallet;

    @BindView(R2.id.tv_integral)
    TextView tvIntegral;

    @BindView(R2.id.rv_content)
    RecyclerView rvContent;

    @BindView(R2.id.tv_seeAll)
    TextView tvSeeAll;
    @BindView(R2.id.llyt_no_data)
    LinearLayout llytNoData;

    @BindView(R2.id.tv_ill)
    TextView tvIll;
    @BindView(R2.id.llyt_birthday)
    LinearLayout llytBirthday;

    /**
     * Created in initView, which must run before the first reply calls addNewData on it.
     */
    private WalleteListAdapter mBalanceDetailListAdapter;
    private int page = 1;

    /**
     * Last successful wallet reply. It stays null until one arrives, and until then the withdrawal
     * button does nothing.
     */
    private MyWalleyBean myWalleyBean;
    private int change_type = 0;
    /**
     * The time window of the latest myWallet request, formatted as yyyy-MM-dd HH:mm:ss and rebuilt
     * on every call.
     */
    private String mBeginTime = "";
    private String mEendTime = "";
    private String startTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void getSucc(List<MoneyDetailBean> data) {

    }

    @Override
    public void getError(int code, String error) {

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的钱包");
        // The right-hand text opens BindAccActivity. Its size is set on the TextView that
        // getRightTxt returns at the end of the chain.
        actionBar.setRightTextColorRes(R.color.color_333333).setRightText("绑定账号").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BindAccActivity.class);
            }
        }).getRightTxt().setTextSize(14);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);
        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd");
        startTime = st.format(calendar.getTime());
        // The back arrow goes through onBackPressed, so the activity's normal back handling
        // applies.
        actionBar.getLeftRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // initView comes before getUserInfo because the reply fills the adapter that initView
        // creates.
        initView();
        getUserInfo();
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume updates the balances and bills after the user returns from
        // withdrawing, recharging or binding.
        getUserInfo();
    }

    /**
     * Requests the wallet summary with billType 0 for the span from 30 days ago to now. It then
     * fills both balances and the bill list from one reply.
     */
    private void getUserInfo() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add with DATE and -30 rolls back across month and year boundaries, so the
        // window always spans exactly 30 days.
        calendar.add(Calendar.DATE, -30);
        SimpleDateFormat st = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mBeginTime = st.format(calendar.getTime());
        Calendar calendar1 = Calendar.getInstance();
        SimpleDateFormat st1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mEendTime = st1.format(calendar1.getTime());
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/myWallet"))
                .addParam("beginTime", mBeginTime)
                .addParam("billType", 0)
                .addParam("endTime", mEendTime)
                .build()
                .getAsync(new ICallback<BaseBean<MyWalleyBean>>() {
                    @Override
                    public void onSuccess(final BaseBean<MyWalleyBean> result) {
                        // Any reply that arrives after the activity started finishing is dropped
                        // before it touches the views.
                        if (MyWalletActivity.this.isFinishing()) {
                            return;
                        }
                        // Only a successful reply with data replaces myWalleyBean. Otherwise the
                        // previous reply and the values on screen stay as they were.
                        if (result.isSucc(false) && result.getData() != null) {
                            myWalleyBean = result.getData();
                            // Charm coins are shown through an int cast, and platform coins are
                            // formatted by ArithUtils.saveSecond.
                            if (tvIntegral != null)
                                tvIntegral.setText(String.valueOf((int) result.getData().getCharmCoins()));
                            if (tvWallet != null)
                                tvWallet.setText(ArithUtils.saveSecond(result.getData().getPlatformCoins()));
                            if (result.getData() != null) {
                                // An empty bill list shows the no-data block and hides the
                                // RecyclerView. A non-empty one goes to the adapter through
                                // addNewData.
                                if (result.getData().getAccountBillList().size() == 0) {
                                    llytNoData.setVisibility(View.VISIBLE);
                                    rvContent.setVisibility(View.GONE);
                                } else {
                                    llytNoData.setVisibility(View.GONE);
                                    rvContent.setVisibility(View.VISIBLE);
                                    mBalanceDetailListAdapter.addNewData(result.getData().getAccountBillList());
                                }

                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                    }
                });
    }


    private void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mBalanceDetailListAdapter = new WalleteListAdapter(mActivity,0);
        rvContent.setAdapter(mBalanceDetailListAdapter);
        // This empty view belongs to the adapter and is separate from llytNoData, which
        // getUserInfo toggles itself.
        mBalanceDetailListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }


    @OnClick({R2.id.tv_withdrawal, R2.id.tv_ill, R2.id.tv_seeAll, R2.id.tv_recharge})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_withdrawal) {
            // Withdrawal needs the balances from a prior reply, so taps made before the first
            // successful load are ignored.
            if (myWalleyBean == null) {
                return;
            }
            new ChooseDialog(mActivity, new ChooseDialog.setClick() {
                @Override
                public void onClickListener(String type) {
                    // The dialog reports the chosen label. The platform-coin conversion label runs
                    // exchangeCoin, and any other label opens WithdrawActivity.
                    if ("云朵提现成平台币".equals(type)) {
                        exchangeCoin();
                    } else {
                        // bundle is an inherited field. The balance is passed under platform_coins
                        // as the text that string concatenation produces from the number.
                        bundle = new Bundle();
                        bundle.putString("platform_coins", myWalleyBean.getPlatformCoins() + "");
                        openActivity(WithdrawActivity.class, bundle);
                    }
                }
            }).show();
        } else if (i == R.id.tv_seeAll) {
            // The detail and recharge screens are opened by route path rather than by class.
            routeActivity("/mine/user_wallet_detail");

        } else if (i == R.id.tv_ill) {
            getXieYi();

        } else if (i == R.id.tv_recharge) {
            routeActivity("/mine/recharge");
        }
    }


    /**
     * Fetches the scoreDesc agreement and shows its title and content in a
     * ProtocolInstructionDialog. Because the popup is destroyed on dismiss, each tap builds a new
     * one.
     */
    private void getXieYi() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "scoreDesc")
                .build().getAsync(new ICallback<BaseBean<XieYiBean>>() {
            @Override
            public void onSuccess(BaseBean<XieYiBean> xieYiBeanBaseBean) {
                if (MyWalletActivity.this.isFinishing()) {
                    return;
                }
                if (xieYiBeanBaseBean.isSucc() && xieYiBeanBaseBean.getData() != null) {
                    new XPopup.Builder(MyWalletActivity.this).isDestroyOnDismiss(true)
                            .asCustom(new ProtocolInstructionDialog(MyWalletActivity.this, xieYiBeanBaseBean.getData().getTitle(), xieYiBeanBaseBean.getData().getConfigValue())).show();

                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    private void exchangeCoin() {
        // With zero charm coins or fewer nothing is sent, and a prompt appears instead.
        if (myWalleyBean.getCharmCoins() > 0) {
            // changeMoney is the whole charm-coin amount from the last wallet reply, not an amount
            // the user enters.
            ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/v1/wallet/exchange"))
                    .addParam("changeMoney", myWalleyBean.getCharmCoins())
                    .build().getAsync(new ICallback<BaseBean<String>>() {
                @Override
                public void onSuccess(BaseBean<String> stringBaseBean) {
                    if (!stringBaseBean.isSucc()) {
                        // A refusal shows its reason and the wallet stays open.
                        toast(stringBaseBean.getMsg());
                        return;
                    }
                    if (stringBaseBean.isSucc() && stringBaseBean.getData() != null) {
                        // Reloads the balances after a successful exchange that returned data.
                        getUserInfo();
                    }
                    toast("转换成功");
                    finish();
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {

                }
            });
        } else {
            toast("您的魅力币为0");
        }

    }

}
