/*
 * Stand-in for TUIChat (not served by the registry), with the app's gift button. The one-to-one
 * chat: the notice layout set in TUIChatConfigs (if any) on top, the messages of the chat (ChatInfo
 * from the "chatInfo" argument) and a field with a send button that sends its text through the
 * presenter. The gift button opens the app's SendGiftDialog; a chosen gift is paid for
 * (/api/v1/chat/giveGift) and then sent as the app's gift message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.ChatRequestApi;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSendGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.GiftListBean;
import com.tencent.qcloud.tuikit.tuichat.ui.dialog.SendGiftDialog;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class TUIC2CChatFragment extends Fragment {

    private C2CChatPresenter presenter;
    private MessageAdapter adapter;
    private RecyclerView messageList;
    private EditText input;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        Bundle arguments = getArguments();
        presenter.setChatInfo(arguments == null ? null : (ChatInfo) arguments.getSerializable("chatInfo"));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        ViewGroup notice = TUIChatConfigs.getConfigs().getNoticeLayoutConfig().getCustomNoticeLayout();
        if (notice != null) {
            if (notice.getParent() instanceof ViewGroup) {
                ((ViewGroup) notice.getParent()).removeView(notice);
            }
            root.addView(notice, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        messageList = new RecyclerView(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        adapter = new MessageAdapter(presenter.getMessages());
        messageList.setAdapter(adapter);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(pad, pad, pad, pad);
        input = new EditText(context);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView gift = new TextView(context);
        gift.setText("礼物");
        gift.setTextSize(16);
        gift.setPadding(2 * pad, pad, 2 * pad, pad);
        gift.setOnClickListener(v -> chooseGift());
        bar.addView(gift);
        TextView send = new TextView(context);
        send.setText("发送");
        send.setTextSize(16);
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        send.setPadding(2 * pad, pad, 2 * pad, pad);
        send.setOnClickListener(v -> sendText());
        bar.addView(send);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        presenter.setMessageListener(this::showMessages);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadMessages();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        presenter.sendMessage(ChatMessageBuilder.buildTextMessage(text), false, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                if (input != null) {
                    input.setText("");
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage("发送失败：" + errMsg);
            }
        });
    }

    private void chooseGift() {
        ChatInfo chatInfo = (ChatInfo) requireArguments().getSerializable("chatInfo");
        new XPopup.Builder(requireContext())
                .asCustom(new SendGiftDialog(requireContext(), chatInfo.getId(), (item, num) -> giveGift(chatInfo, item, num)))
                .show();
    }

    private void giveGift(ChatInfo chatInfo, GiftListBean item, String num) {
        ProRequest.get(requireActivity())
                .setUrl(ChatRequestApi.getUrl(ChatRequestApi.URL_GIVEGIFT))
                .addParam("id", chatInfo.getId())
                .addParam("giftId", item.getId())
                .addParam("num", num)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean result) {
                        if (!result.isSucc()) {
                            ToastUtil.toastShortMessage(result.getMsg());
                            return;
                        }
                        CustomSendGiftMessage message = new CustomSendGiftMessage();
                        message.version = TUIChatConstants.version;
                        message.nickName = chatInfo.getChatName();
                        message.giftName = item.getGiftName();
                        message.giftNum = num;
                        message.giftImg = BaseRequestApi.getImageUrl(item.getGiftImg());
                        presenter.sendMessage(ChatMessageBuilder.buildCustomMessage(new Gson().toJson(message), "[礼物]",
                                "[礼物]".getBytes()), false, null);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.toastShortMessage(msg);
                    }
                });
    }

    private void showMessages() {
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() > 0) {
            messageList.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.setMessageListener(null);
        adapter = null;
        messageList = null;
        input = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.removeListener();
    }
}
