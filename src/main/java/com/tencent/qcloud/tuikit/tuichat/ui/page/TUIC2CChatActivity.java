/*
 * Single-chat activity that hosts the chat fragment and adds price, gift and product features on
 * top of it. initChat stores the ChatInfo and registers with EventBus. If a commodityBean extra is
 * present, it builds a product card into the notice layout. It then creates a C2CChatPresenter,
 * shares it with the fragment, and uses it here to send custom JSON messages. Tapping the price
 * layout opens a view-price dialog or a set-price dialog, depending on the logged-in user's sex
 * value. EventBus events either send a paid-price message or, on an accepted call, send an update
 * request. Unregistration happens in onDestroy.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.JSONUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.MessageEvent;
import com.ixvera.ui.base.event.GiftPayEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ApprovalManPayGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ApprovalManPayGiftSucMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.PageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomCommodityMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.PayGiftDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.SetPriceDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.ShowGirlPriceDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.CommunityRequestApi;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.MineRequestApi;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 单聊界面
 */
public class TUIC2CChatActivity extends TUIBaseChatActivity {
    private static final String TAG = TUIC2CChatActivity.class.getSimpleName();


    private TUIC2CChatFragment chatFragment;
    /**
     * Created in initChat and used by every send in this class, so onEvent and the click handlers
     * rely on initChat having run first.
     */
    private C2CChatPresenter presenter;


    private RoundCornerImageView rivImg;
    /**
     * These views exist only when a commodityBean extra was passed. Otherwise initView never runs
     * and they stay null.
     */
    private TextView tvTitle, tvPrice, tvSy, tvSend;
    private FrameLayout clRoot;
    /**
     * Kept so that onEventMainThread can read the peer id later, outside initChat.
     */
    private ChatInfo chatInfo;


    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        this.chatInfo = chatInfo;
        // Registration happens here and unregistration in onDestroy. EventBus throws if the same
        // subscriber registers twice, so initChat must run only once per instance.
        EventBus.getDefault().register(this);
        // A non-C2C type is only logged and toasted; setup still continues below.
        if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        String goodsDet = getIntent().getStringExtra("commodityBean");
        // The custom notice layout is set in both branches, so the config matches this chat's
        // extra: null when there is no product, otherwise the card's cl_root.
        if (TextUtils.isEmpty(goodsDet)){
            TUIChatConfigs.getConfigs().getNoticeLayoutConfig().setCustomNoticeLayout(null);
        }else {
            // Inflated without a parent so its cl_root can be handed to the notice layout config,
            // which places it.
            View goodsLayout = LayoutInflater.from(this).inflate(R.layout.layout_goods,null);
            initView(goodsDet,goodsLayout,chatInfo);
            TUIChatConfigs.getConfigs().getNoticeLayoutConfig().setCustomNoticeLayout((ViewGroup) goodsLayout.findViewById(R.id.cl_root));
        }

        chatFragment = new TUIC2CChatFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the same ChatInfo under the key chatInfo.
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);

        // presenter
        presenter = new C2CChatPresenter();
        // The listener is set up before the presenter is given to the fragment.
        presenter.initListener();
        chatFragment.setPresenter(presenter);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved, instead of throwing IllegalStateException. The trade-off is that the change
        // can be lost if that state is later restored.
        fragmentTransaction.replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();

        getLayoutPrice().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("点击事件");
                setShowDialog(chatInfo);
            }
        });
    }

    private void setShowDialog(ChatInfo chatInfo) {
        // A sex value of 1 opens the view-price dialog for the peer; any other value opens
        // SetPriceDialog, whose send callback posts a price message.
        if (AccountManger.getInstance().getUserInfo().getSex() == 1) {
            showConnectGrilDialog(chatInfo.getId());
        } else {
            new XPopup.Builder(this)
                    .asCustom(new SetPriceDialog(this, chatInfo.getId(),   new SetPriceDialog.SendOrderLister() {
                        @Override
                        public void send(String price) {
                            Gson gson = new Gson();
                            ApprovalManPayGiftMessage message = new ApprovalManPayGiftMessage();
                            message.version = TUIChatConstants.version;
                            message.approvalUserId =  chatInfo.getId();
                            message.approvalUserName = chatInfo.getChatName();
                            // The order id is the current time in milliseconds, so two sends
                            // within the same millisecond would share an id.
                            message.orderId = String.valueOf(System.currentTimeMillis());
                            message.giftNum = price;
                            // The message JSON is the payload, and the [价格] label is passed as the
                            // other two arguments, once as a string and once as bytes.
                            TUIMessageBean mMessage = ChatMessageBuilder.buildCustomMessage(gson.toJson(message), "[价格]",
                                    "[价格]".getBytes());
                            presenter.sendMessage(mMessage, false, new IUIKitCallback<TUIMessageBean>() {
                                @Override
                                public void onSuccess(TUIMessageBean data) {
                                    super.onSuccess(data);

                                }
                            });
                        }
                    })).show();
        }
    }

    /**
     * The raw response string is parsed here rather than through a typed callback. A null parse
     * result ends the handler.
     */
    private void onGetData(String mId) {
        ProRequest.get(this)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/personInfo"))
                .addParam("id", mId)
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        PageBean pageBean = JSONUtils.jsonString2Bean(result, PageBean.class);
                        if (pageBean == null) return;
                        pageBean.getData();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });

    }

    /**
     * With isDestroyOnDismiss(true), XPopup destroys the popup on dismiss, so each tap builds a
     * fresh dialog whose onCreate repeats both of its requests.
     */
    private void showConnectGrilDialog(String mId) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new ShowGirlPriceDialog(this, mId,   new ShowGirlPriceDialog.OnClickTypeLister() {
                    @Override
                    public void onLookPrice() {
                        // The pay path opens PayGiftDialog with both flags false, an empty number
                        // and a time-based order id. Its payGift callback does nothing here.
                        new XPopup.Builder(TUIC2CChatActivity.this)
                                .asCustom(new PayGiftDialog(TUIC2CChatActivity.this, mId, AccountManger.getInstance().getUserName(),false,false).setGiftOrderId(String.valueOf(System.currentTimeMillis()))
                                        .setNum("")
                                        .setLister(new PayGiftDialog.PayGiftLister() {
                                    @Override
                                    public void payGift(String num) {

                                    }
                                })).show();
                    }

                    @Override
                    public void onVip(boolean isVipCount) {
                        // isVipCount is true only when the dialog saw a positive remaining count.
                        // In that case PayGiftDialog gets true as its first flag; otherwise the
                        // user is routed to the package screen.
                        if(isVipCount){
                            new XPopup.Builder(TUIC2CChatActivity.this)
                                    .asCustom(new PayGiftDialog(TUIC2CChatActivity.this, mId, AccountManger.getInstance().getUserName(),isVipCount,false).setGiftOrderId(String.valueOf(System.currentTimeMillis()))
                                            .setNum("")
                                            .setLister(new PayGiftDialog.PayGiftLister() {
                                                @Override
                                                public void payGift(String num) {

                                                }
                                            })).show();
                        }else{
                            routeActivity("/mine/PackageActivity");
                        }
                    }
                })).show();
    }

    /**
     * Navigation uses the current top activity as its context, together with the shared enter and
     * exit animations.
     */
    public void routeActivity(String path) {
        ARouter.getInstance().build(path)
                .withTransition(com.ixvera.ui.base.R.anim.activity_in, com.ixvera.ui.base.R.anim.activity_out)
                .navigation(ActivityUtils.getTopActivity());
    }


    /**
     * With no thread mode given, EventBus runs this handler on the thread that posted the event.
     * It sends a paid-price message carrying the event's number and order id.
     */
    @Subscribe
    public void onEvent(GiftPayEvent event) {
        Gson gson = new Gson();
        ApprovalManPayGiftSucMessage message = new ApprovalManPayGiftSucMessage();
        message.version = TUIChatConstants.version;
        message.giftNum =  event.getGiftNum();
        message.paySucOrderId = event.getOrderId();
        TUIMessageBean mMessage = ChatMessageBuilder.buildCustomMessage(gson.toJson(message), "[价格已支付]",
                "[价格已支付]".getBytes());
        presenter.sendMessage(mMessage, false, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                super.onSuccess(data);

            }
        });
    }

    /**
     * 初始化轻商品
     */
    private void initView(String goodsDet,View mView,ChatInfo info) {
        clRoot = (FrameLayout) mView.findViewById(R.id.cl_root);
        rivImg = (RoundCornerImageView) mView.findViewById(R.id.riv_img);
        tvTitle = (TextView) mView.findViewById(R.id.tv_title);
        tvSy = (TextView) mView.findViewById(R.id.tv_sy);
        tvPrice = (TextView) mView.findViewById(R.id.tv_price);
        tvSend = (TextView) mView.findViewById(R.id.tv_send);

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 发送自定义商品消息

                Gson gson = new Gson();
                CustomCommodityMessageBean.CustomCommodityMessage message = new CustomCommodityMessageBean.CustomCommodityMessage();
                message.commodityId = JsonUtils.getString(goodsDet, "id"); //商品ID
                message.goodsName = JsonUtils.getString(goodsDet, "goodsName");
                message.promotionType = JsonUtils.getInt(goodsDet,"promotionType");
                message.pictureHttp = JsonUtils.getString(goodsDet, "pictureHttp");
                message.seckillPrice = JsonUtils.getString(goodsDet, "seckillPrice");
                message.price = JsonUtils.getString(goodsDet, "price");
                message.linePrice = JsonUtils.getString(goodsDet, "linePrice");
                message.monthRealSales = JsonUtils.getInt(goodsDet, "monthRealSales");
                message.seckillNum = JsonUtils.getInt(goodsDet, "seckillNum");
                TUIMessageBean mMessage = ChatMessageBuilder.buildCustomMessage(gson.toJson(message), "[商品]",
                        "[商品]".getBytes());
                presenter.sendMessage(mMessage, false, new IUIKitCallback<TUIMessageBean>() {
                    @Override
                    public void onSuccess(TUIMessageBean data) {
                        super.onSuccess(data);

                        // The product card is hidden only after a successful send, so a failed
                        // send leaves it visible for another try.
                        clRoot.setVisibility(View.GONE);
                    }
                });
            }
        });

        // DiskCacheStrategy.RESOURCE stores only the decoded and transformed image on disk, not
        // the original download.
        Glide.with(this).load(JsonUtils.getString(goodsDet, "pictureHttp"))
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(rivImg);
        tvTitle.setText(JsonUtils.getString(goodsDet, "goodsName"));
        // A promotionType of 1 shows seckillPrice; any other value shows price.
        if (JsonUtils.getInt(goodsDet,"promotionType") == 1){
            tvPrice.setText(changTVsize(JsonUtils.getString(goodsDet, "seckillPrice"), 0.6f));
        }else {
            tvPrice.setText(changTVsize(JsonUtils.getString(goodsDet, "price"), 0.6f));
        }
    }

    /**
     * SpannableString 富文本字符串
     * text 字符串文本
     * pro 比例
     */
    private SpannableString changTVsize(String text, float pro) {
        // Shrinks everything from the first dot to the end to the given proportion. For example,
        // 99.90 at 0.6 leaves 99 full size and draws .90 at 60 percent. Text without a dot is
        // returned unstyled.
        SpannableString spannableString = new SpannableString(text);
        if (text.contains(".")) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(pro);
            spannableString.setSpan(sizeSpan, text.indexOf("."), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initChat.
        EventBus.getDefault().unregister(this);
        if (clRoot != null && TUIChatConfigs.getConfigs().getNoticeLayoutConfig().getCustomNoticeLayout() == clRoot) {
            TUIChatConfigs.getConfigs().getNoticeLayoutConfig().setCustomNoticeLayout(null);
        }
    }

    @Subscribe
    public void onEventMainThread(MessageEvent baseEvent) {
        // Only the ACCEPET key is handled. The request is sent only when the user's sex value is 2
        // and this activity is still alive, and it uses the peer id stored in initChat.
        switch (baseEvent.getKey()) {
            case "ACCEPET":
                if (AccountManger.getInstance().getUserInfo().getSex()==2&&ActivityUtils.isActivityAlive(this)){
                    updateMemberVideoCount(chatInfo.getId());
                }

                break;
        }
    }

    /**
     * Sends the peer id to the member video-count endpoint. The response is read but not used
     * further.
     */
    private void updateMemberVideoCount(String id) {
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/updateMemberVideoCount"))
                .addParam("id",id)
                .build()
                .getAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> o) {
                        if(o!=null){
                            o.getData();

                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });

    }


    private void updateVideoCount() {
        ProRequest.get(this)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/user/updateVideoCount"))
                .build()
                .postBodyAsync(new ICallback<BaseBean<Integer>>() {
                    @Override
                    public void onSuccess(BaseBean<Integer> o) {
                        // Stores the returned integer as the cached user's daily video count. The
                        // response is used without a null check.
                        AccountManger.getInstance().getUserInfo().setDayVideoCount(o.getData());
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
