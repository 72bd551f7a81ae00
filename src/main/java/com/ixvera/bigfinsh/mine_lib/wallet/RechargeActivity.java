/*
 * Loads preset amounts into a three-column grid and lets the user pick one or type an amount,
 * choose WeChat Pay or Alipay, and start payment. A tap on tv_recharge settles the amount, posts
 * it to the matching server endpoint and hands the returned order to that payment SDK. Alipay runs
 * on a worker thread and reports back through mHandler on the main thread, while WeChat success is
 * handled by the @Subscribe method onWxPaySuccEvent. Either success opens RechargeSuccActivity.
 * The chosen preset lives only in the isSelect flags of listDatas, which getSucc replaces when the
 * presets arrive.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.bean.PayResult;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.wallet.adapter.RechargeAdapter;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.AliPayBean;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.RechargeBean;
import com.ixvera.bigfinsh.mine_lib.wallet.bean.WechatBean;
import com.ixvera.bigfinsh.mine_lib.wallet.presenters.PayPresenter;
import com.ixvera.bigfinsh.mine_lib.wallet.presenters.RechargePresenter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.event.WxPaySuccEvent;
import com.ixvera.ui.base.interfaces.CommonBack;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseActivity implements CommonBack<List<RechargeBean>> {


    @BindView(R2.id.edt_money)
    EditText edtMoney;
    @BindView(R2.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.rb_wx_chat)
    TextView rbWxChat;
    @BindView(R2.id.rb_ali)
    TextView rbAli;

    private RechargePresenter rechargePresenter;

    private RechargeAdapter rechargeAdapter;

    /**
     * Starts empty so the adapter can be built before the presets load. getSucc later swaps in the
     * server's list, so any earlier reference to this instance goes stale.
     */
    private List<RechargeBean> listDatas = new ArrayList<>();
    //3 微信 2 支付宝
    private int pay = 3;
    private PayPresenter mPayPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("充值");
        // The grid and adapter must exist before the request below, because getSucc calls
        // rechargeAdapter.addNewData.
        RechargeAdapter();
        rechargePresenter = new RechargePresenter(mActivity);
        // Results come back through this activity's getSucc or getError, since it implements
        // CommonBack.
        rechargePresenter.getRechargeMoney(this);

    }

    @OnClick({R2.id.tv_recharge, R2.id.rb_wx_chat, R2.id.rb_ali})
    public void setClick(View v) {
        // Both payment methods use the same amount rule. A typed amount always wins; otherwise the
        // first selected preset is used; with neither, a toast asks for an amount. Example: with
        // preset 50 selected and the field holding 30, 30 is charged, and with the field empty, 50
        // is charged. When listDatas is empty no request is sent at all.
        if (v.getId() == R.id.tv_recharge) {
            try {
            if (pay == 3) {
                //微信
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
                // Checked before any request, so no server order is created when WeChat is not
                // installed.
                if (!api.isWXAppInstalled()) {
                    toast("请您先安装微信");
                    return;
                }
                if (listDatas != null && listDatas.size() > 0) {
                    RechargeBean rechargeBean = null;
                    for (int i = 0; i < listDatas.size(); i++) {
                        if (listDatas.get(i).isSelect()) {
                            rechargeBean = listDatas.get(i);
                            break;
                        }
                    }
                    if (rechargeBean == null) {
                        if (StringUtils.isEmpty(edtMoney.getText().toString())) {
                            toast("请选择充值金额");
                            return;
                        } else {
                            onGetWechatPay(Integer.parseInt(edtMoney.getText().toString()));
                        }
                    } else {
                        if (StringUtils.isEmpty(edtMoney.getText().toString())) {
                            onGetWechatPay(rechargeBean.getPrice());
                        } else {
                            onGetWechatPay(Integer.parseInt(edtMoney.getText().toString()));
                        }
                    }
                }

            } else {
                //支付宝
                if (listDatas != null && listDatas.size() > 0) {
                    RechargeBean rechargeBean = null;
                    for (int i = 0; i < listDatas.size(); i++) {
                        if (listDatas.get(i).isSelect()) {
                            rechargeBean = listDatas.get(i);
                            break;
                        }
                    }
                    if (rechargeBean == null) {
                        if (StringUtils.isEmpty(edtMoney.getText().toString())) {
                            toast("请选择充值金额");
                            return;
                        } else {
                            onGetAliPay(Integer.parseInt(edtMoney.getText().toString()));
                        }
                    } else {
                        if (StringUtils.isEmpty(edtMoney.getText().toString())) {
                            onGetAliPay(rechargeBean.getPrice());
                        } else {
                            onGetAliPay(Integer.parseInt(edtMoney.getText().toString()));
                        }
                    }
                }
            }
            } catch (NumberFormatException e) {
                toast("请输入正确的充值金额");
            }
        } else if (v.getId() == R.id.rb_wx_chat) {
            //微信
            pay = 3;
            // Only the right-hand drawable switches between checked and normal. The left icons are
            // passed again because this call replaces all four drawables.
            rbWxChat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_wx, 0, R.mipmap.icon_checkbox_checked, 0);
            rbAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_alipay, 0, R.mipmap.icon_checkbox_normal, 0);
        } else if (v.getId() == R.id.rb_ali) {
            //支付宝
            pay = 2;
            rbWxChat.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_wx, 0, R.mipmap.icon_checkbox_normal, 0);
            rbAli.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_alipay, 0, R.mipmap.icon_checkbox_checked, 0);
        }
    }

    //支付宝支付
    public static final int ZFBPAY = 1;
    /**
     * Created during construction on the main thread and so bound to its looper. Alipay results
     * are therefore toasted and navigated on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFBPAY:
                    // msg.obj is the map that PayTask.payV2 returned in payRunnable.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String result = payResult.getResult();
                    String status = payResult.getResultStatus();
                    // Only a resultStatus of exactly "9000" counts as success, and every other
                    // status shows the failure toast. The success path reuses onWxPaySuccEvent
                    // with a null event, which that method never reads.
                    if (TextUtils.equals(status, "9000")) {
                        onWxPaySuccEvent(null);
                    } else {
                        toast("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * Asks the server for an Alipay order string for the given amount, then runs the payment on a
     * new thread. onFail does nothing, so a failed request leaves the screen as it was.
     */
    private void onGetAliPay(int money) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/recharge/aliPay"))
                .addParam("money", money)
                .build()
                .postAsync(new ICallback<BaseBean<AliPayBean>>() {
                    @Override
                    public void onSuccess(BaseBean<AliPayBean> data) {
                        // A missing body or missing data skips payment with no message.
                        if (data != null && data.getData() != null) {
                            // A fresh thread is started for each order, and its runnable pays
                            // this reply's order string.
                            Thread payThread = new Thread(payRunnable(data.getData().getResult()));
                            payThread.start();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private Runnable payRunnable(final String orderInfo) {
        return new Runnable() {
            @Override
            public void run() {
                // payV2 blocks this worker thread until the Alipay flow returns, which is why it
                // runs outside the main thread.
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = ZFBPAY;
                msg.obj = result;
                // Hands the result map to mHandler so it is processed on the main thread.
                mHandler.sendMessage(msg);
            }
        };
    }

    /**
     * Asks the server for WeChat prepay parameters for the given amount and passes them to the
     * WeChat SDK. The payment outcome does not return through this callback.
     */
    private void onGetWechatPay(int money) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/recharge/wxPay"))
                .addParam("money", money)
                .build()
                .postAsync(new ICallback<BaseBean<WechatBean>>() {
                    @Override
                    public void onSuccess(BaseBean<WechatBean> data) {
                        if (data != null) {
                            // On an unsuccessful response the server's message is toasted. A
                            // transport failure reaches onFail, which does nothing.
                            if (data.isSucc()) {
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(mActivity,null);
                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                PayReq request = new PayReq();
                                // Every PayReq field is copied from the server result. The
                                // timestamp is appended to an empty string because PayReq holds it
                                // as a String.
                                request.appId = data.getData().getResult().getAppid();
                                request.partnerId = data.getData().getResult().getPartnerid();
                                request.prepayId = data.getData().getResult().getPrepayid();
                                request.packageValue = data.getData().getResult().getPackageX();
                                request.nonceStr = data.getData().getResult().getNoncestr();
                                request.timeStamp = data.getData().getResult().getTimestamp() + "";
                                request.sign = data.getData().getResult().getSign();
                                msgApi.sendReq(request);
                            } else {
                                toast(data.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Sets up a three-column grid with an adapter over the current listDatas, and OnItemClick
     * handles taps.
     */
    private void RechargeAdapter() {
        rlvList.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdapter = new RechargeAdapter(this, listDatas, new OnItemClick());
        rlvList.setAdapter(rechargeAdapter);
    }

    /**
     * Keeps at most one preset selected: it clears every flag, sets the tapped position, then
     * pushes the list back to the adapter.
     */
    private class OnItemClick implements RechargeAdapter.OnItemClickListener {

        @Override
        public void onClick(int position, RechargeBean rechargeBean) {
            if (listDatas != null && listDatas.size() > 0) {
                //将数据所有的选中状态重置
                for (int i = 0; i < listDatas.size(); i++) {
                    listDatas.get(i).setSelect(false);
                }
                //将点击的item设置为选中状态
                if (rechargeBean != null) {
                    // position, not rechargeBean, picks the item. rechargeBean only decides
                    // whether anything gets selected, so a null bean leaves every preset cleared.
                    listDatas.get(position).setSelect(true);
                }
            }
            rechargeAdapter.addNewData(listDatas);
        }
    }

    /**
     * Also called directly with null after Alipay succeeds, so the event argument must not be
     * read.
     */
    @Subscribe
    public void onWxPaySuccEvent(WxPaySuccEvent event) {
        openActivity(RechargeSuccActivity.class);
    }

    @Override
    public void getSucc(List<RechargeBean> data) {
        if (data != null && data.size() > 0) {
            // The first preset starts selected, so tapping recharge with an empty field charges
            // that preset's price.
            data.get(0).setSelect(true);
            // The list object is replaced rather than filled, so OnItemClick and setClick read the
            // server's list from here on.
            listDatas = data;
            rechargeAdapter.addNewData(listDatas);
        }
    }

    @Override
    public void getError(int code, String msg) {

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
