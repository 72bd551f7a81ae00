/*
 * A centered invite popup that, once created, binds its image and requests the user's share and
 * invite URLs in the background. Tapping the image opens ShareActivity with a fixed title and
 * whichever URLs have arrived, then dismisses the popup. If the tap comes before the response, or
 * the request fails, the extras carry the initial empty strings.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.bean.ShareBean;
import com.ixvera.bigfinsh.home.ShareActivity;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class InviteDialog extends CenterPopupView {
    @BindView(R.id.ivInvite)
    RoundedImageView ivInvite;
    private Context context;
    /**
     * Both URLs start as empty strings and are overwritten only by a response that has non-null
     * data.
     */
    private String mShareUrl = "";
    private String mInviteUrl = "";

    public InviteDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        onGetData();
        // Focus can be requested only after ButterKnife.bind, because ivInvite is null before
        // that.
        ivInvite.requestFocus();
    }


    @Override
    protected int getMaxWidth() {
        return (int) (ScreenUtils.getAppScreenWidth() * 0.7733333333333333f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_invite;
    }

    private void onGetData() {
        // The request is tied to the top activity, not to the stored context.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/user/newShareUrl"))
                .build()
                .getAsync(new ICallback<BaseBean<ShareBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ShareBean> data) {
                        // A response without data leaves both URLs unchanged.
                        if (data != null && data.getData() != null) {
                            mShareUrl = data.getData().getShareUrl();
                            mInviteUrl = data.getData().getInviteUrl();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @OnClick(R.id.ivInvite)
    public void onClick() {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("title", "邀请好友");
        intent.putExtra("shareUrl", mShareUrl);
        // The invite URL goes under "link" and the share URL under "shareUrl".
        intent.putExtra("link", mInviteUrl);
        context.startActivity(intent);
        dismiss();
    }
}
