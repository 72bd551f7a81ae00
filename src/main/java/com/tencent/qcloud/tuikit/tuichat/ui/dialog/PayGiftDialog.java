/*
 * A bottom popup that shows a gift amount and, on confirm, creates an order on the server and then
 * opens the payment screen for that order. The amount lives in giftNum. Callers may preset it with
 * setNum; when it is empty, onCreate fetches the first appointment package for userId and shows
 * that price instead. After either price lookup, when isChat is false, the dialog goes on to call
 * the package-count endpoint for VIP users or the unlock-price endpoint for everyone else. All
 * requests are asynchronous; a failed order creation shows its message, and other failures are
 * ignored.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.ZyGoteBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.AppointmentPackageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.CommunityRequestApi;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.MineRequestApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 后支付送礼物
 */
public class PayGiftDialog extends BottomPopupView {

    /**
     * Kept for the requests and toasts, whose callbacks can run after the dialog has already been
     * dismissed by the confirm button.
     */
    private Context context;
    TextView tvSend;
    TextView textNum;
    /**
     * The amount shown in textNum and sent as the order price. It is set by setNum or by a price
     * lookup, and stays null until one of them runs.
     */
    private String giftNum;
    private String userId;
    private String giftOrderId;
    private String name;
    ImageView iconClose;
    private PayGiftLister mLister;
    /**
     * Together with isChat, this picks the follow-up call after a price lookup: isChat true skips
     * it, otherwise isVip chooses updatePackagePricesCount over onPay.
     */
    private boolean isVip;
    private boolean isChat;

    /**
     * userId is the other party: it is the target of the package lookup and the id sent with the
     * new order. name is only forwarded to the payment screen.
     */
    public PayGiftDialog(Context context, String userId, String name, boolean isVip, boolean isChat) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.name = name;
        this.isVip = isVip;
        this.isChat = isChat;
    }

    /**
     * The setters return this so they can be chained, and they must run before onCreate for
     * giftNum to be displayed and checked there.
     */
    public PayGiftDialog setLister(PayGiftLister lister) {
        mLister = lister;
        return this;
    }

    public PayGiftDialog setNum(String giftNum) {
        this.giftNum = giftNum;
        return this;
    }

    public PayGiftDialog setGiftOrderId(String giftOrderId) {
        this.giftOrderId = giftOrderId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_appointment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvSend = findViewById(R.id.tv_confirm);
        textNum = findViewById(R.id.tv_price);
        iconClose = findViewById(R.id.iv_close);

        // Set before the emptiness check, so a null amount leaves the label blank until
        // onGetAppoint fills it in.
        textNum.setText(giftNum);

        if (TextUtils.isEmpty(giftNum)) {
            onGetAppoint();
        }

        // The order request starts with the current giftNum, the listener gets the same value, and
        // the popup closes without waiting for the server's reply.
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(giftNum)) {
                    return;
                }
                onPayGift(userId);
                // mLister is called without a null check, so setLister has to be called before the
                // user can tap confirm.
                mLister.payGift(giftNum);
                dismiss();
            }
        });

        iconClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Timestamp for the order's dataDate field, in the pattern "yyyy-MM-dd HH:mm:ss" and the
     * device's default time zone.
     */
    private String getDate() {
        long currentTimeMillis = System.currentTimeMillis();
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(currentTimeMillis));
        return format;
    }

    /**
     * 获取套餐价格
     *
     * @param userManId   男性用户
     * @param userWoManId 女性用户
     */
    private void onGetPrice(String userManId, String userWoManId) {
        // The server returns the price as a string. "0.0" means no price is set, so the code falls
        // back to the first appointment package; any other value is trimmed by subZeroAndDot and
        // shown, e.g. "88.50" becomes "88.5".
        ProRequest.get(context).setUrl(CommunityRequestApi.getUrl("/api/v1/order/getPrice"))
                .addParam("userManId", userManId)
                .addParam("userWoManId", userWoManId)
                .build().getAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }
                        LogUtils.e("获取套餐价格" + result.getData());
                        // The comparison is textual, so only the exact string "0.0" triggers the
                        // fallback; "0.00" would be trimmed to "0" and shown as the price.
                        if (TextUtils.equals(result.getData(), "0.0")) {
                            onGetAppoint();
                        } else {
                            giftNum = subZeroAndDot(result.getData());
                            textNum.setText(giftNum);
                            // Same branching as in onGetAppoint, but the id passed on here is
                            // userWoManId.
                            if (!isChat) {
                                if (isVip) {
                                    updatePackagePricesCount(userWoManId);
                                } else {
                                    onPay(userWoManId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    /**
     * Removes trailing zeros after a decimal point, then removes a dot left dangling at the end:
     * "12.500" becomes "12.5", and "12.00" becomes "12." and then "12". Text with no dot, or with
     * the dot at index 0, such as "100" or ".50", is returned unchanged, so zeros in a whole
     * number are never removed.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            // The end anchor forces the match to reach the end of the string, so the whole
            // trailing run of zeros is removed even though the quantifier is lazy.
            s = s.replaceAll("0+?$", "");//去掉后面无用的零
            s = s.replaceAll("[.]$", "");//如小数点后面全是零则去掉小数点
        }
        return s;
    }

    /**
     * 支付送礼物
     * 相当于新建订单
     */
    private void onPayGift(String id) {
        // Only the date, the target id and the price carry values here; the package, location and
        // remark fields are sent empty. Double.valueOf needs giftNum to hold numeric text when
        // confirm is tapped.
        ProRequest.get(context).setUrl(CommunityRequestApi.getUrl("/api/v1/order/newBuildOrder"))
                .addParam("dataDate", getDate())
                .addParam("id", id)
                .addParam("packageId", "")
                .addParam("address", "")
                .addParam("longitude", "")
                .addParam("latitude", "")
                .addParam("remark", "")
                .addParam("price", Double.valueOf(giftNum))
                .build().postAsync(new ICallback<BaseBean<ZyGoteBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ZyGoteBean> result) {
                        if (result == null) {
                            return;
                        }
                        // A reply without data shows the server's message and stops before any
                        // navigation.
                        if (result.getData() == null) {
                            ToastUtils.show(context, result.getMsg());
                            return;
                        }

                        // Extras for the payment screen: the order id and package price come from
                        // the server, while name and giftNum are local values.
                        Bundle bundle = new Bundle();
                        bundle.putString("_order_id", result.getData().getId());
                        bundle.putString("money", result.getData().getPackagePrice() + "");
                        bundle.putString("_name", name);
                        bundle.putString("giftNum", giftNum);
                        bundle.putBoolean("isGiftPay", true);
                        bundle.putBoolean("giftOrderId", true);
                        routeActivity("/mine/PayTypeActivity", bundle);
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        ToastUtils.show(context, msg);
                    }
                });
    }

    /**
     * 获取约会套餐
     */
    private void onGetAppoint() {
        // The first package in the server's list supplies the price, and the int cast truncates
        // it, e.g. 99.9 shows as "99". An empty list shows a toast and closes the dialog; a null
        // reply or a failure leaves the dialog open as it is.
        ProRequest.get(context).setUrl(CommunityRequestApi.getUrl("/api/v1/order/choicePackage"))
                .addParam("id", userId)
                .build().getAsync(new ICallback<BaseBean<List<AppointmentPackageBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AppointmentPackageBean>> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }

                        if (result.getData().size() != 0) {
                            giftNum = (int) (result.getData().get(0).getPackagePrice()) + "";
                            textNum.setText(giftNum);
                            if (!isChat) {
                                if (isVip) {
                                    updatePackagePricesCount(userId);
                                } else {
                                    onPay(userId);
                                }
                            }
                        } else {
                            ToastUtils.show(context, "未设置");
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    private void onPay(String id) {
        ProRequest.get(getContext()).setUrl(CommunityRequestApi.getUrl("/api/v1/home/unlockprice"))
                .addParam("id", id).build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        // Only a reply that exists and reports failure is shown to the user;
                        // success, a null reply and onFail stay silent.
                        if (result != null && !result.isSucc()) {
                            ToastUtils.show(getContext(), result.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    /**
     * 通过Path跳转界面
     */
    public void routeActivity(String path, Bundle bundle) {
        // Starts the route from whichever activity is on top, with the shared enter and exit
        // animations and the given extras.
        ARouter.getInstance().build(path)
                .with(bundle)
                .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out)
                .navigation(ActivityUtils.getTopActivity());
    }

    /**
     * Receives the confirmed amount, right after the order request has been started.
     */
    public interface PayGiftLister {
        void payGift(String giftNum);
    }

    private void updatePackagePricesCount(String userId) {
        // Sends both the other party's id and the logged-in account's user id.
        ProRequest.get(getContext()).setUrl(MineRequestApi.getUrl("/api/v1/package/updatePackagePricesCount"))
                .addParam("id", userId)
                .addParam("userId", AccountManger.getInstance().getUserId()).build().getAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> result) {
                        if (result == null) {
                            return;
                        }
                        String data = result.getData();
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }
}
