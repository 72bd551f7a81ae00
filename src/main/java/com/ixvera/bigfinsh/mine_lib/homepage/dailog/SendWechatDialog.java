/*
 * Bottom popup that lets the user pay to send their WeChat contact to the user whose id is passed
 * in. On creation it binds its views and starts two independent async requests. One reads the fee
 * under dictionary code "send_wechat" into the price label. The other reads the member's remaining
 * VIP chat count, which sets the VIP button's label and the isVipCount flag. The pay button
 * dismisses the popup and posts the send request; the VIP button opens a GirlConnectManDialog or
 * the package page, depending on that flag.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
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
import com.ixvera.bigfinsh.mine_lib.bean.Memberlist;
import com.ixvera.bigfinsh.mine_lib.material.bean.CancelBean;
import com.ixvera.bigfinsh.mine_lib.util.TextViewUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class SendWechatDialog extends BottomPopupView {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.tv_vip)
    TextView tvVip;

    @BindView(R2.id.tvPayHint)
    TextView tvPayHint;
    /**
     * Context passed to the constructor; the price span, the pay request and its toasts use it
     * instead of getContext().
     */
    Context context;

    private String user_id;
    private String name;
    /**
     * Stays false until getPackageData succeeds, so a VIP tap before that reply, or after a failed
     * request, routes to the package page.
     */
    private boolean isVipCount;
    public SendWechatDialog(Context context, String id,String name) {
        super(context);
        this.user_id = id;
        this.name = name;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        onGetPayMoney();
        tvVip.setVisibility(View.VISIBLE);
        getPackageData();

        tvPayHint.setText("支付后可发送微信给对方");
    }

    private void onGetPayMoney(){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "send_wechat").build()
                .getAsync(new ICallback<BaseBean<List<CancelBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<CancelBean>> data) {
                        if (data != null && data.getData() != null) {
                            // The value is formatted by ArithUtils.saveSecond, and the size-12
                            // span covers its last three characters: for a formatted "12.50" that
                            // is indices 2 to 5, ".50". Only the first list entry is read, and on
                            // failure the label keeps its layout text.
                            SpannableString span = TextViewUtil.getSizeSpanSpToPx(context,
                                    ArithUtils.saveSecond(data.getData().get(0).getValue().toString()).toString(),
                                    ArithUtils.saveSecond(data.getData().get(0).getValue()).toString().length()-3,
                                    ArithUtils.saveSecond(data.getData().get(0).getValue()).toString().length(),12);

                            tvPrice.setText(span);
                        }
                    }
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
        int id = view.getId();
        if (id == R.id.iv_close) {
          dismiss();
        } else if (id == R.id.tv_pay) {//立即支付
            // The popup closes before the request is sent; the callback reports through the stored
            // context, not the popup's views.
            dismiss();
            onPay();
        } else if (id == R.id.tv_vip) {//立即开通
            // With remaining chats, the connect dialog opens on the top activity with this user's
            // id and name; otherwise the package page opens. The popup closes in both cases.
            if (isVipCount) {
                new XPopup.Builder(ActivityUtils.getTopActivity()).isDestroyOnDismiss(true)
                        .asCustom(new GirlConnectManDialog(ActivityUtils.getTopActivity()).setUserInfo(user_id,name))
                        .show();
            }else{
                routeActivity("/mine/PackageWomenActivity");

            }
            dismiss();

        }
    }

    private void onPay() {
        ProRequest.get(context)
                .setUrl( CommunityRequestApi.getUrl("/api/v1/home/sendwechat"))
                .addParam("id", user_id)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // Success shows a confirmation toast. Any other reply shows the server
                        // message, and one exact message text also opens the recharge page. A null
                        // reply or a network failure does nothing.
                        if (data != null && data.isSucc()) {
                            ToastUtils.show(context, "已发送微信给对方");
                        } else if (data != null) {
                            ToastUtils.show(context, data.getMsg());
                            if (TextUtils.equals(data.getMsg(), "平台币不足")){
                                routeActivity("/mine/recharge");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void getPackageData() {
        ProRequest.get(getContext()).setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList")).build().getAsync(new ICallback<BaseBean<Memberlist>>() {
            @Override
            public void onSuccess(BaseBean<Memberlist> data) {
                if (data != null && data.getData() != null) {
                    Memberlist packageData = data.getData();

                    // The count is compared as text: only the exact string "0" means no chats are
                    // left. Any other value, null included, sets isVipCount and is appended to the
                    // label.
                    if (TextUtils.equals(packageData.getVipChatTimes(), "0")) {
                        isVipCount=false;
                        tvVip.setText("查看会员/聊天");
                    } else {
                        isVipCount=true;
                        tvVip.setText("发送微信/聊天：" + packageData.getVipChatTimes());
                    }

                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    public void routeActivity (String path){
        ARouter.getInstance().build(path)
                .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out).navigation(getContext());
    }
}
