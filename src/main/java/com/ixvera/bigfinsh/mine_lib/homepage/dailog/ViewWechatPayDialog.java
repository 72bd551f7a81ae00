/*
 * Bottom popup that lets the current user reveal another user's contact string, either by paying
 * or by spending a prepaid package count. On creation it starts two independent async requests.
 * One reads the price from a dictionary entry into tvPrice. The other reads the remaining count
 * into wxTimes and relabels tvConsumePack. Clicks are routed by view id: pay goes through a
 * confirmation dialog to onPay, while the package button either opens a package purchase screen
 * (count 0) or calls buyingPackage. Both reveal paths show the returned message in the host
 * activity's tip dialog, offering copy or open chat, and then notify onResultListener.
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
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ArithUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.bean.PackageTimesInfo;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageWomenActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.ixvera.bigfinsh.mine_lib.material.bean.CancelBean;
import com.ixvera.bigfinsh.mine_lib.util.TextViewUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.trtccalling.model.util.ImageLoader;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.util.List;

public class ViewWechatPayDialog extends BottomPopupView {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.tvPayHint)
    TextView tvPayHint;

    @BindView(R2.id.tv_consume_pack)
    TextView tvConsumePack;
    /**
     * Host context; click handling and both result callbacks cast it to BaseActivity, so the
     * dialog must be opened from one.
     */
    Context context;
    /**
     * Id of the other user: sent as the id param of both reveal requests and used as chatId when
     * opening the chat.
     */
    private String user_id;
    private String name;
    /**
     * Called with this dialog as the view once a reveal request returns a non-empty message; it is
     * not called for an empty message or a failure.
     */
    private View.OnClickListener onResultListener;

    /**
     * Remaining package count from getPackageTimes; it stays 0 until that request succeeds, so an
     * early tap on tvConsumePack takes the purchase-screen branch.
     */
    private int wxTimes = 0;

    private VideoVerifyBean mBean;
    /**
     * Loading indicator, made visible only while buyingPackage is in flight and hidden again in
     * both of its callbacks.
     */
    private ImageView imageView;

    public ViewWechatPayDialog(Context context, String user_id, String name, View.OnClickListener onResultListener) {
        super(context);
        this.user_id = user_id;
        this.name = name;
        this.context = context;
        this.onResultListener = onResultListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, since the next lines and both request callbacks write to the
        // bound TextViews.
        ButterKnife.bind(this);
        onGetPayMoney();
        tvPayHint.setText("支付后可查看对方微信");

        getPackageTimes();

        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);
        ImageLoader.loadGifImage(context, imageView, R.mipmap.loading);

    }

    private void getPackageTimes() {
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/package/getPackageList"))
                .build()
                .getAsync(new ICallback<BaseBean<PackageTimesInfo>>() {

                    @Override
                    public void onSuccess(BaseBean<PackageTimesInfo> data) {
                        // A failed or empty response leaves the layout's default label and wxTimes
                        // at 0; onFail does nothing either.
                        if (data != null && data.getData() != null) {
                            //微信次数
                            wxTimes = data.getData().getWechatTimes();

                            // Zero means nothing to spend, so the button becomes a link to the
                            // package screens instead of a count; a count of 3 gives a label
                            // ending in "3次".
                            if (wxTimes == 0) {
                                tvConsumePack.setText("查看套餐");
                            }else {
                                tvConsumePack.setText("查看微信/聊天:" + wxTimes + "次");
                            }

                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
    }


    private void onGetPayMoney() {
        // The request is tied to the top activity rather than the dialog context, and asks for the
        // dictionary entries under the show_wechat code.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/dict/queryListByCode"))
                .addParam("code", "show_wechat")
                .build()
                .getAsync(new ICallback<BaseBean<List<CancelBean>>>() {


                    @Override
                    public void onSuccess(BaseBean<List<CancelBean>> data) {
                        if (data != null && data.getData() != null) {
                            // Formats the first entry's value with ArithUtils.saveSecond and
                            // shrinks the last three characters of that string to size 12; for a
                            // formatted value of "9.90" the span covers ".90". Only the first
                            // entry is read, so the list must hold at least one.
                            SpannableString style = TextViewUtil.getSizeSpanSpToPx(context, ArithUtils.saveSecond(data.getData().get(0).getValue().toString()).toString(), ArithUtils.saveSecond(data.getData().get(0).getValue()).toString().length() - 3, ArithUtils.saveSecond(data.getData().get(0).getValue()).toString().length(), 12);
                            tvPrice.setText(style);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wx_pay;
    }

    /**
     * Dispatches on the clicked view id; the binding class wires all three views to this method
     * through a debouncing listener.
     */
    @OnClick({R2.id.iv_close, R2.id.tv_pay, R2.id.tv_consume_pack})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_pay) {
            // The popup closes before the confirmation appears; only the right button leads to
            // onPay, and the left one does nothing.
            dismiss();
            ((BaseActivity) context).showTwoDialog("提示", "你确认要支付吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    onPay();
                }

                @Override
                public void leftClick() {

                }
            });
        } else if (id == R.id.tv_consume_pack) {
            // With no count left, the user is sent to a package screen chosen by sex: 1 opens
            // PackageActivity, any other value opens PackageWomenActivity.
            if (wxTimes == 0){
                dismiss();
                if (1 == AccountManger.getInstance().getUserInfo().getSex()) {
                    Intent intent = new Intent(context, PackageActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, PackageWomenActivity.class);
                    context.startActivity(intent);
                }
            }else {
                // With a remaining count, the popup stays open and shows the loader while the
                // count is spent.
                imageView.setVisibility(View.VISIBLE);
                buyingPackage();
            }
        }
    }

    private void buyingPackage() {
        // Sends the other user's id as id and the logged-in user's id as userId.
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/package/updatePackageWeiXinCount"))
                .addParam("id", user_id)
                .addParam("userId", AccountManger.getInstance().getUserInfo().getId())
                .build()
                .getAsync(new ICallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        // On every success the loader is hidden and the popup closed before the
                        // body is inspected. Unlike onPay, isSucc is not checked: any non-null
                        // body with a non-empty message is treated as a reveal.
                        imageView.setVisibility(View.GONE);
                        dismiss();
                        if (data != null) {
                            // A non-empty message is the revealed contact, shown in a tip dialog
                            // whose left button copies it and whose right button opens a
                            // one-to-one chat; an empty one yields a toast instead.
                            if (data.getMsg() != null && !TextUtils.isEmpty(data.getMsg())) {
                                ((BaseActivity) context).showTwoTipDialog("她的微信号", data.getMsg(), "复制", "去聊天", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        // chatType 1 plus the other user's id and display name
                                        // identify the conversation; the top activity launches it
                                        // because the popup is already dismissed.
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                                        intent.putExtra("chatType", 1);
                                        intent.putExtra("chatId", user_id);
                                        intent.putExtra("chatName", name);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }

                                    @Override
                                    public void leftClick() {
                                        StringUtils.copyToClipBoard(context, data.getMsg());
                                    }
                                });
                                onResultListener.onClick(ViewWechatPayDialog.this);
                            }else {
                                ToastUtils.showLong("未设置");
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only the loader is reset on failure; the popup stays open and no message
                        // is shown.
                        imageView.setVisibility(View.GONE);
                    }
                });
    }

    private void onPay() {
        ProRequest.get(context)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/showwechat"))
                .addParam("id", user_id)
                .build()
                .getAsync(new ICallback<BaseBean>() {

                    @Override
                    public void onSuccess(BaseBean data) {
                        // A reveal requires isSucc. Otherwise the server message is toasted, and
                        // when it equals the platform-coin shortage text the recharge route is
                        // opened.
                        if (data != null && data.isSucc()) {

                            if (data.getMsg() != null && !TextUtils.isEmpty(data.getMsg())) {
                                ((BaseActivity) context).showTwoTipDialog("她的微信号", data.getMsg(), "复制", "去聊天", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
                                        intent.putExtra("chatType", 1);
                                        intent.putExtra("chatId", user_id);
                                        intent.putExtra("chatName", name);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }

                                    @Override
                                    public void leftClick() {
                                        StringUtils.copyToClipBoard(context, data.getMsg());
                                    }
                                });
                                onResultListener.onClick(ViewWechatPayDialog.this);
                            }else {
                                ToastUtils.showLong("未设置");
                            }
                        } else {
                            com.ixvera.base.utils.ToastUtils.show(context, data.getMsg());
                            if (TextUtils.equals(data.getMsg(), "平台币不足")) {
                                routeActivity("/mine/recharge");
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });

    }

    public void routeActivity(String path) {
        // Navigates by path through ARouter with the base module's enter and exit animations,
        // using the popup's own context.
        ARouter.getInstance().build(path)
                .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out).navigation(getContext());
    }
}
