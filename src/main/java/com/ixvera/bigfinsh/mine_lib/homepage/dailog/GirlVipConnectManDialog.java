/*
 * Shows a bottom popup with a close button and two action labels, and tells a listener supplied by
 * the caller which action was picked. On creation it binds the views, then fetches the member list
 * from the server and, on success, stores the result and sets fixed label texts. Picking either
 * action first starts a request that updates a count for userId, then calls the listener and
 * closes the popup without waiting for that request. The request's reply only shows a toast.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.bean.Memberlist;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.lxj.xpopup.core.BottomPopupView;

public class GirlVipConnectManDialog extends BottomPopupView {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_send_wx_connect_count)
    TextView tvSendWxConnectCount;
    @BindView(R2.id.tv_chat_count)
    TextView tvChatCount;

    Context context;
    Memberlist packageListInfo;
    private ItemClickLister mLister;
    private String userId;

    /**
     * Receives the user's choice: each action click calls exactly one of these methods before the
     * popup is dismissed.
     */
    public interface ItemClickLister {
        void sendWx();

        void gotoChat();
    }

    public GirlVipConnectManDialog(Context context, String userId, ItemClickLister mLister) {
        super(context);
        this.context = context;
        this.mLister = mLister;
        this.userId = userId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before getPackageData, because the success callback writes into
        // tvSendWxConnectCount and tvChatCount.
        ButterKnife.bind(this);
        getPackageData();
    }

    private void getPackageData() {
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList"))
                .build()
                .getAsync(new ICallback<BaseBean<Memberlist>>() {
                    @Override
                    public void onSuccess(BaseBean<Memberlist> memberlistBaseBean) {
                        // A null response or null data leaves the labels as the layout defines
                        // them and leaves packageListInfo unchanged.
                        if (memberlistBaseBean == null || memberlistBaseBean.getData() == null)
                            return;
                        packageListInfo = memberlistBaseBean.getData();
                        tvSendWxConnectCount.setText("发送微信");
                        tvChatCount.setText("聊天");
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        ToastUtils.show(getContext(), msg);
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_girl_vip_connect_man;
    }

    /**
     * The close, send and chat views all arrive here, and the view id picks the branch. Any other
     * id does nothing.
     */
    @OnClick({R2.id.iv_close, R2.id.tv_send_wx_connect_count, R2.id.tv_chat_count})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_send_wx_connect_count) {
            //发送微信
            updateMemberWeiXinCount();
            mLister.sendWx();
            dismiss();
        } else if (id == R.id.tv_chat_count) {
            //聊天
            updateMemberWeiXinCount();
            mLister.gotoChat();
            dismiss();
        }
    }

    private void updateMemberWeiXinCount() {
        // Sends userId as the id parameter. The reply is handled asynchronously, so the popup has
        // usually been dismissed already by the time it arrives.
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/updateMemberWeiXinCount"))
                .addParam("id", userId)
                .build()
                .getAsync(new ICallback<BaseBean<String>>() {
                    @Override
                    public void onSuccess(BaseBean<String> stringBaseBean) {
                        // A successful reply shows a fixed toast, and an unsuccessful one shows
                        // the server's message, a failure its error. A null reply shows nothing.
                        if (stringBaseBean != null && stringBaseBean.isSucc()) {
                            ToastUtils.show(getContext(), "已发送微信给对方");
                        } else if (stringBaseBean != null) {
                            ToastUtils.show(getContext(), stringBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        ToastUtils.show(getContext(), msg);
                    }
                });
    }
}
