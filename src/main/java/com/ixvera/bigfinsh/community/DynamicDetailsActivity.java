/*
 * Shows one community post, fetched by its id. getBundleData reads the id, initViewsAndEvents
 * calls getDet, and getDet's success callback stores the response in detBean and giftNum, then
 * runs showData to fill the header, media and counters. Every click handler except back returns
 * early until detBean is set, so nothing else acts before the detail request succeeds. Liking, gifting and deleting
 * each send their own request; on success they update detBean or the counters in place and post
 * REFRESH_DONGTAI on EventBus. A successful gift also sends a custom chat message, with offline
 * push data, to the post's author through the Tencent IM SDK.
 */
package com.ixvera.bigfinsh.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.community.bean.DynamicDetBean;
import com.ixvera.bigfinsh.community.bean.GiftListBean;
import com.ixvera.bigfinsh.community.dialog.DynamicReportBubbleAttachPopup;
import com.ixvera.bigfinsh.community.dialog.SendDyneyGiftDialog;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.adapter.ContentManageImgAdapter01;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.consts.HandleCode;
import com.ixvera.ui.base.manager.AccountManger;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSendGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageContainerBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.ControlPanel;

public class DynamicDetailsActivity extends BaseActivity {
    @BindView(R2.id.rv_head)
    CircleImageView rvHead;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    @BindView(R2.id.sp_video)
    VideoView spVideo;
    @BindView(R2.id.iv_videoCover)
    RadiusImageView ivVideoCover;
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.ll_play)
    RelativeLayout llPlay;
    @BindView(R2.id.cl_video_view)
    ConstraintLayout clVideoView;
    @BindView(R2.id.cv_video)
    CardView cvVideo;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_like)
    ImageView ivLike;
    @BindView(R2.id.tv_like)
    TextView tvLike;

    @BindView(R2.id.fl_like)
    FrameLayout flLike;
    @BindView(R2.id.iv_gift)
    ImageView ivGift;
    @BindView(R2.id.tv_gift)
    TextView tvGift;
    @BindView(R2.id.fl_gift)
    FrameLayout flGift;

    @BindView(R2.id.left_res)
    ImageView leftRes;
    @BindView(R2.id.center_txt)
    TextView centerTxt;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.right_res)
    ImageView rightRes;

    /**
     * True when the signed-in account's id matches the post's userId. showData sets it and uses it
     * to choose between the delete icon and the report menu.
     */
    private boolean isUser;
    /**
     * Post id read from the launch bundle under "id". It is sent as the id parameter of the
     * detail, like, gift and delete requests and is handed to the report popup.
     */
    private String _id;
    /**
     * Post type copied from detBean in showData: 1 shows the image list, and any other value shows
     * the video area.
     */
    private int type;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Opts out of the default title bar; this layout's own left_res, center_txt, right_title
        // and right_res views act as the header.
        return false;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        _id = bundle.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dynamic_details;
    }

    @Override
    protected void initViewsAndEvents() {
        centerTxt.setText("详情");

        // This is the only request made at startup; the views keep their layout state until it
        // succeeds.
        getDet();

    }

    @OnClick({R2.id.iv_play, R2.id.fl_like, R2.id.fl_gift, R2.id.left_res, R2.id.rv_head})
    public void onClick(View view) {
        // Taps that ClickUtil.canClick rejects are dropped before any other check.
        if (!ClickUtil.canClick()) {
            return;
        }
        // Every button except back does nothing until getDet has stored detBean. If the
        // detail request fails, the screen finishes instead.
        if (detBean == null && view.getId() != R.id.left_res) {
            return;
        }
        int i = view.getId();
        if (i == R.id.iv_play) {
            if (detBean != null) {
                // Plays the same uploadsAddress that showData already set up, then hides the play
                // overlay.
                spVideo.setUp(BaseRequestApi.getImageUrl(detBean.getUploadsAddress()));
                spVideo.start();
                llPlay.setVisibility(View.GONE);
            }
        } else if (i == R.id.left_res) {
            finish();
        } else if (i == R.id.fl_like) {
            // Uses _id, the id this screen was opened with, rather than an id read from detBean.
            onLikeState(_id);
        } else if (i == R.id.fl_gift) {
            // Compares the logged-in user's id with the post author's id. Tapping gift on your own
            // post shows a toast and stops.
            if (AccountManger.getInstance().getUserInfo().getId().equals(detBean.getUserId())) {
                toast("不能给自己发送礼物");
                return;
            }
            // Opens the gift picker. Choosing a gift calls onGiveGift with the gift's id and the
            // whole entity, because the chat message later needs the gift's image and name.
            new XPopup.Builder(mActivity)
                    .asCustom(new SendDyneyGiftDialog(mActivity, new SendDyneyGiftDialog.SendGift() {
                        @Override
                        public void sendGift(GiftListBean entity) {
                            onGiveGift(entity.getId(), entity);

                        }
                    }))
                    .show();
        } else if (i == R.id.rv_head) {
            // Tapping your own avatar is refused with a toast.
            if (AccountManger.getInstance().getUserInfo().getId().equals(detBean.getUserId())) {
                toast("不能查看自己");
                return;
            }
            // Sex values are compared with ==. If viewer and author have the same value, a toast
            // is shown. The author's profile opens only when both checks pass.
            if (AccountManger.getInstance().getUserInfo().getSex() ==detBean.getSex()){
                toast("同性别不能互看资料");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", detBean.getUserId());
            // Opens the profile route with the author's userId under "id".
            routeActivity("/mine/HomePageActivity", bundle);
        }
    }

    /**
     * Sends the chosen gift id and this post's id. On success it bumps the local gift count, posts
     * the refresh event, and sends a gift chat message to the post's author.
     */
    private void onGiveGift(String giftId, GiftListBean entity) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/giftDynamic"))
                .addParam("giftId", giftId)
                .addParam("id", _id)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // The server's message is toasted whether or not the call succeeded.
                        toast(data.getMsg());
                        if (data.isSucc()) {
                            //送礼成功
                            EventBus.getDefault().post(HandleCode.REFRESH_DONGTAI);
                            // The count is increased locally instead of reloading the post. For
                            // example, giftNum 4 becomes 5 and is shown as "5" without getWanStr
                            // formatting.
                            giftNum++;
                            tvGift.setText("" + giftNum);

                            //发送离线消息
                            Gson gson = new Gson();
                            // Builds the JSON payload for the chat message. giftNum is fixed at
                            // "1" because each send covers one gift, and nickName is the post
                            // author's name.
                            CustomSendGiftMessage bean = new CustomSendGiftMessage();
                            bean.version = TUIChatConstants.version;
                            bean.giftImg = BaseRequestApi.getImageUrl(entity.getGiftImg());
                            bean.giftName = entity.getGiftName();
                            bean.giftNum = "1";
                            bean.nickName = detBean.getUserName();
                            String customString = gson.toJson(bean);
                            // Wraps the JSON payload in a TUIMessageBean. The same label is passed
                            // both as text and as bytes.
                            TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(customString, "[礼物]", "[礼物]".getBytes());//自定义消息

                            // Builds the offline push payload: a container whose entity holds the
                            // message's extra text, its sender, the author's nickname and the
                            // configured face URL. Gson turns it into the push ext bytes.
                            OfflineMessageContainerBean messageContainerBean = new OfflineMessageContainerBean();
                            OfflineMessageBean entity = new OfflineMessageBean();
                            entity.content = messageBean.getExtra();

                            entity.sender = messageBean.getSender();
                            entity.nickname = detBean.getUserName();
                            entity.faceUrl = TUIChatConfigs.getConfigs().getGeneralConfig().getUserFaceUrl();
                            messageContainerBean.entity = entity;

                            V2TIMOfflinePushInfo v2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
                            v2TIMOfflinePushInfo.setExt(new Gson().toJson(messageContainerBean).getBytes());
                            // Sets the OPPO channel id every time. The private_ring sound is added
                            // only when the chat config enables a private ring.
                            v2TIMOfflinePushInfo.setAndroidOPPOChannelID("tuikit");
                            if (TUIChatConfigs.getConfigs().getGeneralConfig().isAndroidPrivateRing()) {
                                v2TIMOfflinePushInfo.setAndroidSound("private_ring");
                            }
                            // Sends a one-to-one message to the author's userId: the group id is
                            // null, priority is 0, and onlineUserOnly is false, so the push info
                            // applies when the author is offline.
                            V2TIMManager.getMessageManager().sendMessage(messageBean.getV2TIMMessage(), detBean.getUserId(), null, 0, false, v2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {

                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    TUIChatLog.v(TAG, "sendMessage onSuccess:" + v2TIMMessage.getMsgID());
                                    // Stores the message returned by the server in the bean. It
                                    // then notifies eventKeyMessageEvent /
                                    // eventSubKeySendMessageSuccess listeners with chatId set to
                                    // the author.
                                    messageBean.setV2TIMMessage(v2TIMMessage);
                                    Map<String, Object> param = new HashMap<>();
                                    param.put("chatId", detBean.getUserId());
                                    TUICore.notifyEvent("eventKeyMessageEvent", "eventSubKeySendMessageSuccess", param);
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    TUIChatLog.e(TAG, "sendMessage onError:" + code + "=" + desc);
                                    toast(desc);
                                }

                                @Override
                                public void onProgress(int progress) {

                                }
                            });


                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Loads the post detail for _id and hands it to showData. Any request failure closes the
     * screen.
     */
    private void getDet() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/dynamicInfo"))
                .addParam("id", _id)
                .build()
                .getAsync(new ICallback<BaseBean<DynamicDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicDetBean> data) {
                        // The callback can arrive after the user has left. Returning here avoids
                        // filling the views of a finishing activity.
                        if (DynamicDetailsActivity.this.isFinishing()) {
                            return;
                        }
                        if (data.isSucc()) {
                            // detBean is set only when the response succeeds. giftNum starts from
                            // the server's count so that later gifts add to it.
                            detBean = data.getData();
                            giftNum = detBean.getGiftNum();
                            showData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (DynamicDetailsActivity.this.isFinishing()) {
                            return;
                        }
                        // A request failure closes the screen. A response whose isSucc is false
                        // leaves the screen open with its layout-default views.
                        finish();
                    }
                });
    }

    /**
     * Stays null until getDet succeeds. onClick, showData, upLike and upCollect all check it.
     */
    private DynamicDetBean detBean;
    /**
     * Local copy of the gift count, raised by one on each successful gift.
     */
    private int giftNum;

    private void showData() {
        if (detBean == null) {
            return;
        }
        // TextUtils.equals also returns true when both ids are null.
        isUser = TextUtils.equals(AccountManger.getInstance().getUserId(), detBean.getUserId());
        type = detBean.getType();

        //需要显示的数据
        ImageLoader.loadNetImage(this, BaseRequestApi.getImageUrl(detBean.getUserAvatar()), R.mipmap.ava_default, rvHead);
        tvName.setText(detBean.getUserName());
        tvTime.setText(TimerUtil.stampToDate(detBean.getCreateTime()));
        // right_title is hidden in both branches; only the right_res icon is used, and its image
        // and action depend on isUser.
        rightTitle.setVisibility(View.GONE);
        if (isUser) {
            rightRes.setVisibility(View.VISIBLE);
            rightRes.setImageResource(R.mipmap.ic_dynamic_item_del);
            rightRes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirmation dialog: only the right button calls delete, and the left button
                    // does nothing.
                    showTwoBtnDialog("提示", "确定删除该帖子？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            delete();
                        }
                    });
                }
            });
        } else {
            rightRes.setVisibility(View.VISIBLE);
            rightRes.setImageResource(R.mipmap.ic_dynemic_more);
            rightRes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Report bubble anchored to the tapped icon; findViewById on v returns v
                    // itself because v carries that id. It is destroyed on dismiss, shifted 10
                    // left, 260 wide, and given _id so the report targets this post.
                    new XPopup.Builder(mActivity)
                            .isDestroyOnDismiss(true)
                            .atView(v.findViewById(R.id.right_res))
                            .hasShadowBg(false)
                            .offsetX(-10)
                            .popupWidth(260)
                            .isLightStatusBar(true)
                            .isDarkTheme(false)
                            .asCustom(new DynamicReportBubbleAttachPopup(mActivity, _id))
                            .show();
                }
            });
        }
        // For type 1, uploadsAddress holds a comma-separated list of images; for any other type it
        // is a single video address.
        if (type == 1) {
            rvImg.setVisibility(View.VISIBLE);
            clVideoView.setVisibility(View.GONE);
            showImage();
        } else {
            rvImg.setVisibility(View.GONE);
            clVideoView.setVisibility(View.VISIBLE);
            // The cover thumbnail is loaded from the same address as the video.
            ImageLoader.loadVideoImage(this, BaseRequestApi.getImageUrl(detBean.getUploadsAddress()), ivVideoCover);

            // The video starts automatically here. Tapping iv_play sets up the same address again
            // and starts it.
            spVideo.setControlPanel(new ControlPanel(this));
            spVideo.setUp(BaseRequestApi.getImageUrl(detBean.getUploadsAddress()));
            spVideo.start();
        }
        tvContent.setText(detBean.getContent());
        upLike();
        // Fills the gift counter and gift icon.
        upCollect();
    }

    private void showImage() {
        // Reuses the list's existing adapter if there is one, and creates it only on the first
        // call.
        ContentManageImgAdapter01 adapter = (ContentManageImgAdapter01) rvImg.getAdapter();
        if (adapter == null) {
            adapter = new ContentManageImgAdapter01();
            rvImg.setAdapter(adapter);
        }
        // Splits the address string on commas; for example "a.jpg,b.jpg" gives two items.
        adapter.addNewData(Arrays.asList(detBean.getUploadsAddress().split(",")));
    }


    private void upLike() {
        if (detBean == null) return;
        // getWanStr formats the server's like count; the icon follows likeFlag.
        tvLike.setText(StringUtils.getWanStr(detBean.getLikeNum()));
        ivLike.setImageResource(detBean.isLikeFlag() ? R.mipmap.ic_dynamic_like : R.mipmap.ic_unlike_gray);
    }

    private void upCollect() {
        if (detBean == null) return;
        tvGift.setText(StringUtils.getWanStr(detBean.getGiftNum()));
        // The gift icon is always the un-gifted image, whatever the gift state.
        ivGift.setImageResource(R.mipmap.ic_dynamic_list_ungift);
    }

    /**
     * POSTs the delete request for _id. On success it toasts, posts the refresh event and closes
     * the screen. It is reached only from the confirm dialog, which only the author sees.
     */
    private void delete() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/my/deleteMyDynamic"))
                .addParam("id", _id)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            toast("删除成功");
                            EventBus.getDefault().post(HandleCode.REFRESH_DONGTAI);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // DynamicDetailsActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the player and video view tied to this activity before the base teardown.
        MediaPlayerManager.instance().releasePlayerAndView(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the screen leaves the foreground; nothing here resumes it.
        MediaPlayerManager.instance().pause();
    }


    /**
     * Flips the like state on the client from detBean's own flag once the server accepts. For
     * example, liked with 10 becomes unliked with 9, and unliked with 10 becomes liked with 11.
     */
    private void onLikeState(String id) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/likeDynamic"))
                .addParam("id", id)
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.isSucc()) {
                            int likeNum = detBean.getLikeNum();
                            if (detBean.isLikeFlag()) {
                                likeNum--;
                                detBean.setLikeFlag(false);
                                detBean.setLikeNum(likeNum);
                                // Shows the new count as a plain number, without the getWanStr
                                // formatting that upLike uses.
                                tvLike.setText("" + detBean.getLikeNum());
                            } else {
                                detBean.setLikeFlag(true);
                                detBean.setLikeNum(likeNum + 1);
                                tvLike.setText("" + detBean.getLikeNum());
                            }
                            ivLike.setImageResource(detBean.isLikeFlag() ? R.mipmap.ic_dynamic_like : R.mipmap.ic_unlike_gray);
                            EventBus.getDefault().post(HandleCode.REFRESH_DONGTAI);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
