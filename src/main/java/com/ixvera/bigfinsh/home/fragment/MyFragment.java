/*
 * Shows the signed-in user's profile page and sends each tap to the matching screen. The page
 * shows the avatar, nickname, invite code, VIP progress, a certification entry and badge counts.
 * On every resume the fragment fetches fresh user info and VIP data from the server. The user-info
 * callback stores the result in AccountManger and then redraws through showUserData, which also
 * requests the share links and pushes the nickname and avatar to the Tencent IM profile.
 * Pull-to-refresh repeats only the user-info fetch, and click handlers read mUserInfo and the
 * share URLs exactly as the last redraw and share request left them.
 */
package com.ixvera.bigfinsh.home.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.bean.ShareBean;
import com.ixvera.bigfinsh.home.MyPhotoActivity;
import com.ixvera.bigfinsh.home.ShareActivity;
import com.ixvera.bigfinsh.home.bean.MyViewBean;
import com.ixvera.bigfinsh.home.fragment.activity.BindInviteCodeActivity;
import com.ixvera.bigfinsh.login.UploadAvatarActivity;
import com.ixvera.bigfinsh.login.app.LoginApplication;
import com.ixvera.bigfinsh.login.dialog.BindWXGZHDialog;
import com.ixvera.bigfinsh.mine_lib.FollowFansActivity;
import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.MyDynamicActivity;
import com.ixvera.bigfinsh.mine_lib.MyGiftActivity;
import com.ixvera.bigfinsh.mine_lib.MyPhotoResultsSuccessActivity;
import com.ixvera.bigfinsh.mine_lib.MyTeamActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageActivity;
import com.ixvera.bigfinsh.mine_lib.homepage.PackageWomenActivity;
import com.ixvera.bigfinsh.mine_lib.material.AppointmentSettingsActivity;
import com.ixvera.bigfinsh.mine_lib.material.PersonDetailActivity;
import com.ixvera.bigfinsh.mine_lib.wallet.MyWalletActivity;
import com.ixvera.bigfinsh.settings.PrivacySettingActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseFragment;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUICore;
import com.ycbjie.ycreddotviewlib.YCRedDotView;

public class MyFragment extends BaseFragment {

    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_yhsz)
    TextView tvYhsz;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_viptips)
    TextView tvViptips;
    @BindView(R.id.sb_progress)
    ProgressBar sbProgress;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_allOrder)
    TextView tvAllOrder;
    @BindView(R.id.tv_dqr)
    TextView tvDqr;
    @BindView(R.id.tv_jxz)
    TextView tvJxz;
    @BindView(R.id.tv_my_wallet)
    TextView tvMyWallet;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_gzh)
    TextView tvGzh;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_yaoqingma)
    RelativeLayout llYaoqingma;
    @BindView(R.id.nsv_bar)
    NestedScrollView nsvBar;
    @BindView(R.id.tv_buy_package)
    TextView tvBuyPackage;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Both URLs start empty and change only when the share request succeeds, so a share tap before
     * that hands empty strings to ShareActivity.
     */
    private String mShareUrl = "";
    private String mInviteUrl = "";
    /**
     * Snapshot of the account's user info, re-read from AccountManger on every showUserData; the
     * team, copy and certification handlers read this snapshot rather than the manager.
     */
    private UserInfo mUserInfo;
    /**
     * Badge views built once in initViewsAndEvents; showUserData attaches one, two and three to
     * the order, wallet and team entries on each redraw and updates their counts.
     */
    private YCRedDotView one;
    private YCRedDotView two;
    private YCRedDotView three;
    private YCRedDotView foure;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my;
    }


    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // Draws the page from the user info AccountManger already holds, without waiting for any
        // network response.
        showUserData();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The badges are created once here, so the repeated showUserData calls from resume and
        // refresh retarget and update the same four objects instead of creating new ones.
        one = new YCRedDotView(mActivity);
        two = new YCRedDotView(mActivity);
        three = new YCRedDotView(mActivity);
        foure = new YCRedDotView(mActivity);
        addTopMargin(srlRefresh);
        // Pull-to-refresh reloads only the user info; getUserInfo's callbacks end the spinner,
        // while VIP data is reloaded only in onResume.
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                getUserInfo();
            }
        });



    }
    /**
     * Requests the share and invite links; a failure is ignored and keeps the previous values.
     * Because showUserData calls this, every redraw issues a new request.
     */
    private void onGetShareInfo(){
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/user/newShareUrl"))
                .build()
                .getAsync(new ICallback<BaseBean<ShareBean>>() {
                    @Override
                    public void onSuccess(BaseBean<ShareBean> result) {
                        // Both links are replaced together, and only when the response carries
                        // data.
                        if (null != result && null != result.getData()){
                            // 分享Url
                            mShareUrl = result.getData().getShareUrl();
                            // 分享邀请Url
                            mInviteUrl = result.getData().getInviteUrl();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    private void showUserData() {
        // 获取分享Url
        onGetShareInfo();
        // Re-reading from the manager picks up what getUserInfo just stored there; if that
        // response had no data, the cached info is drawn again.
        mUserInfo = AccountManger.getInstance().getUserInfo();

        // The stored avatar path goes through BaseRequestApi.getImageUrl, with ava_default passed
        // to the loader as the placeholder.
        ImageLoader.loadNetImage(getContext(), BaseRequestApi.getImageUrl(mUserInfo.getAvatar()), R.mipmap.ava_default, civAvatar);
        tvName.setText(mUserInfo.getNickname());
        if (StringUtils.isEmpty(mUserInfo.getShareCode()) || mUserInfo.getIsCertification() == 0) {
            llYaoqingma.setVisibility(View.GONE);
        }else{
            llYaoqingma.setVisibility(View.VISIBLE);
            // The invite text is filled only when a share code exists and the certification status
            // is not 0.
            tvInvitation.setText("邀请码："+mUserInfo.getShareCode());
        }
        // Sex 2 shows these entries and relabels the package button; nothing in this method hides
        // them again, so they stay visible for the life of the view.
        if (mUserInfo.getSex() == 2) {
            tvYhsz.setVisibility(View.VISIBLE);
            tvGift.setVisibility(View.VISIBLE);


            tvSpace.setVisibility(View.VISIBLE);
            tvBuyPackage.setVisibility(View.VISIBLE);
            tvBuyPackage.setText("查看会员");
        }
        // Sex 1 shows the package button with its layout text and hides tvSpace; any other sex
        // value leaves both as the layout defines them.
        if (mUserInfo.getSex() == 1) {
            tvBuyPackage.setVisibility(View.VISIBLE);
            tvSpace.setVisibility(View.GONE);

        }
        // The certification entry is shown for status 0 with no audit picture yet, or for status
        // 2. For example, status 0 with a picture already uploaded leaves it as the layout sets
        // it.
        if ((mUserInfo.getIsCertification() == 0 && StringUtils.isEmpty(mUserInfo.getAuditPic())) || mUserInfo.getIsCertification() == 2) {
            tvAuthentication.setVisibility(View.VISIBLE);
        }
        // Copies the nickname and the same resolved avatar URL into the IM profile; both callbacks
        // are empty, so a failure is silent.
        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        v2TIMUserFullInfo.setNickname(mUserInfo.getNickname());
        v2TIMUserFullInfo.setFaceUrl(BaseRequestApi.getImageUrl(mUserInfo.getAvatar()));
        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
// 待确认
        one.setTargetView(tvDqr);
        // The count is set before the visibility choice. For example, an order count of 3 shows a
        // badge reading 3, and 0 hides it.
        one.setBadgeCount(mUserInfo.getOrderCount());
        one.setRedHotViewGravity(Gravity.RIGHT);
        one.setBadgeMargin(0,0,25,10);
        if(mUserInfo.getOrderCount()>0){
            one.setVisibility(View.VISIBLE);
        }else{
            one.setVisibility(View.GONE);
            one.isHideOnNull();// 消息数目为0的时候是否要隐藏起来
        }
        // 交易账单
        two.setTargetView(tvMyWallet);
        // Same rule for the wallet entry, driven by the account bill count.
        two.setBadgeCount(mUserInfo.getAccountBillCount());
        two.setRedHotViewGravity(Gravity.RIGHT);
        two.setBadgeMargin(0,0,25,10);
        if(mUserInfo.getAccountBillCount()>0){
            two.setVisibility(View.VISIBLE);
        }else{
            two.setVisibility(View.GONE);
            two.isHideOnNull();// 消息数目为0的时候是否要隐藏起来
        }

        // Same rule for the team entry, driven by the invite count.
        three.setTargetView(tvTeam);
        three.setBadgeCount(mUserInfo.getInviteCount());
        three.setRedHotViewGravity(Gravity.RIGHT);
        three.setBadgeMargin(0,0,25,10);
        if(mUserInfo.getInviteCount()>0){
            three.setVisibility(View.VISIBLE);
        }else{
            three.setVisibility(View.GONE);
            three.isHideOnNull();// 消息数目为0的时候是否要隐藏起来
        }


    }
    /**
     * Loads the VIP level and progress and writes them straight into the header views.
     */
    private void onMyView() {


        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/my/myView"))
                .build()
                .getAsync(new ICallback<BaseBean<MyViewBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MyViewBean> result) {
                        if (null != result && null != result.getData()) {

                            // Level 2 renders as "V2"; the tip shows the amount still needed to
                            // reach the next level.
                            tvVip.setText("V" + result.getData().getVipLevel());
                            tvViptips.setText("升级还需要¥" + result.getData().getVipNextMoney() + "消费金");
                            sbProgress.setMax(100);
                            // The cast forces floating-point division. For example, cumulative 150
                            // and next 500 give 0.3, which becomes 30 on the 0–100 bar.
                            double v = (double) result.getData().getVipCumulativeMoney() / result.getData().getVipNextMoney();
                            Double v1 = v * 100;
                            // intValue truncates, so 29.9 becomes 29.
                            sbProgress.setProgress(v1.intValue());
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // Guards against the refresh layout no longer being bound when the
                        // response arrives.
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh(false);
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Both requests run on every resume, so returning from any screen opened in onClick
        // redraws the page from server data.
        getUserInfo();
        onMyView();

    }


    /**
     * Needs a logged-in account: when AccountManger has no user info, it only shows a toast and
     * sends no request.
     */
    public void getUserInfo() {
        if (AccountManger.getInstance().getUserInfo() == null) {
            toast("请先登录");
            return;
        }

        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/user/userInfo"))
                .build()
                .getAsync(new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> result) {
                        // The raw response goes to LoginApplication.checkResponse before this
                        // callback reads it.
                        LoginApplication.checkResponse(getActivity(), result);

                        if (srlRefresh != null) {
                            // The spinner stops on any successful response, even one without data.
                            srlRefresh.finishRefresh();
                        }
                        if (null != result && null != result.getData()) {
                            mUserInfo = result.getData();
                            // Storing and then saving the info lets the showUserData call below,
                            // and other screens reading AccountManger, see the new values.
                            AccountManger.getInstance().setUserInfo(result.getData());
                            AccountManger.getInstance().saveUserInfo();
                        }
                        // Runs even when the response had no data, which redraws the cached info.
                        showUserData();
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh(false);
                        }
                    }
                });


    }

    @OnClick({R.id.iv_setting, R.id.tv_customer, R.id.tv_buy_package, R.id.ll_avatar, R.id.tv_name, R.id.tv_authentication, R.id.tv_copy, R.id.tv_allOrder, R.id.tv_dqr, R.id.tv_jxz, R.id.tv_my_wallet
            , R.id.tv_follow, R.id.tv_photo, R.id.tv_team, R.id.tv_dynamic, R.id.tv_gift, R.id.tv_gzh, R.id.tv_yssz, R.id.tv_bind_invite, R.id.tv_yhsz, R.id.tv_my_info, R.id.tv_share, R.id.iv_share})
    public void onClick(View view) {
        // Dispatches on the clicked view's id through the ids listed in the annotation above.
        int i = view.getId();
        if (i == R.id.iv_setting) {
            routeActivity("/settings/settings");
        } else if (i == R.id.tv_customer) {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", 1);
            // Opens a one-to-one TUI chat with a fixed customer-service chat id and the "在线客服"
            // title.
            bundle.putString("chatId", "1709581161281003522");
            bundle.putString("chatName", "在线客服");
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (i == R.id.tv_buy_package) {
            // Reads sex from the manager rather than mUserInfo; 1 opens PackageActivity, and any
            // other value opens PackageWomenActivity.
            if (1 == AccountManger.getInstance().getUserInfo().getSex()) {
                openActivity(PackageActivity.class);
            } else {
                openActivity(PackageWomenActivity.class);
            }

        } else if (i == R.id.ll_avatar || i == R.id.tv_name) {
            openActivity(PersonDetailActivity.class);

        } else if (i == R.id.tv_copy) {
            // Copies the share code from mUserInfo to the clipboard with an empty label.
            ClipData clipData = ClipData.newPlainText("", mUserInfo.getShareCode());
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(clipData);
            toast("复制成功");
        } else if (i == R.id.tv_allOrder) {
            routeActivity("/order/OrderNewActivity");

        } else if (i == R.id.tv_dqr) {
            // Opens the same order screen as "all orders" without a position, while tv_jxz passes
            // curPos 4.
            routeActivity("/order/OrderNewActivity");

        } else if (i == R.id.tv_jxz) {

            Bundle bundle = new Bundle();
            bundle.putInt("curPos", 4);
            routeActivity("/order/OrderNewActivity", bundle);


        } else if (i == R.id.tv_my_wallet) {
            openActivity(MyWalletActivity.class);


        } else if (i == R.id.tv_follow) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFans", false);
            openActivity(FollowFansActivity.class, bundle);
        } else if (i == R.id.tv_photo) {
            openActivity(MyPhotoActivity.class);


        } else if (i == R.id.tv_team) {
            Bundle bundle = new Bundle();
            // MyTeamActivity receives the avatar path and nickname from the current snapshot.
            bundle.putString("avatar", mUserInfo.getAvatar());
            bundle.putString("name", mUserInfo.getNickname());
            openActivity(MyTeamActivity.class, bundle);

        } else if (i == R.id.tv_dynamic) {
            openActivity(MyDynamicActivity.class);
        } else if (i == R.id.tv_gift) {
            openActivity(MyGiftActivity.class);
        } else if (i == R.id.tv_gzh) {
            showBindWXGZHDialog();
        } else if (i == R.id.tv_bind_invite) {
            openActivity(BindInviteCodeActivity.class);
        } else if (i == R.id.tv_my_info) {
            openActivity(PersonDetailActivity.class);
        } else if (i == R.id.tv_share || i == R.id.iv_share) {// 分享邀请好友
            Bundle bundle = new Bundle();
            bundle.putString("title", "邀请好友");
            // Both links come from the last successful onGetShareInfo response and are empty
            // before one arrives.
            bundle.putString("shareUrl", mShareUrl);
            bundle.putString("link", mInviteUrl);
            openActivity(ShareActivity.class, bundle);
        } else if (i == R.id.tv_authentication) {
            // Status 1 opens the success screen; otherwise only a sex-2 account goes on to avatar
            // upload, and other accounts get no action.
            if (mUserInfo.getIsCertification() == 1) {
                openActivity(MyPhotoResultsSuccessActivity.class);
            } else {
                if (AccountManger.getInstance().getUserInfo() != null && AccountManger.getInstance().getUserInfo().getSex() == 2) {// 女性是上传头像
                    // setFromMineTo(1) is set before opening the upload screen, which records in
                    // AccountManger that the upload was started from this page.
                    AccountManger.getInstance().setFromMineTo(1);
                    openActivity(UploadAvatarActivity.class);

                }
            }
        } else if (i == R.id.tv_yssz) {
            openActivity(PrivacySettingActivity.class);
        } else if (i == R.id.tv_yhsz) {
            openActivity(AppointmentSettingsActivity.class);
        }
    }

    /**
     * 展示绑定公众号Dialog
     */
    private void showBindWXGZHDialog() {
        // Wraps BindWXGZHDialog in an XPopup custom popup tied to the host activity.
        new XPopup.Builder(mActivity)
                .asCustom(new BindWXGZHDialog(mActivity))
                .show();
    }
}
