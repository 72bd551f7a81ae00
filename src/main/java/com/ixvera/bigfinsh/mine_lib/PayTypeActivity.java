/*
 * Pays an existing order with platform coins. initViewsAndEvents shows the amount from the intent
 * and starts onGetPay, which fills the balance label from the wallet endpoint. Tapping pay runs
 * queryAccount, which asks for the pay password; once checkAccountPwd accepts it, onPay posts the
 * order. On success it broadcasts an order refresh and, for gift orders, a GiftPayEvent. It then
 * opens PaySuccActivity with the pay time, the receiving user id and the name from the intent. A
 * reply reporting too few platform coins routes to recharge instead.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.ArithUtils;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.bean.PayTypeBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MyWalleyBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.ixvera.ui.base.event.GiftPayEvent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 立即支付
 */

public class PayTypeActivity extends BaseActivity {

    @BindView(R2.id.tv_priceSy)
    TextView tvPriceSy;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_balance)
    TextView tvBalance;
    @BindView(R2.id.tv_pay)
    TextView tvPay;

    /**
     * getIntentData fills the order id, amount and name from extras. The gift id and count are
     * read only when isGiftPay is true.
     */
    private String _order_id;
    private String _money;
    private String _name;
    private boolean isGiftPay;
    private String giftOrderId, giftNum;
    private static final int REQUEST_PAY_PASSWORD = 1;

    @Override
    protected void getIntentData(Intent intent) {
        _order_id = intent.getStringExtra("_order_id");
        _money = intent.getStringExtra("money");
        _name = intent.getStringExtra("_name");
        isGiftPay = intent.getBooleanExtra("isGiftPay", false);
        giftOrderId = intent.getStringExtra("giftOrderId");
        giftNum = intent.getStringExtra("giftNum");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("立即支付");
        // The amount label is filled from the money extra at once, while the balance label waits
        // for the asynchronous wallet request.
        tvPrice.setText(ArithUtils.saveSecond(_money));
        onGetPay();
    }

    private void onGetPay() {
        // Builds a window of the last 30 days ending now, with both ends formatted as yyyy-MM-dd
        // HH:mm:ss. Calendar.add rolls across month and year ends, so the begin time is exactly 30
        // days earlier at the same clock time.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DATE, -30);
        String beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(instance.getTime());
        Calendar now = Calendar.getInstance();
        String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now.getTime());
        //获取钱包余额
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/v1/wallet/myWallet"))
                .addParam("beginTime", beginTime)
                .addParam("billType", 0)
                .addParam("endTime", endTime)
                .build()
                .getAsync(new ICallback<BaseBean<MyWalleyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MyWalleyBean> myWalleyBean) {
                        if (PayTypeActivity.this.isFinishing()) {
                            return;
                        }

                        // This call uses isSucc(false), unlike the other requests. Only the
                        // platform coin figure from the wallet data is shown.
                        if (myWalleyBean.isSucc(false)) {
                            if (myWalleyBean.getData() != null) {
                                MyWalleyBean data = myWalleyBean.getData();
                                if (data != null) {
                                    tvBalance.setText("平台币（剩余：" + ArithUtils.saveSecond(data.getPlatformCoins()) + "）");
                                }
                            }

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (PayTypeActivity.this.isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * Only tv_pay starts a request, through the check in queryAccount.
     */
    @OnClick({R2.id.tv_balance, R2.id.tv_pay})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_balance) {
        } else if (id == R.id.tv_pay) {
            queryAccount();
        }
    }

    //查询是否设置支付密码
    private void queryAccount() {
        // Calls the isPayPassword endpoint. With a password set, the password screen is opened and
        // its digits are checked in onActivityResult before onPay; without one, the reply's message
        // is shown. A failure does nothing beyond the finishing check.
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/account/isPayPassword"))
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (PayTypeActivity.this.isFinishing()) {
                            return;
                        }

                        if (bean.isSucc()) {
                            if (TextUtils.equals(bean.getMsg(), "未设置密码")) {
                                toast(bean.getMsg());
                            } else {
                                routeActivity("/mine/PayPasswordActivity", REQUEST_PAY_PASSWORD);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (PayTypeActivity.this.isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * Sends the entered pay password for checking and continues to onPay when the reply succeeds;
     * a refusal shows its message. It uses this activity as the request context.
     */
    public void checkAccountPwd(String payPassword) {
        ProRequest.get(this)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/account/checkPayPassword"))
                .addParam("payPassword", payPassword)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {

                        if (bean.isSucc()) {
                            onPay();
                        } else {
                            toast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY_PASSWORD && resultCode == RESULT_OK && data != null) {
            checkAccountPwd(data.getStringExtra("payPassword"));
        }
    }

    //支付
    private void onPay() {
        // Posts the order id to payOrder. A successful reply's data must carry beginTime and
        // acceptUserId, which become the time and user_id extras for PaySuccActivity.
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/order/payOrder"))
                .addParam("orderId", _order_id)
                .build()
                .postAsync(new ICallback<BaseBean<PayTypeBean>>() {
                    @Override
                    public void onSuccess(BaseBean<PayTypeBean> data) {
                        if (data.isSucc()) {
                            // REFRESH_ORDER is posted before the result screen opens, so any
                            // subscriber to that code can reload. GiftPayEvent carries the gift
                            // order id and count.
                            EventBus.getDefault().post(HandleCode.REFRESH_ORDER);
                            if (isGiftPay) {
                                EventBus.getDefault().post(new GiftPayEvent(giftOrderId, giftNum));
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("time", data.getData().getBeginTime());
                            bundle.putString("user_id", data.getData().getAcceptUserId());
                            bundle.putString("user_name", _name);
                            openActivity(PaySuccActivity.class, bundle);
                        }
                        // This check is independent of isSucc. A reply whose msg equals the
                        // insufficient-platform-coins text opens the /mine/recharge route.
                        if (TextUtils.equals(data.getMsg(), "平台币不足")) {
                            routeActivity("/mine/recharge");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure, the message is shown to the user as a toast.
                        toast(msg);

                    }
                });
    }
}
