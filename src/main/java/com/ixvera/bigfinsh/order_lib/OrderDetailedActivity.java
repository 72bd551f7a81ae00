/*
 * Shows one order's details, which it fetches from the server by the id passed in the launch
 * bundle, and lets the user move the order to its next status. The order id comes from
 * getBundleData, and the views are bound with ButterKnife in onCreate. initViewsAndEvents hides
 * every action button and calls getOrderDetails, whose success callback stores the bean, fills the
 * views and calls onState. onState reveals only the buttons that fit the order status and the
 * current user's role. Button taps either open another screen or confirm through a dialog and call
 * onConfrim, which sends a status code, posts REFRESH_ORDER on the EventBus and closes the screen.
 */
package com.ixvera.bigfinsh.order_lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.bigfinsh.order_lib.bean.CancelBean;
import com.ixvera.bigfinsh.order_lib.bean.OrdersDetailBeam;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.ixvera.ui.base.manager.AccountManger;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情
 */
public class OrderDetailedActivity extends BaseActivity {

    private static final long TIMEOUT_MILLS = 1000;

    @BindView(R2.id.tv_stat)
    TextView tvStat;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.ll_bt_view)
    LinearLayout llBtView;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R2.id.cl_layout)
    ConstraintLayout clLayout;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_oneBtn)
    TextView tvOneBtn;
    @BindView(R2.id.tv_twoBtn)
    TextView tvTwoBtn;
    @BindView(R2.id.tv_select)
    TextView tvSelect;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_appoinTime)
    TextView tvAppoinTime;
    @BindView(R2.id.tv_no)
    TextView tvNo;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_no2)
    TextView tvNo2;
    @BindView(R2.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R2.id.tv_payment_amount)
    TextView tvPaymentAmount;
    @BindView(R2.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R2.id.tv_return_money)
    TextView tvReturnMoney;
    @BindView(R2.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R2.id.tv_pay)
    TextView tvPay;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R2.id.ll_cancel_time)
    LinearLayout llCancelTime;
    @BindView(R2.id.ll_return_money)
    LinearLayout llReturnMoney;
    @BindView(R2.id.ll_finish_time)
    LinearLayout llFinishTime;
    @BindView(R2.id.tv_threeBtn)
    TextView tvThreeBtn;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.tv_man)
    TextView tvMan;
    @BindView(R2.id.tv_woman)
    TextView tvWoman;
    @BindView(R2.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R2.id.tv_cancel_reason_title)
    TextView tvCancelReasonTitle;
    @BindView(R2.id.tv_cancel_remarks)
    TextView tvCancelRemarks;
    @BindView(R2.id.tv_cancel_remarks_title)
    TextView tvCancelRemarksTitle;
    @BindView(R2.id.ll_payment_amount)
    LinearLayout llPaymentAmount;
    @BindView(R2.id.tv_foureBtn)
    TextView tvFoureBtn;
    @BindView(R2.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R2.id.tv_fiveBtn)
    TextView tvFiveBtn;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.tv_remark)
    TextView tvRemark;
    @BindView(R2.id.tv_confirm_meet)
    TextView tvConfirmMeet;
    @BindView(R2.id.tv_confirm_complete)
    TextView tvConfirmComplete;

    /**
     * Null until the first successful myOrderInfo response; onState and the pay branch of onClick
     * both read it.
     */
    private OrdersDetailBeam mOrderDetailsBean;
    private List<CancelBean> mCancelBeans;
    /**
     * Starts as the bundle value and is replaced by the id in the detail response, so later status
     * changes use the server's id.
     */
    private String orderId;

    private Timer timer = new Timer();
    private int partner_id;
    private String addressId;
    private String payCutDown;
    private BasePopupView cancleOrderDialog;

    @Override
    protected void getBundleData(Bundle bundle) {
        // A missing "orderId" key gives an empty string, and that value is still sent as the
        // orderId parameter of the detail request.
        orderId = bundle.getString("orderId", "");
    }


    @Override
    protected boolean isUseEventBus() {
        // Returning true subscribes this screen to EventBus tags delivered to onEventMainThread
        // below.
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_details;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // No default title bar is loaded; the layout's own centerTitle and rlBack play that role.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler; annotations use R2 ids, while onClick
        // compares against R ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // All action buttons start hidden and only onState turns some on, so a status with no case
        // there, such as 8, leaves none shown.
        tvOneBtn.setVisibility(View.GONE);
        tvTwoBtn.setVisibility(View.GONE);
        tvThreeBtn.setVisibility(View.GONE);
        tvFoureBtn.setVisibility(View.GONE);
        tvFiveBtn.setVisibility(View.GONE);
        tvConfirmMeet.setVisibility(View.GONE);
        tvConfirmComplete.setVisibility(View.GONE);
        centerTitle.setText("订单详情");
        getOrderDetails();
        // The back container closes the screen without any result or event.
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R2.id.tv_copy, R2.id.tv_twoBtn, R2.id.tv_oneBtn, R2.id.tv_threeBtn, R2.id.tv_foureBtn, R2.id.tv_confirm_meet, R2.id.tv_confirm_complete,R2.id.tv_pay})
    public void onClick(View view) {
        // Every listed view goes through the same ClickUtil.canClick() gate and returns early when
        // it reports false.
        if (!ClickUtil.canClick()) return;
        int id = view.getId();
        if (id == R.id.tv_copy) {
            // Copies from tvNo2, which holds the bare order number, not tvNo's prefixed text.
            StringUtils.copyToClipBoard(mActivity, tvNo2.getText().toString());
            ToastUtils.show(mActivity, "复制成功");
        } else if (id == R.id.tv_oneBtn) {//取消订单
            // CancelOrderActivity receives the id under "order_id", a different key from the
            // "orderId" this screen reads.
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderId);
            openActivity(CancelOrderActivity.class, bundle);
        } else if (id == R.id.tv_twoBtn) {//发起见面
            // Only the right button sends a status; the left one just dismisses. Here code 6 is
            // sent, which onState shows as a meeting request awaiting the other side.
            showTwoDialog("提示", "确认发起见面申请吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    onConfrim(orderId, 6);
                }

                @Override
                public void leftClick() {
                    dismissQuickDialog();
                }
            });
        } else if (id == R.id.tv_threeBtn) {//确认约会
            showTwoDialog("提示", "确认约会吗?", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    // Sends status 2, which onState renders as waiting to meet.
                    onConfrim(orderId, 2);
                }

                @Override
                public void leftClick() {
                    dismissQuickDialog();
                }
            });
        } else if (id == R.id.tv_foureBtn) {//确认完成
            showTwoDialog("提示", "是否发起确认完成约会申请？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    // Sends status 7, which onState renders as completion awaiting the other
                    // side's confirmation.
                    onConfrim(orderId, 7);
                }

                @Override
                public void leftClick() {
                    dismissQuickDialog();
                }
            });
        } else if (id == R.id.tv_confirm_meet) {//确认交易
            showTwoDialog("提示", "确认完成交易?", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    // Status 4 is the completed state; tvConfirmMeet is only shown in status 6 to
                    // the user whose id equals metId.
                    onConfrim(orderId, 4);
                }

                @Override
                public void leftClick() {
                    dismissQuickDialog();
                }
            });
        } else if (id == R.id.tv_confirm_complete) {//确认完成约会
            showTwoDialog("提示", "确认完成约会？", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    // Also sends 4; tvConfirmComplete is only shown in status 7 to the user whose
                    // id equals finshId.
                    onConfrim(orderId, 4);
                }

                @Override
                public void leftClick() {
                    dismissQuickDialog();
                }
            });
        } else if (id == R.id.tv_pay) {
            //支付金额

            Bundle bundle1=new Bundle();
            bundle1.putString("_order_id", orderId);
            // money is built by string concatenation, so a package price of 100 becomes "100". The
            // bean is set by then, because tvPay is only made visible by onState after a loaded
            // response.
            bundle1.putString("money",""+mOrderDetailsBean.getPackagePrice());
            bundle1.putString("_name",""+mOrderDetailsBean.getAcceptUserName());
            routeActivity("/mine/PayTypeActivity", bundle1);
        }
    }


    //修改订单状态
    private void onConfrim(String orderId, int status) {
        // The loading dialog is hidden in both callbacks, so every completed request ends with it
        // closed.
        showDialog("加载中");
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/v1/my/changeOrderStatus"))
                .addParam("orderId", orderId)
                .addParam("status", status)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        hideDialog();
                        // A null body leaves the screen open with no message. Otherwise the server
                        // message is toasted, REFRESH_ORDER is broadcast to listeners and this
                        // screen finishes.
                        if (data != null) {
                            toast(data.getMsg());
                            EventBus.getDefault().post(HandleCode.REFRESH_ORDER);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failure closes the dialog and shows the msg to the user.
                        hideDialog();
                        toast(msg);
                    }
                });

    }

    /**
     * Has no loading dialog; a failed request shows its message and leaves all action buttons
     * hidden and the fields at their layout defaults.
     */
    public void getOrderDetails() {
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/v1/my/myOrderInfo"))
                .addParam("orderId", orderId)
                .build()
                .getAsync(new ICallback<BaseBean<OrdersDetailBeam>>() {
                    @Override
                    public void onSuccess(BaseBean<OrdersDetailBeam> data) {
                        if (data != null) {
                            if (data.getData() != null) {
                                if (data.getData() == null) {
                                    return;
                                }
                                // Stored before any view work so onState, called further down, can
                                // read it.
                                mOrderDetailsBean = data.getData();
                                orderId = data.getData().getId();
                                // Stops before any view is touched when the bound fields are null.
                                if (tvAppoinTime == null) {
                                    return;
                                }
                                // tvAppoinTime and tvTime both show the same begin time with the
                                // same prefix.
                                tvAppoinTime.setText("约会时间：" + mOrderDetailsBean.getBeginTime());
                                tvNo.setText("订单编号：" + mOrderDetailsBean.getOrderNo());
                                tvSelect.setText("选择：" + mOrderDetailsBean.getPackageName());
                                tvTime.setText("约会时间：" + mOrderDetailsBean.getBeginTime());
                                // The price gets the unit suffix appended, e.g. 88 becomes "88云朵";
                                // tvPaymentAmount below uses the same format.
                                tvPrice.setText(mOrderDetailsBean.getPackagePrice()+"云朵");
                                // This avatar load is replaced a few lines later by the role-based
                                // load, which picks the counterpart's avatar.
                                ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(mOrderDetailsBean.getAcceptUserAvatar()), R.mipmap.ic_default_avatar, civAvatar);
                                tvNo2.setText(mOrderDetailsBean.getOrderNo());
                                tvCreateTime.setText(mOrderDetailsBean.getCreateTime());
                                tvPaymentAmount.setText(mOrderDetailsBean.getPackagePrice()+"云朵");
                                tvFinishTime.setText(mOrderDetailsBean.getFinshTime());
                                // The address view is only made visible when an address is
                                // present; otherwise its layout visibility is kept.
                                if (!TextUtils.isEmpty(mOrderDetailsBean.getAddress())) {
                                    tvAddress.setText("约会地点：" + mOrderDetailsBean.getAddress());
                                    tvAddress.setVisibility(View.VISIBLE);
                                }
                                if (!TextUtils.isEmpty(mOrderDetailsBean.getRemark())) {

                                    tvRemark.setText("约会备注：" + mOrderDetailsBean.getRemark());

                                    // Applied only when a remark exists: it is hidden while the
                                    // order is unpaid (isPayed 0) for a current user whose sex is
                                    // 2, and visible in every other case.
                                    if (mOrderDetailsBean.getIsPayed()==0&&2 == AccountManger.getInstance().getUserInfo().getSex()){
                                        tvRemark.setVisibility(View.GONE);
                                    }else {
                                        tvRemark.setVisibility(View.VISIBLE);
                                    }


                                }
                                // Runs after the common fields are filled, so its per-status texts
                                // such as tvFinishTime overwrite the defaults set above.
                                onState();
                                // Compares the logged-in user's id with the accepting user's id.
                                // If they match, the card shows the ordering side's nickname and
                                // avatar; otherwise it shows the accepting user's, so the card
                                // always shows the other party.
                                if (AccountManger.getInstance().getUserInfo().getId().equals(mOrderDetailsBean.getAcceptUserId())) {
                                    tvName.setText(mOrderDetailsBean.getNickname());
                                    ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(mOrderDetailsBean.getUserAvatar()), R.mipmap.ic_default_avatar, civAvatar);
                                } else {
                                    tvName.setText(mOrderDetailsBean.getAcceptUserName());
                                    ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(mOrderDetailsBean.getAcceptUserAvatar()), R.mipmap.ic_default_avatar, civAvatar);
                                }
                                // Sex 2 shows tvWoman and sex 1 shows tvMan. Any other value shows
                                // neither, and neither view is hidden again here.
                                if (2 == AccountManger.getInstance().getUserInfo().getSex()) {
                                    tvWoman.setVisibility(View.VISIBLE);
                                }
                                if (1 == AccountManger.getInstance().getUserInfo().getSex()) {
                                    tvMan.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Maps getStatus() to the status label, the cancellation block and which action button
     * appears. Statuses with no case leave the views as the detail callback set them.
     */
    private void onState() {
        switch (mOrderDetailsBean.getStatus()) {
            case 1://待支付
                // isPayed 1 means paid but still status 1, labelled awaiting confirmation. Both
                // role branches here only hide buttons, so no action is offered.
                if (1 == mOrderDetailsBean.getIsPayed()) {
                    tvStat.setText("待确认");
                    if (AccountManger.getInstance().getUserInfo().getId().equals(mOrderDetailsBean.getUserId())) {
                        tvOneBtn.setVisibility(View.GONE);
                    } else {
                        tvOneBtn.setVisibility(View.GONE);
                        tvThreeBtn.setVisibility(View.GONE);
                    }
                } else {
                    // Unpaid: only the user whose id equals userId gets the pay button; the other
                    // side sees a waiting label. Both sides see the amount labelled as still to be
                    // paid.
                    if (AccountManger.getInstance().getUserInfo().getId().equals(mOrderDetailsBean.getUserId())) {
                        tvStat.setText("去支付");
                        tvPay.setVisibility(View.VISIBLE);
                        tvOneBtn.setVisibility(View.GONE);
                    } else {
                        tvStat.setText("等待ta支付");
                    }
                    tvPayPrice.setText("待支付金额");
                    tvPayTitle.setText("待支付金额");
                }
                // The cancellation block, cancel time, refund and finish-time rows belong only to
                // cancelled orders and are hidden here.
                clLayout.setVisibility(View.GONE);
                llCancelTime.setVisibility(View.GONE);
                llReturnMoney.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                break;
            case 2://待见面
                tvStat.setText("待见面");
                clLayout.setVisibility(View.GONE);
                llCancelTime.setVisibility(View.GONE);
                llReturnMoney.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                // Status 2 offers tvTwoBtn, which sends 6 to request the meeting.
                tvTwoBtn.setVisibility(View.VISIBLE);
                tvOneBtn.setVisibility(View.GONE);
                break;
            case 3://进行中
                tvStat.setText("进行中");
                clLayout.setVisibility(View.GONE);
                llCancelTime.setVisibility(View.GONE);
                llReturnMoney.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                // Status 3 offers tvFoureBtn, which sends 7 to request completion.
                tvFoureBtn.setVisibility(View.VISIBLE);
                tvOneBtn.setVisibility(View.GONE);
                break;
            case 4://已完成
                tvStat.setText("已完成");
                clLayout.setVisibility(View.GONE);
                llCancelTime.setVisibility(View.GONE);
                tvTwoBtn.setVisibility(View.GONE);
                tvOneBtn.setVisibility(View.GONE);
                // A completed order hides the whole button bar, so no action is possible from this
                // screen.
                llBtView.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                llReturnMoney.setVisibility(View.GONE);
                tvFinishTime.setText(mOrderDetailsBean.getFinshTime());
                break;
            case 5://取消订单
            // Codes 5 and 9 share the cancelled layout.
            case 9:
                tvStat.setText("已取消");
                clLayout.setVisibility(View.VISIBLE);
                llCancelTime.setVisibility(View.VISIBLE);
                tvTwoBtn.setVisibility(View.GONE);
                tvCancelTime.setText(mOrderDetailsBean.getCancelTime());
                // The refund row shows the full package price, e.g. 50 becomes "50云朵", together
                // with the reason and remarks from the response.
                tvReturnMoney.setText(mOrderDetailsBean.getPackagePrice()+"云朵");
                llReturnMoney.setVisibility(View.VISIBLE);
                llFinishTime.setVisibility(View.GONE);
                tvOneBtn.setVisibility(View.GONE);
                llBtView.setVisibility(View.GONE);
                tvCancelReason.setText(mOrderDetailsBean.getReason());
                tvCancelRemarks.setText(mOrderDetailsBean.getReasonContent());
                break;
            case 6://已发起见面（和第二阶段一样，但多“等待确认”）

                tvStat.setText("待见面");
                clLayout.setVisibility(View.GONE);
                llCancelTime.setVisibility(View.GONE);
                llReturnMoney.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                tvTwoBtn.setVisibility(View.GONE);
                // The user whose id equals metId gets tvConfirmMeet, which sends 4. Anyone else
                // sees tvTwoBtn relabelled and disabled, so it can't resend the request.
                if (AccountManger.getInstance().getUserInfo().getId().equals(mOrderDetailsBean.getMetId())) {
                    tvConfirmMeet.setVisibility(View.VISIBLE);
                    tvOneBtn.setVisibility(View.GONE);
                } else {
                    tvTwoBtn.setText("等待确认");
                    tvTwoBtn.setEnabled(false);
                    tvTwoBtn.setVisibility(View.VISIBLE);
                    tvOneBtn.setVisibility(View.GONE);
                }
                break;

            case 7://见面完成，（和第三阶段一样，但多“等待确认”）
                tvStat.setText("待见面");
                clLayout.setVisibility(View.GONE);
                llCancelTime.setVisibility(View.GONE);
                llReturnMoney.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                tvTwoBtn.setVisibility(View.GONE);
                // Same split as status 6, using finshId: that user can confirm through
                // tvConfirmComplete, while anyone else sees tvFoureBtn relabelled and disabled.
                if (AccountManger.getInstance().getUserInfo().getId().equals(mOrderDetailsBean.getFinshId())) {
                    tvConfirmComplete.setVisibility(View.VISIBLE);
                    tvOneBtn.setVisibility(View.GONE);
                } else {
                    tvFoureBtn.setText("等待确认");
                    tvFoureBtn.setEnabled(false);
                    tvFoureBtn.setVisibility(View.VISIBLE);
                    tvOneBtn.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public void onEventMainThread(String eventTag) {
        super.onEventMainThread(eventTag);
        // Finishes only on the REFRESH_ORDER tag, and only when the tag is not "USER_ACCEPT"; all
        // other tags go only to the superclass handler.
        if (!eventTag.equals("USER_ACCEPT") && eventTag.equals(HandleCode.REFRESH_ORDER)) {
            finish();
        }
    }

}
