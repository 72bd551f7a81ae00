/*
 * A bottom popup that reminds the user whose id is passed to the constructor to come online,
 * either by paying or by spending a reminder count from a package. onCreate binds the views and
 * always fetches the price from the dictionary endpoint with code "ding" into tvPrice. For users
 * whose sex is 1 it also shows tvVip and fetches package data, which sets isVipCount and the tvVip
 * label. Each click dismisses the popup first, and its request then reports back through toasts.
 * All requests are async. The package reminder shows its failures; the others are ignored, so
 * views keep their layout text when a request fails.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.ixvera.bigfinsh.mine_lib.material.bean.CancelBean;
import com.ixvera.bigfinsh.mine_lib.util.TextViewUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.PackageTimesInfo;

import java.util.List;

/**
 * 付费提醒对方上线的弹窗
 */
public class ReminPayDialog extends BottomPopupView {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.tv_vip)
    TextView tvVip;

    /**
     * Set only by a successful getPackageData response and false until then, so a tvVip tap before
     * that response opens the package page.
     */
    private boolean isVipCount;
    /**
     * Id of the user to remind, sent as "id" by both remind requests.
     */
    private String user_id;
    private String name;
    /**
     * Constructor context, used for the remind requests and their toasts.
     */
    Context context;

    public ReminPayDialog(@NonNull Context context,String id) {
        super(context);
        this.user_id=id;
        this.name=name;
        this.context=context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before tvVip or tvPrice is touched, since binding fills the @BindView fields
        // through ReminPayDialog_ViewBinding.
        ButterKnife.bind(this);
        // Only sex 1 users see the package button, so only they trigger the package fetch.
        if (AccountManger.getInstance().getUserInfo().getSex()==1){
            tvVip.setVisibility(VISIBLE);
            getPackageData();
        }else {
            tvVip.setVisibility(GONE);
        }
        // The price fetch runs for every user.
        onGetPayMoney();
    }
    private void onGetPayMoney(){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "ding")
                .build()
                .getAsync(new ICallback<BaseBean<List<CancelBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CancelBean>> bean) {
                        if (bean!=null&&bean.getData()!=null){
                            // The first dictionary entry's value is formatted by
                            // ArithUtils.saveSecond, and its last three characters get the size
                            // span of 12. For example, a formatted "9.90" has length 4, so the
                            // span runs from index 1 to 4 and covers ".90".
                            SpannableString ss = TextViewUtil.getSizeSpanSpToPx(context, ArithUtils.saveSecond(bean.getData().get(0).getValue().toString()).toString(),ArithUtils.saveSecond(bean.getData().get(0).getValue()).toString().length()-3,ArithUtils.saveSecond(bean.getData().get(0).getValue()).toString().length(),12);
                            tvPrice.setText(ss);
                        }
                    }
                    // On failure tvPrice keeps its layout text.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tab_pay;
    }

    @OnClick({R2.id.iv_close, R2.id.tv_pay, R2.id.tv_vip})
    public void onClick(View view) {
        // All three bound views route here, and every branch dismisses before doing its work.
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_pay) {
            dismiss();
            // The popup is already dismissed, so the result reaches the user only as a toast.
            onPay();
        } else if (id == R.id.tv_vip) {
            dismiss();
            // Chosen by the last package response: spend a remaining count, or open the package
            // page.
            if (isVipCount) {
                updatePackageRemindCount();
            } else {
                routeActivity("/mine/PackageActivity");
            }

        }
    }

    /**
     * 付费提醒对方上线
     */
    private void onPay() {
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/ding"))
                .addParam("id",user_id)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A successful reply shows the "reminded" toast.
                        if (bean!=null&&bean.isSucc()){

                            ToastUtils.show(context,"已提醒对方上线");
                        }else if (bean!=null) {
                            ToastUtils.show(context,bean.getMsg());
                            if (TextUtils.equals(bean.getMsg(),"平台币不足")){
                                routeActivity("/mine/recharge");
                            }
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Opens an ARouter path with the shared slide animations, using the popup's own context.
     */
    public void routeActivity(String routePath) {
        ARouter.getInstance()
                .build(routePath)
                .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out)
                .navigation( getContext());
    }
    /**
     * 用套餐次数提醒对方上线
     */
    private void updatePackageRemindCount(){
        // Spends one package reminder, sending both the target id and the current user's id. The
        // result is reported as a toast.
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/package/updatePackageRemindCount"))
                .addParam("id", user_id)
                .addParam("userId", AccountManger.getInstance().getUserId())

                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean!=null&&bean.isSucc()){
                            ToastUtils.show(context,"已提醒对方上线");
                        }else if (bean!=null) {
                            ToastUtils.show(context,bean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.show(context,msg);
                    }
                });
    }
    /***
     * 获取套餐信息
     */
    private void getPackageData() {
        // Package data comes from the tuichat MineRequestApi base URL, not the mine_lib one used
        // above.
        ProRequest.get(getContext())
                .setUrl(com.tencent.qcloud.tuikit.tuichat.ui.view.input.MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {

                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> Bean) {
                        if (Bean != null && Bean.getData() != null) {
                            PackageTimesInfo packageTimesInfo = Bean.getData();
                            // A positive getPricesTimes makes tvVip show getRemindTimes and spend
                            // a count on click. Otherwise it reads "查看套餐" and a click opens the
                            // package page.
                            if (packageTimesInfo.getPricesTimes()>0){
                                isVipCount=true;
                                tvVip.setText("剩余提醒上线次数："+packageTimesInfo.getRemindTimes());
                            }else {
                                tvVip.setText("查看套餐");
                                isVipCount=false;
                            }

                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

}
