/*
 * A bottom popup that loads the gift catalogue, lets the user select exactly one gift and type a
 * quantity, and hands both to the SendGift callback. onCreate wires the confirm button first, then
 * installs a fresh adapter and requests the list; the adapter is in place before any tap can reach
 * the handler. The selection is stored on the gift beans themselves, and the confirm handler finds
 * it by scanning the adapter data. This dialog makes no send request itself; sending is left to
 * the caller.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.ChatRequestApi;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.ui.adapter.GiftListAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.beans.GiftListBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.AppointmentPackageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.CommunityRequestApi;

import java.util.List;

/**
 * 送礼物
 */
public class SendGiftDialog extends BottomPopupView {

    private Context context;
    RecyclerView rvContent;
    TextView tvSend;
    EditText editNum;
    /**
     * May be null; in that case the dialog still validates the input and closes, but delivers
     * nothing.
     */
    private SendGift sendGift;
    private GiftListAdapter listAdapter;
    private String userId;

    public SendGiftDialog(Context context, String userId, SendGift sendGift) {
        super(context);
        this.sendGift = sendGift;
        this.context = context;
        this.userId = userId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_send_gift;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvContent = findViewById(R.id.rv_content);
        tvSend = findViewById(R.id.tv_send);
        editNum = findViewById(R.id.edit_gift_num);

        // Moves the cursor after any preset text in the quantity box.
        editNum.setSelection(editNum.getText().length());
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first selected gift wins; the item-click handler keeps at most one item
                // selected.
                GiftListBean giftListBean = null;
                for (GiftListBean itemBean : listAdapter.getData()) {
                    if (itemBean.isSelect()) {
                        giftListBean = itemBean;
                        break;
                    }
                }
                if (giftListBean == null) {
                    ToastUtils.showLong("请选择要赠送的礼物");
                    return;
                }

                if (TextUtils.isEmpty(editNum.getText().toString())) {
                    ToastUtils.showLong("请选择要赠送的数量");
                    return;
                }
                // Only the exact text "0" is rejected. The check is textual, so text such as "00"
                // passes.
                if (TextUtils.equals(editNum.getText().toString(), "0")) {
                    ToastUtils.showLong("赠送的数量不能为0");
                    return;
                }

                if (sendGift != null) {
                    sendGift.sendGift(giftListBean, editNum.getText().toString());
                    // The keyboard is hidden 300 ms later on the UI thread, through the top
                    // activity rather than this popup, which is dismissed right after.
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                        }
                    }, 300);
                }
                dismiss();
            }
        });
        // Animations are turned off, so the full notifyDataSetChanged after each tap redraws the
        // list without change animations.
        rvContent.setItemAnimator(null);
        rvContent.setAdapter(listAdapter = new GiftListAdapter());
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped position as selected and clears every other item; e.g. tapping
                // position 2 in a list of 4 leaves only item 2 selected.
                for (int i = 0; i < listAdapter.getData().size(); i++) {
                    listAdapter.getItem(i).setSelect(i == position);
                }
                listAdapter.notifyDataSetChanged();
            }
        });
        onGiftData();
    }

    /**
     * Requests the catalogue each time onCreate runs. Only a reply flagged successful is added to
     * the list; a failed request shows its message.
     */
    private void onGiftData() {
        ProRequest.get(context).setUrl(ChatRequestApi.getUrl("/api/v1/gift/getGift")).build()
                .getAsync(new ICallback<BaseBean<List<GiftListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<GiftListBean>> result) {
                        if (result.isSucc()) {
                            listAdapter.addNewData(result.getData());
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        ToastUtils.showLong(msg);
                    }
                });
    }

    /**
     * Prefills the quantity with the first package price truncated to an int, or with "1" when the
     * list is empty; a null reply leaves the box as it was. The cursor is moved to the end only in
     * the non-empty branch.
     */
    private void onGetAppoint(String id) {
        ProRequest.get(context).setUrl(CommunityRequestApi.getUrl("/api/v1/order/choicePackage"))
                .addParam("id", id)
                .build().getAsync(new ICallback<BaseBean<List<AppointmentPackageBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<AppointmentPackageBean>> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }

                        if (result.getData().size() != 0) {
                            editNum.setText((int) (result.getData().get(0).getPackagePrice()) + "");
                            editNum.setSelection(editNum.getText().length());
                        } else {
                            editNum.setText("1");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    public interface SendGift {
        void sendGift(GiftListBean itemBean, String num);
    }

}
