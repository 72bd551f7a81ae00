/*
 * Reuses the layout of the VIP connect popup to offer a single video action. On creation it binds
 * the views, starts a member-list request and hides the chat label. When the response arrives, the
 * remaining label shows the video count it contains. Tapping that label calls the listener's video
 * method and closes the popup, while the close button only closes it.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.bean.Memberlist;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.lxj.xpopup.core.BottomPopupView;

public class GirlVipVideoConnectManDialog extends BottomPopupView {

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_send_wx_connect_count)
    TextView tvSendWxConnectCount;
    @BindView(R2.id.tv_chat_count)
    TextView tvChatCount;

    Context context;
    Memberlist packageListInfo;
    private ItemClickLister mLister;
    String userId;

    public interface ItemClickLister {
        void video();

    }

    public GirlVipVideoConnectManDialog(Context context, String userId, ItemClickLister mLister) {
        super(context);
        this.context = context;
        this.userId = userId;
        this.mLister = mLister;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        getPackageData();
        // This runs right after the request has only been started, so the chat label is already
        // gone before any response can arrive.
        tvChatCount.setVisibility(View.GONE);
    }

    private void getPackageData() {
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/getMemberList"))
                .build()
                .getAsync(new ICallback<BaseBean<Memberlist>>() {
                    @Override
                    public void onSuccess(BaseBean<Memberlist> memberlistBaseBean) {
                        // With a null response or null data, the label keeps its layout text and
                        // packageListInfo stays as it was.
                        if (memberlistBaseBean == null || memberlistBaseBean.getData() == null)
                            return;
                        packageListInfo = memberlistBaseBean.getData();
                        // The label shows the fixed prefix followed by getVipVideoTimes(). For
                        // example, a value of 3 gives "今日视频剩余次数:3".
                        tvSendWxConnectCount.setText("今日视频剩余次数:" + packageListInfo.getVipVideoTimes());
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        Toast.makeText(context, msg != null ? msg : "获取视频次数失败", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_girl_vip_connect_man;
    }

    /**
     * Unlike GirlVipConnectManDialog, no count-update request is sent here before the listener is
     * notified.
     */
    @OnClick({R2.id.iv_close, R2.id.tv_send_wx_connect_count, R2.id.tv_chat_count})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_send_wx_connect_count) {
            // 视频
            mLister.video();
            dismiss();
        } else if (id == R.id.tv_chat_count) {
            // hidden in this dialog, nothing to do
        }
    }

}
