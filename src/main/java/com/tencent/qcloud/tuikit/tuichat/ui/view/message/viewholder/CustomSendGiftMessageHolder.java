/*
 * Renders a sent-gift message. It reads the gift name, count, image and recipient nickname from a
 * CustomSendGiftMessageBean. These are shown as a line addressed to the nickname, a name-and-count
 * line and the gift image, and taps do nothing.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomSendGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class CustomSendGiftMessageHolder extends MessageContentHolder {

    public final static String TAG = CustomSendGiftMessageHolder.class.getSimpleName();

    private TextView tv_name;
    private TextView tv_gift;
    private ImageView iv_gift;

    public CustomSendGiftMessageHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_gift = itemView.findViewById(R.id.tv_gift);
        iv_gift = itemView.findViewById(R.id.iv_gift);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.layout_custom_send_gift;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        // These empty defaults mean a message of another type shows only the fixed text, never
        // "null".
        String giftName = "";
        String giftNum= "";
        String giftImg ="";
        String nickName ="";
        if (msg instanceof CustomSendGiftMessageBean){
            CustomSendGiftMessageBean data = (CustomSendGiftMessageBean) msg;
            giftName =data.getGiftName();
            giftNum= data.getGiftNum();
            giftImg =data.getGiftImg();
            nickName =data.getNickName();
        }

        tv_name.setText("送给"+nickName);
        // No spaces are inserted, so the name "Rose" with count "3" shows "Rosex3".
        tv_gift.setText(giftName+"x"+giftNum);
        // banner_default is shown until giftImg finishes loading into the recycled ImageView.
        Glide.with(iv_gift.getContext()).load(giftImg).placeholder(R.mipmap.banner_default).into(iv_gift);

        // Clickability is cleared and a handler that does nothing is installed, so a tap on this
        // gift row runs no action.
        msgContentFrame.setClickable(false);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
