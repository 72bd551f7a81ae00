/*
 * Bottom popup with two ways to contact a user. The caller sets the user id and name through
 * setUserInfo before either button is tapped. Both buttons close the popup and report an exchange
 * to the server. The WeChat button shows a toast with the outcome. The chat button stays silent
 * and opens a one-to-one chat screen for the same user.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.content.Context;
import android.content.Intent;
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
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

public class GirlConnectManDialog extends BottomPopupView {
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_chat)
    TextView tvChat;
    @BindView(R2.id.tv_send_wechat)
    TextView tvPay;
    private String userId;
    private String name;
    Context context;//上下文

    public GirlConnectManDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns this so it can be chained after construction; the id and name are read only when a
     * button is tapped.
     */
    public GirlConnectManDialog setUserInfo(String userId, String name) {
        this.userId = userId;
       this.name = name;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_girl_connect_man;
    }

    @OnClick({R2.id.iv_close, R2.id.tv_send_wechat, R2.id.tv_chat})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            dismiss();
        } else if (i == R.id.tv_send_wechat) {
            // The popup closes first; the request continues and shows its toast afterwards.
            dismiss();
            updateMemberWeiXinCount(true);
        } else if (i == R.id.tv_chat) {
            dismiss();
            updateMemberWeiXinCount(false);
            // The chat screen is started from the top activity, not the stored context, with
            // chatType 1 and the user's id and name.
            Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
            intent.putExtra("chatType", 1);
            intent.putExtra("chatId", userId);
            intent.putExtra("chatName", name);
            ActivityUtils.getTopActivity().startActivity(intent);
        }
    }

    /**
     * 交换微信
     */
    private void updateMemberWeiXinCount(boolean isShowTip) {
        // Sends the user id with a GET; the same request serves both buttons.
        ProRequest.get(context)
                .setUrl(MineRequestApi.getUrl("/api/v1/member/updateMemberWeiXinCount"))
                .addParam("id", userId)
                .build().getAsync(new ICallback<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> it) {
                // The outcome toast appears only when isShowTip is true, so the chat path never
                // shows one.
                if(isShowTip) {
                    if (it != null && it.isSucc()) {
                        ToastUtils.show(getContext(), "已发送微信给对方");
                    } else {
                        ToastUtils.show(getContext(), it.getMsg());
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String error) {
                if (isShowTip) {
                    ToastUtils.show(getContext(), error);
                }
            }
        });
    }

    /**
     * Declares a two-method callback contract, openVip and PayOneCoin.
     */
    public interface ItemClickLister {
        void openVip();

        void PayOneCoin();
    }
}
