/*
 * A bottom sheet for paying for a video verification call to the user whose id it is given. It
 * shows the price and fetches the caller's remaining package video count. That count decides
 * whether the package button opens a package store or spends one package use. Either spending
 * path, the balance payment in onPay or the package use in buyingPackage, starts an outgoing video
 * call to user_id only after the server answers. It then logs a record whose id is broadcast on
 * EventBus. All requests run asynchronously against the context given at construction, and their
 * callbacks can run after the dialog has been dismissed.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ArithUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.bean.PackageTimesInfo;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageWomenActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.RecordBean;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.ixvera.bigfinsh.mine_lib.util.TextViewUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.model.util.ImageLoader;
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity;

import org.greenrobot.eventbus.EventBus;

public class VerificationPayDialog extends BottomPopupView {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.tv_buy_package)
    TextView tvBuyPackage;


    /**
     * user_id is both the callee id for the call screen and the "id" parameter of every request
     * here.
     */
    private VideoVerifyBean mBean;
    private String name;
    private String user_id;
    /**
     * Stays 0 until getPackageTimes succeeds, so a tap on the package button before the reply
     * arrives always takes the open-the-package-store path.
     */
    private int videoTimes = 0;
    Context context;
    /**
     * Kept as the raw string: it is formatted for display in onCreate and sent unformatted to the
     * server as userVerifyPrice in onPay.
     */
    private String money;
    private ImageView imageView;

    public VerificationPayDialog(Context context, String id,String ick, String name,String moneys) {
        super(context);
        this.user_id = id;
        this.name = name;
        this.context = context;
        this.money=moneys;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The formatted price is passed with the range (length - 3, length), so TextViewUtil gets
        // its last three characters and a size of 12. For "30.00" that range is 2 to 5, covering
        // ".00".
        SpannableString spannableString = TextViewUtil.getSizeSpanSpToPx(context, ArithUtils.saveSecond(money).toString(), ArithUtils.saveSecond(money).toString().length() - 3, ArithUtils.saveSecond(money).toString().length(), 12);
        tvPrice.setText(spannableString);
        // Starts the package-count request as soon as the views are bound, since its callback
        // writes into tvBuyPackage.
        getPackageTimes();
        // This loading image is only toggled: shown while buyingPackage waits for the server, and
        // hidden again in both of its callbacks.
        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        ImageLoader.loadGifImage(context, imageView, R.mipmap.loading);
    }

    //获取用户套餐信息
    private void getPackageTimes() {
        ProRequest.get(context).setUrl(MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build().getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> data) {
                        // On failure or an empty body, videoTimes keeps its value and the button
                        // keeps its layout text.
                        if (data != null && data.getData() != null) {
                            videoTimes = data.getData().getVideoTimes();
                            // Zero shows a "view packages" label. Any other count is shown as the
                            // number of remaining verification videos.
                            if (videoTimes==0){
                                tvBuyPackage.setText("查看套餐");
                            }else {
                                tvBuyPackage.setText("套餐剩余验证视频" + videoTimes + "次");
                            }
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

    @OnClick({R2.id.iv_close, R2.id.tv_pay, R2.id.tv_buy_package})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        } else if (view.getId() == R.id.tv_pay) {
            // The dialog is dismissed before the payment request is sent, so any error toast and
            // the recharge route appear after the sheet has closed.
            dismiss();
            onPay();
        } else if (view.getId() == R.id.tv_buy_package) {
            // This string event is posted on every tap of the package button, before the branch on
            // videoTimes.
            EventBus.getDefault().post("15853");
            if (videoTimes == 0) {
                dismiss();
                // Sex value 1 opens PackageActivity and every other value opens
                // PackageWomenActivity. This needs a logged-in user, because getUserInfo() is
                // dereferenced directly.
                if (1 == AccountManger.getInstance().getUserInfo().getSex()) {
                    Intent intent = new Intent(context, PackageActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PackageWomenActivity.class);
                    context.startActivity(intent);
                }
            } else {
                //使用套餐
                imageView.setVisibility(View.VISIBLE);
                buyingPackage();
            }
        }
    }

    /**
     * Spends one package video use: sends the callee id and the current account id. Any non-null
     * response starts the call and then logs it through onAddPackageRecord.
     */
    private void buyingPackage() {
        ProRequest.get(context).setUrl(MineRequestApi.getUrl("/api/v1/package/updatePackageVideoCount"))
                .addParam("id", user_id)
                .addParam("userId", AccountManger.getInstance().getUserInfo().getId())
                .build().getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The loading image is hidden in both callbacks so it never stays visible
                        // after the request ends.
                        imageView.setVisibility(View.GONE);
                        dismiss();
                        if (data != null) {
                            Intent intent = new Intent(context, BaseCallActivity.class);
                            intent.putExtra("type", TUICalling.Type.VIDEO);
                            intent.putExtra("role", TUICalling.Role.CALL);
                            intent.putExtra("isFromGroup", false);
                            // The id string is split on commas, so "12" gives one callee and
                            // "12,34" gives two.
                            intent.putExtra("userIDs", user_id.split(","));
                            intent.putExtra("enableFloatWindow", false);
                            // NEW_TASK lets startActivity work when the stored context is not an
                            // Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            dismiss();
                            onAddPackageRecord();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        imageView.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Pays the verification price from the account balance. Only a response with isSucc() starts
     * the call and logs it through onAddRecord.
     */
    private void onPay() {
        ProRequest.get(context).setUrl(CommunityRequestApi.getUrl("/api/v1/account/PayVerifyMoney"))
                .addParam("id", user_id)
                .addParam("userVerifyPrice", money)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // A null body ends the callback without a toast or any other feedback.
                        if (data == null) {
                            return;
                        }

                        if (data.isSucc()) {
                            Intent intent = new Intent(context, BaseCallActivity.class);
                            intent.putExtra("type", TUICalling.Type.VIDEO);
                            intent.putExtra("role", TUICalling.Role.CALL);
                            intent.putExtra("isFromGroup", false);
                            intent.putExtra("userIDs", user_id.split(","));
                            intent.putExtra("enableFloatWindow", false);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            dismiss();
                            onAddRecord();
                        }else {
                            ToastUtils.show(context,data.getMsg());
                            // Only this exact server message, "insufficient platform coins", also
                            // routes to the recharge screen; other failure messages are only
                            // toasted.
                            if (TextUtils.equals(data.getMsg(), "平台币不足")) {
                                routeActivity("/mine/recharge");
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.show(context, msg);
                    }
                });
    }

    /**
     * Opens an ARouter path with the shared enter and exit animations, using this view's own
     * context rather than the stored one.
     */
    public void routeActivity(String path) {
        ARouter.getInstance().build(path)
                .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out)
                .navigation(getContext());
    }

    /**
     * Logs a paid verification record and broadcasts the returned record id under the "0x147" key.
     * Nothing is posted on failure, a null body, null data or a response without isSucc().
     */
    private void onAddRecord() {
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/verify/addRecord"))
                .addParam("id", user_id).build().getAsync(new ICallback<BaseBean<RecordBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RecordBean> data) {
                        if (data == null) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        if (data.isSucc()) {
                            EventBus.getDefault().post(new MessageEvent<>("0x147", data.getData().getId()));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Same as onAddRecord but for a package-paid call, on the addPackageRecord endpoint and posted
     * under the same event key.
     */
    private void onAddPackageRecord() {
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/verify/addPackageRecord"))
                .addParam("id", user_id).build().getAsync(new ICallback<BaseBean<RecordBean>>() {
                    @Override
                    public void onSuccess(BaseBean<RecordBean> data) {
                        if (data == null) {
                            return;
                        }
                        if (data.getData() == null) {
                            return;
                        }
                        if (data.isSucc()) {
                            EventBus.getDefault().post(new MessageEvent<>("0x147", data.getData().getId()));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


}
