/*
 * Shows a bottom popup offering a VIP video connection, fetches the member package record when the
 * popup is created, and puts the remaining video count on the send button. onCreate binds the
 * views, starts the asynchronous member-list request, and then wires the close icon and the send
 * button. The request callback later writes into the button text through the shared
 * packageListInfo field. Tapping send calls the caller's ItemClickLister.video() and then
 * dismisses the popup, so the caller decides what a video connection does.
 */
package com.tencent.liteav.trtccalling;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * VIP视频连线弹窗
 */
public class GirlVipVideoConnectManDialog extends BottomPopupView {

    ImageView ivClose;
    TextView tvSendWxConnectCount;
    /**
     * Null until the member-list request succeeds with a non-null data object, since only the
     * success callback assigns it.
     */
    Memberlist packageListInfo;
    String userId;
    Context context;
    private ItemClickLister mLister;
    TextView tvChatCount;

    /**
     * mLister is stored without a check and is called on every send tap, so it must be non-null.
     * id is kept as userId.
     */
    public GirlVipVideoConnectManDialog(Context context, String id, ItemClickLister mLister) {
        super(context);
        this.context = context;
        this.userId = id;
        this.mLister = mLister;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.iv_close);
        tvSendWxConnectCount = findViewById(R.id.tv_send_wx_connect_count);
        tvChatCount = findViewById(R.id.tv_chat_count);
        // Runs after the findViewById calls, so tvSendWxConnectCount is already bound when the
        // asynchronous callback sets its text.
        getPackageData();
        tvChatCount.setVisibility(GONE);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvSendWxConnectCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLister.video();
                dismiss();
            }
        });
    }

    private void getPackageData() {
        ProRequest.get(context).setUrl(MineRequestApi.getUrl(MineRequestApi.GETMEMBERLIST))
                .build().getAsync(new ICallback<BaseBean<Memberlist>>() {
            @Override
            public void onSuccess(BaseBean<Memberlist> data) {
                if (null != data) {
                    if (data.getData() != null) {
                        packageListInfo = data.getData();
                        // Replaces the button text with the count. For example, a vipVideoTimes of
                        // "3" gives 今日视频剩余次数:3. When the request fails or the data is null, the
                        // text is left as it was.
                        tvSendWxConnectCount.setText("今日视频剩余次数:" + packageListInfo.getVipVideoTimes());
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_girl_vip_connect_man;
    }

    private void updateMemberVideoCount() {
        ProRequest.get(context).setUrl(MineRequestApi.getUrl(MineRequestApi.UPDATEMEMBERVIDEOCOUNT))
                .addParam("id", userId)
                .build().getAsync(new ICallback<BaseBean<Memberlist>>() {
            @Override
            public void onSuccess(BaseBean<Memberlist> data) {
                if (null != data) {
                    data.getData();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }


    public interface ItemClickLister {

        /**
         * 视频
         */
        void video();
    }
}
