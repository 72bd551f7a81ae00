/*
 * Renders the confirmation shown after a gift payment. The gift count and image come from a
 * CustomApprovalUserPaySucBean, and the send time is formatted as a local date and time. The title
 * depends only on the current account's sex value, not on who sent the message. The bubble is
 * given a no-op click handler, so taps do nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.ui.base.manager.AccountManger;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomApprovalUserPaySucBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomApprovalUserPaySucMessageHolder extends MessageContentHolder {

    public final static String TAG = CustomApprovalUserPaySucMessageHolder.class.getSimpleName();

    private TextView tv_title;
    private TextView tv_gift;
    private ImageView iv_gift;
    private TextView text_date;

    public CustomApprovalUserPaySucMessageHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.title);
        tv_gift = itemView.findViewById(R.id.tv_gift);
        iv_gift = itemView.findViewById(R.id.iv_gift);
        text_date = itemView.findViewById(R.id.tv_date);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_approval_user_pay_suc;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // These empty defaults keep the text from showing "null" when the message is of another
        // type.
        String giftNum = "";
        String giftImg = "";
        if (msg instanceof CustomApprovalUserPaySucBean) {
            CustomApprovalUserPaySucBean data = (CustomApprovalUserPaySucBean) msg;
            giftNum = data.getGiftNum();
            giftImg = data.getGiftImg();
        }

        boolean isNan = AccountManger.getInstance().getUserInfo().getSex()==1;
        // Sex value 1 gives the first title and any other value gives the second, on every bind.
        tv_title.setText(isNan?"我已成功支付":"对方已成功支付");
        tv_gift.setText( "云朵*" + giftNum);
        Glide.with(iv_gift.getContext()).load(giftImg).placeholder(R.mipmap.icon_yunduo).into(iv_gift);

        // getDate formats the message time with the yyyy-MM-dd HH:mm:ss pattern after a fixed
        // prefix.
        text_date.setText( "时间：" + getDate(msg.getMessageTime() * 1000));

        // Clickability is cleared and a handler that does nothing is installed, so a tap on this
        // row runs no action.
        msgContentFrame.setClickable(false);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * 获取时间日期
     */
    private String getDate(long time) {
        // A new formatter is created on every call. It uses the device's default locale and time
        // zone, and because it is local it is never shared across threads.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String d = format.format(new Date(time));
        return d;
    }
}
