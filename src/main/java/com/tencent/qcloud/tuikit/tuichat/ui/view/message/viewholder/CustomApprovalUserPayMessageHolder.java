/*
 * Renders a chat message that asks the current user to pay a gift. It reads the gift count and
 * image from a CustomApprovalUserPayBean and shows them under a fixed title. A tip view is shown
 * only when the logged-in account's sex value is 1, whoever sent the message. Tapping the bubble
 * logs the bean. It opens a PayGiftDialog through XPopup only when the message's sender is not the
 * current TUILogin user, and passes that sender, the display name, the order id and the gift
 * count.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomApprovalUserPayBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.PayGiftDialog;

public class CustomApprovalUserPayMessageHolder extends MessageContentHolder {

    public final static String TAG = CustomApprovalUserPayMessageHolder.class.getSimpleName();

    private TextView tv_title;
    private TextView tv_gift;
    private ImageView iv_gift;
    private TextView tv_tip;

    public CustomApprovalUserPayMessageHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.title);
        tv_gift = itemView.findViewById(R.id.tv_gift);
        iv_gift = itemView.findViewById(R.id.iv_gift);
        tv_tip = itemView.findViewById(R.id.tv_tip);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_approval_user_pay;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        String giftName = "";
        String giftNum = "";
        String giftImg = "";
        CustomApprovalUserPayBean data = (CustomApprovalUserPayBean) msg;
        if (msg instanceof CustomApprovalUserPayBean) {
            giftName = data.getGiftName();
            giftNum = data.getGiftNum();
            giftImg = data.getGiftImg();
        }

        tv_title.setText("价格");
        // The count follows a fixed prefix and an asterisk, so giftNum "5" gives prefix plus "*5".
        tv_gift.setText("云朵*" + giftNum);
        // icon_yunduo is shown until giftImg loads. Loading into the same ImageView also replaces
        // any request left from an earlier bind of this recycled view.
        Glide.with(iv_gift.getContext()).load(giftImg).placeholder(R.mipmap.icon_yunduo).into(iv_gift);

        // The tip's visibility is set on every bind, so a recycled row never keeps the previous
        // message's state. It depends on the current account, not on the message.
        boolean isNan = AccountManger.getInstance().getUserInfo().getSex()==1;
        tv_tip.setVisibility(isNan?View.VISIBLE:View.GONE);

        // This is an effectively final copy so the anonymous listener below can capture it.
        CustomApprovalUserPayBean finalData = data;
        // A new listener is set on each bind, replacing the one that captured the previously bound
        // message.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every tap logs the current user id and the whole bean serialized to JSON with
                // fastjson.
                LogUtils.e(TUILogin.getUserId() + "获取数据" + JSON.toJSONString(finalData));

                // 只有对方发来的支付请求才弹出支付框
                if (!TextUtils.equals(finalData.getSender(), TUILogin.getUserId())) {
                    // A fresh dialog is built on each tap, with the sender as the target id, its
                    // display name, the flags false and true, the order id and the gift count.
                    new XPopup.Builder(v.getContext())
                            .asCustom(new PayGiftDialog(v.getContext(), finalData.getSender(), finalData.getUserDisplayName(), false, true).setGiftOrderId(finalData.getOrderId()).setNum(finalData.getGiftNum()).setLister(new PayGiftDialog.PayGiftLister() {
                                @Override
                                public void payGift(String id) {

                                }
                            })).show();
                }
            }
        });
    }
}
