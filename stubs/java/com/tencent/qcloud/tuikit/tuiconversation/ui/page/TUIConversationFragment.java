/*
 * Stand-in for TUIConversation (not served by the registry). The logged-in user's one-to-one
 * conversations (pinned first, then the latest): the other user's name, the last message's
 * preview and the unread count. Tapping one opens its chat (TUIC2CChatActivity). The list is read
 * again each time the screen comes back.
 */
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIConversationFragment extends Fragment {

    private static final int PAGE_SIZE = 100;

    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private ConversationAdapter adapter;
    private TextView emptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout root = new FrameLayout(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ConversationAdapter();
        list.setAdapter(adapter);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无会话");
        emptyView.setTextColor(Color.GRAY);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        V2TIMManager.getConversationManager().getConversationList(0, PAGE_SIZE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        show(result.getConversationList());
                    }

                    @Override
                    public void onError(int code, String desc) {
                        show(new ArrayList<>());
                    }
                });
    }

    private void show(List<V2TIMConversation> list) {
        if (adapter == null) {
            return;
        }
        conversations.clear();
        conversations.addAll(list);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void open(V2TIMConversation conversation) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
        bundle.putString("chatId", conversation.getUserID());
        bundle.putString("chatName", conversation.getShowName());
        TUICore.startActivity("TUIC2CChatActivity", bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        emptyView = null;
    }

    private static String preview(V2TIMMessage message) {
        if (message == null) {
            return "";
        }
        Map<String, Object> param = new HashMap<>();
        param.put("v2TIMMessage", message);
        Object text = TUICore.callService("TUIChatService", "getDisplayString", param);
        return text == null ? "" : text.toString();
    }

    private class ConversationAdapter extends RecyclerView.Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            V2TIMConversation conversation = conversations.get(position);
            holder.itemView.setBackgroundColor(conversation.isPinned() ? Color.rgb(0xF2, 0xF2, 0xF2) : Color.WHITE);
            holder.name.setText(conversation.getShowName());
            holder.message.setText(preview(conversation.getLastMessage()));
            int unread = conversation.getUnreadCount();
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.itemView.setOnClickListener(v -> open(conversation));
        }

        @Override
        public int getItemCount() {
            return conversations.size();
        }
    }

    private static class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView message;
        final TextView unread;

        RowHolder(Context context) {
            super(new LinearLayout(context));
            int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(context);
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            texts.addView(name);
            message = new TextView(context);
            message.setTextSize(14);
            message.setTextColor(Color.GRAY);
            message.setSingleLine(true);
            message.setEllipsize(TextUtils.TruncateAt.END);
            texts.addView(message);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            unread = new TextView(context);
            unread.setTextSize(12);
            unread.setTextColor(Color.WHITE);
            unread.setBackgroundColor(Color.RED);
            unread.setPadding(pad / 2, 0, pad / 2, 0);
            row.addView(unread);
        }
    }
}
