/*
 * Bottom popup that lets the user pay a fixed verification-video price for the user in user_id,
 * either from their platform balance or with one package credit. On create it renders the price,
 * starts an async fetch of the remaining package count into videoTimes, and wires three buttons.
 * The pay button sends onAddPackageRecord and onPay; a successful pay then runs onAddRecord, posts
 * ChatVideoEvent("2") and calls the listener. The package button either opens a package purchase
 * page or spends a credit through buyingPackage, posts ChatVideoEvent("1") and calls the listener.
 */
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ArithUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.mine_lib.bean.PackageTimesInfo;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.RecordBean;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.ixvera.bigfinsh.mine_lib.util.TextViewUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ChatVideoEvent;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证视频支付dialog
 */
public class VerificationPayDialog extends BottomPopupView {
    Context context;
    ImageView ivClose;
    TextView tvPrice;
    TextView tvPay;
    TextView tvBuyPackage;
    private String name;
    private String user_id;
    private String money;
    private Lister mLister;
    /**
     * Stays 0 until getPackageTimes gets a count back, so until then the package button opens the
     * purchase page instead of spending a credit.
     */
    private int videoTimes = 0;//次数
    private VideoVerifyBean mBean;
    /**
     * Shown while buyingPackage is running and hidden again in both of its callbacks.
     */
    private ImageView imageView;

    /**
     * user_id is sent as "id" in every request below, and money is both the price shown and the
     * userVerifyPrice sent by onPay.
     */
    public VerificationPayDialog(Context context, String userId, String code
            , String mName, String VerifyMoney, Lister lister) {
        super(context);
        this.user_id = userId;
        this.name = mName;
        this.context = context;
        this.money = VerifyMoney;
        this.mLister = lister;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The span covers the last three characters of the formatted price at size 12, from length
        // minus 3 to length; for a five-character string that is indexes 2 to 5.
        SpannableString ss = TextViewUtil.getSizeSpanSpToPx(context,
                ArithUtils.saveSecond(money).toString()
                , ArithUtils.saveSecond(money).toString().length() - 3, ArithUtils.saveSecond(money).toString().length(), 12);

        // Runs asynchronously, so videoTimes and the package label change only when the response
        // arrives.
        getPackageTimes();
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        ivClose = findViewById(R.id.iv_close);
        tvPrice = findViewById(R.id.tv_price);
        tvPay = findViewById(R.id.tv_pay);
        tvBuyPackage = findViewById(R.id.tv_buy_package);

        tvPrice.setText(ss);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first, then both requests go out one after the other and run
                // independently, with neither waiting for the other.
                dismiss();
                onAddPackageRecord();
                onPay();
            }
        });
        tvBuyPackage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("15853");
                dismiss();
                // A count of zero, or no count yet, sends the user to buy a package; sex 1 opens
                // PackageActivity and any other value opens PackageWomenActivity.
                if (videoTimes == 0) {
                    if (1 == AccountManger.getInstance().getUserInfo().getSex()) {
                        routeActivity("/mine/PackageActivity");
                    } else {
                        routeActivity("/mine/PackageWomenActivity");
                    }
                } else {
                    // With credits left, the listener is called here at once, without waiting for
                    // buyingPackage, and buyingPackage's success callback calls onSuc again.
                    imageView.setVisibility(View.VISIBLE);
                    buyingPackage();
                    EventBus.getDefault().post(new ChatVideoEvent("1"));
                    mLister.onSuc();
                }
            }
        });
    }

    /**
     * A null response or null data leaves videoTimes and the label unchanged, and a failure is
     * ignored.
     */
    private void getPackageTimes() {
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getData() == null) {
                            return;
                        }
                        // For example, 3 remaining gives the label "套餐剩余验证视频3次", and 0 gives
                        // "查看套餐".
                        videoTimes = bean.getData().getVideoTimes();
                        if (videoTimes == 0) {
                            tvBuyPackage.setText("查看套餐");
                        } else {
                            tvBuyPackage.setText("套餐剩余验证视频" + videoTimes + "次");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_verification_pay;
    }

    /**
     * Called after a pay succeeds or a package credit is used.
     */
    interface Lister {
        void onSuc();
    }


    /**
     * 跳转页面
     *
     * @param path String
     */
    public void routeActivity(String path) {
        // Navigation starts from the current top activity and uses the shared in and out
        // animations.
        ARouter.getInstance().build(path).withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out).navigation(ActivityUtils.getTopActivity());
    }

    /**
     * 跳转页面
     *
     * @param path String
     */
    public void routeActivity(String path, Bundle bundle) {
        // Same as the overload above, but it also passes the bundle's extras to the target page.
        ARouter.getInstance().build(path).with(bundle).withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out).navigation(ActivityUtils.getTopActivity());
    }

    /**
     * 购买套餐
     */
    private void buyingPackage() {
        // Sends the target id and the current user's id to use one package credit.
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/package/updatePackageVideoCount"))
                .addParam("id", user_id)
                .addParam("userId", AccountManger.getInstance().getUserInfo().getId())
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The indicator is hidden and the dialog dismissed even when the response
                        // is null; only a non-null response calls the listener and adds the
                        // package record.
                        imageView.setVisibility(View.GONE);
                        dismiss();
                        if (bean == null) {
                            return;
                        }
                        mLister.onSuc();
                        dismiss();
                        onAddPackageRecord();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Only the indicator is reset, and the user is not told about the failure.
                        imageView.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * 支付
     */
    private void onPay() {
        // Any non-null response shows its message as a toast, whether it succeeded or not.
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/account/PayVerifyMoney"))
                .addParam("id", user_id)
                .addParam("userVerifyPrice", money)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean == null) {
                            return;
                        }
                        ToastUtils.show(context, bean.getMsg());
                        // On success the record is added and the chat is told the payment was made
                        // before the listener is called.
                        if (bean.isSucc()) {
                            onAddRecord();
                            EventBus.getDefault().post(new ChatVideoEvent("2"));
                            mLister.onSuc();
                        } else if (TextUtils.equals(bean.getMsg(), "平台币不足")) {
                            routeActivity("/mine/recharge");
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.show(context, msg);
                    }

                });
    }

    /**
     * 添加记录
     */
    private void onAddRecord() {
        // Records the paid verification for user_id, and a record with a successful response is
        // broadcast with its id.
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/verify/addRecord"))
                .addParam("id", user_id)
                .build()
                .getAsync(new ICallback<BaseBean<RecordBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RecordBean> bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getData() == null) {
                            return;
                        }
                        // The event is posted only when the bean, its data and isSucc all pass, so
                        // any other result is dropped silently.
                        if (bean.isSucc()) {
                            EventBus.getDefault().post(new MessageEvent<>("0x147", bean.getData().getId()));
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                });
    }

    /**
     * 添加记录
     */
    private void onAddPackageRecord() {
        // Same as onAddRecord, but for package-paid verification on a different endpoint; it is
        // called from the pay button and from buyingPackage's success.
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/verify/addPackageRecord"))
                .addParam("id", user_id)
                .build()
                .getAsync(new ICallback<BaseBean<RecordBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RecordBean> bean) {
                        if (bean == null) {
                            return;
                        }
                        if (bean.getData() == null) {
                            return;
                        }
                        if (bean.isSucc()) {
                            EventBus.getDefault().post(new MessageEvent<>("0x147", bean.getData().getId()));
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }

                });
    }
}
