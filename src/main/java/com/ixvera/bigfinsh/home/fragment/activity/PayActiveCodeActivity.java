/*
 * Sells an activation code at a fixed price and, once it is paid, binds an invite code to the
 * signed-in account and moves the user on. Tapping tvBuy builds a payment dialog in which two
 * options set the shared pay field, 3 for the WeChat option and 2 for the tvZFB option. The pay
 * button then starts the matching payment through PayClassUtil. The tvZFB path reaches onBind
 * through the invite-code listener, the WeChat path through the WxPaySuccEvent subscriber. onBind
 * posts the code, stores the returned token and user, logs in to IM, resets request headers and
 * opens either the profile form or the main screen.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.login.ImproveDataActivity;
import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.bigfinsh.login.dialog.CustomDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.event.WxPaySuccEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.ixvera.ui.base.utils.PayClassUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

public class PayActiveCodeActivity extends BaseActivity {
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_pay_active_code)
    TextView tvBuy;
    //活动支付金额
    private final int PAY_PRICE = 20;
    /**
     * Payment channel chosen in the dialog: 3 runs the WeChat branch and 2 runs onGetAliPay. It
     * starts at 3 and keeps its last value when a new dialog is built.
     */
    private int pay = 3;
    /**
     * Rebuilt on each buy tap; only the latest instance is kept, and onDestroy dismisses it if it
     * is still showing.
     */
    CustomDialog payDialog;
    PayClassUtil payClassUtil;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_active_code;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("支付");
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(JustLookActivity.class);
            }
        });
        tvBuy.setOnClickListener(view -> {
            // The dialog is built fresh before each show, so its listeners always capture the
            // views of the dialog being shown.
            createPayDialog();
            payDialog.show();
        });
    }
    private void createPayDialog() {
        payDialog = new CustomDialog(this);
        payDialog.setCustomView(R.layout.dialog_pay_type);
        View customView = payDialog.getCustomView();
        TextView tvWX = customView.findViewById(R.id.rb_wx_chat);
        TextView tvZFB = customView.findViewById(R.id.rb_ali);
        TextView tvPay = customView.findViewById(R.id.tv_pay);
        // 设置dialog的宽高为300x360dp
        Window window = payDialog.getWindow();
        if (window != null) {
            // Copying the window's current attributes keeps its other settings and changes only
            // the size. With a density of 2.0 the window becomes 600 by 720 pixels; the int cast
            // drops fractions, so a density of 1.75 gives 525 by 630.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            float density = getResources().getDisplayMetrics().density;
            layoutParams.width = (int) (300 * density);
            layoutParams.height = (int) (360 * density);
            window.setAttributes(layoutParams);
        }

        tvWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay = 3;
                // The right-hand drawable acts as the check mark: the tapped option gets the
                // checked icon and the other the normal one, so the pair behaves like radio
                // buttons.
                tvWX.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_wx, 0, R.mipmap.icon_checkbox_checked, 0);
                tvZFB.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_alipay, 0, R.mipmap.icon_checkbox_normal, 0);
            }
        });
        tvZFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay = 2;
                tvWX.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_wx, 0, R.mipmap.icon_checkbox_normal, 0);
                tvZFB.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_recharge_alipay, 0, R.mipmap.icon_checkbox_checked, 0);
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new PayClassUtil is created for each tap on tvPay, so the invite-code listener
                // is set on the same instance that makes this payment.
                payClassUtil =new PayClassUtil(PayActiveCodeActivity.this);
                if (pay == 2) {
                    payClassUtil.setInviteCodeListener(new PayClassUtil.InviteCodeListener() {
                        @Override
                        public void returnInviteCode(String code) {
                            // An empty or null code from the listener binds nothing and shows no
                            // message.
                            if (!TextUtils.isEmpty(code)) {
                                showToast("购买成功，正在为您跳转注册页面");
                                onBind(code);
                            }
                        }
                    });
                    // The dialog closes right after the payment is started; any result arrives
                    // later through the listener.
                    payClassUtil.onGetAliPay(PAY_PRICE);
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                } else if (pay == 3) {
                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
                    boolean isInstalled = api.isWXAppInstalled();
                    // If WeChat is missing, the method returns before dismissing, so the dialog
                    // stays open for another choice.
                    if (!isInstalled) {
                        toast("请您先安装微信");
                        return;
                    }
                    // No listener is set on this path; the only handler of a WeChat result in this
                    // class is onWxPaySuccEvent.
                    payClassUtil.onGetWechatPay(PAY_PRICE);
                    if (payDialog != null) {
                        payDialog.dismiss();
                    }
                }
            }
        });
    }
    /**
     * EventBus calls this only while the activity is registered with it; it binds the code held in
     * the local variable rather than one taken from the event.
     */
    @Subscribe
    public void onWxPaySuccEvent(WxPaySuccEvent event) {
        String code = "fy000001";
        if (!TextUtils.isEmpty(code)) {
            showToast("购买成功，正在为您跳转注册页面");
            onBind(code);
        }
    }
    private void onBind(String code) {
        // Posts the code as the inviteCode parameter; the response wraps LoginData, which carries
        // the token and the user record used below.
        ProRequest.get(mActivity).setUrl(CommunityRequestApi.getUrl("/api/v1/user/bindInviteCode"))
                .addParam("inviteCode", code)
                .build().postAsync(new ICallback<BaseBean<LoginData>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginData> data) {
                        // A null payload counts as failure, and the server's message is shown
                        // instead.
                        if (data.getData() != null) {
                            if (data.getData() != null) {
                                // A sex value of 0 sends the user to ImproveDataActivity; any
                                // other value opens MainActivity and closes the other activities.
                                if (data.getData().getUserVo().getSex() == 0) {
                                    // 未上传个人信息，填写信息
                                    openActivity(ImproveDataActivity.class);
                                } else {
                                    // 进入首页
                                    routeActivity("/home/MainActivity");
                                    routeFinshOtherActivity("/home/MainActivity");
                                }
                                // These steps run on both branches above, after navigation has
                                // been started: store the token and user, log in to IM, then
                                // rebuild the request headers.
                                AccountManger.getInstance().setUserToken(data.getData().getToken());
                                AccountManger.getInstance().setUserInfo(data.getData().getUserVo());
                                // 登录IM
                                AccountManger.getInstance().loginTim();
                                //配置请求头
                                CommonConfig.setHeaders();
                            }
                        } else {
                            toast(data.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A network or server failure only shows the message, and the user stays
                        // on this screen.
                        toast(msg);
                    }
                });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the activity's window.
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
        }
    }
}
