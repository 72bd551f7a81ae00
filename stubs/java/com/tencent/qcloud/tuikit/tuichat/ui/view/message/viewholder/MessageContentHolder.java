/*
 * Stand-in for TUIChat (not served by the registry). One row of the chat's message list: the
 * sender's name and the time above a bubble (msgArea) that holds the message's own views
 * (msgContentFrame). A subclass names the layout of its views (or 0 and adds them itself) and fills
 * them in layoutVariableViews; the bubble sits right for the user's own messages, left otherwise.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    /** The row; the adapter hands in a LinearLayout. */
    private final LinearLayout row;
    private final TextView senderView;
    public final LinearLayout msgArea;
    public final FrameLayout msgContentFrame;

    public MessageContentHolder(@NonNull View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        int pad = dp(context, 8);
        row = (LinearLayout) itemView;
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        senderView = new TextView(context);
        senderView.setTextSize(12);
        senderView.setTextColor(Color.GRAY);
        row.addView(senderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        msgArea = new LinearLayout(context);
        msgArea.setPadding(pad, pad, pad, pad);
        msgContentFrame = new FrameLayout(context);
        msgArea.addView(msgContentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(msgArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, msgContentFrame, true);
        }
    }

    /** The layout of the message's own views, inflated into msgContentFrame; 0 for none. */
    public abstract int getVariableLayout();

    /** Shows the message in the message's own views. */
    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        boolean self = msg.isSelf();
        row.setGravity(self ? Gravity.END : Gravity.START);
        String name = msg.getUserDisplayName();
        String time = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(msg.getMessageTime() * 1000));
        senderView.setText((name == null ? "" : name + "  ") + time);
        msgArea.setBackgroundColor(self ? Color.rgb(0xC8, 0xE6, 0xFF) : Color.WHITE);
        layoutVariableViews(msg, position);
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
