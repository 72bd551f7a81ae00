/*
 * Stand-in for TUIChat (not served by the registry). The chat's message list: each message gets
 * the view holder registered for its bean (TUIChatService), in a row made here.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {

    private final List<TUIMessageBean> messages;

    public MessageAdapter(List<TUIMessageBean> messages) {
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        return TUIChatService.getViewType(messages.get(position).getClass());
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            return TUIChatService.getViewHolderClass(viewType).getConstructor(View.class).newInstance(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make the view holder of type " + viewType, e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        holder.layoutViews(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
