/*
 * Starts an Alipay or WeChat top-up for a given amount: each entry method posts the amount to its
 * recharge endpoint, then hands the server's reply to the matching payment SDK. Alipay runs on a
 * background thread, and its outcome returns through a Handler that shows a toast and tells the
 * optional listener on success. The WeChat path only sends the signed request and reports nothing
 * back here. The constructor's context serves both SDKs.
 */
package com.ixvera.ui.base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.bean.PayResult;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.AliPayModel;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.WechatModel;
import com.ixvera.ui.base.consts.HandleCode;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayClassUtil {
    /**
     * Message code for the Alipay result, set in payRunnable and matched in mHandler.
     */
    public static final int ZFBPAY = 1;
    //支付相关
    private Context context;
    /**
     * Stays null until setInviteCodeListener is called; it is only called after an Alipay payment
     * succeeds.
     */
    public InviteCodeListener inviteCodeListener = null;

    /**
     * The Alipay path casts this context to Activity, so an Activity must be passed for that path
     * to work.
     */
    public PayClassUtil(Context context) {
        this.context = context;
    }

    /**
     * Sends the amount as "money"; the reply's data result string is the order info given to
     * Alipay. A null body or null data does nothing, with no toast.
     */
    public void onGetAliPay(int money) {
        String url = HandleCode.getUrl("/api/v1/recharge/newAliPay");
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(url)
                .addParam("money", money)
                .build()
                .postAsync(new ICallback<BaseBean<AliPayModel>>() {
                    @Override
                    public void onSuccess(BaseBean<AliPayModel> wechatModelBaseBean) {
                        if (wechatModelBaseBean != null && wechatModelBaseBean.getData() != null) {
                            // payV2 blocks until the payment flow ends, so it runs on a new thread
                            // and its result goes back through mHandler.
                            new Thread(payRunnable(wechatModelBaseBean.getData().getResult())).start();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Shows the failure message from the request layer.
                        ToastUtils.showLong(msg);
                    }
                });

    }

    /**
     * Builds a WeChat PayReq from the server's prepay fields and only sends it when the reply
     * reports success. A null body is ignored silently.
     */
    public void onGetWechatPay(int money) {
        String url = HandleCode.getUrl("/api/v1/recharge/newWxPay");
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(url)
                .addParam("money", money)
                .build()
                .postAsync(new ICallback<BaseBean<WechatModel>>() {
                    @Override
                    public void onSuccess(BaseBean<WechatModel> wechatModelBaseBean) {
                        if (wechatModelBaseBean != null) {
                            if (wechatModelBaseBean.isSucc()) {
                            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
                            // The app must be registered with the WeChat API before sendReq.
                            wxapi.registerApp("YOUR_WECHAT_APP_ID");
                            PayReq request = new PayReq();
                            request.appId = wechatModelBaseBean.getData().getResult().getAppid();
                            request.partnerId = wechatModelBaseBean.getData().getResult().getPartnerid();
                            request.prepayId = wechatModelBaseBean.getData().getResult().getPrepayid();
                            request.packageValue = wechatModelBaseBean.getData().getResult().getPackageX();
                            request.nonceStr = wechatModelBaseBean.getData().getResult().getNoncestr();
                            // The timestamp is turned into a String by concatenating an empty
                            // string, because PayReq holds it as text.
                            request.timeStamp = wechatModelBaseBean.getData().getResult().getTimestamp() + "";
                            request.sign = wechatModelBaseBean.getData().getResult().getSign();
                            wxapi.sendReq(request);
                            }else {
                                // A non-success reply shows the server's own message.
                                com.luck.picture.lib.utils.ToastUtils.showToast(context,wechatModelBaseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    // 支付宝支付

    private Runnable payRunnable(final String orderInfo) {
        // If the context is null, the task returns without posting a message, so no toast appears.
        return new Runnable() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                PayTask alipey = new PayTask((Activity) context);
                // Returns the SDK's result as a key-value map, which PayResult reads below.
                Map<String, String> result = alipey.payV2(orderInfo, true);
                // Tags the map with ZFBPAY so handleMessage can cast obj back to a Map.
                Message msg = new Message();
                msg.what = ZFBPAY;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
    }

    /**
     * Created without a Looper argument, this Handler is bound to the looper of the thread that
     * builds this object. Any message code other than ZFBPAY is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFBPAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单支付成功。
                        ToastUtils.showLong("您已支付成功!");
                        // The listener gets this fixed code only on the success branch.
                        if (inviteCodeListener!=null){
                            inviteCodeListener.returnInviteCode("fy000001");
                        }
                    } else {
                        // 该笔订单支付失败。
                        ToastUtils.showLong("支付失败!");
                    }
                    break;
            }
        }

    };

    /**
     * Replaces any earlier listener; passing null turns off the success callback.
     */
    public void setInviteCodeListener(InviteCodeListener inviteCodeListener) {
        this.inviteCodeListener = inviteCodeListener;
    }

    public interface InviteCodeListener{
        public void returnInviteCode(String invite);
    }
}
