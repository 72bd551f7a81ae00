/*
 * Shows the user's message hub: unread badges and latest-item previews for likes, comments,
 * platform announcements, order notices and the customer-service chat, with taps leading to each
 * list or to the chat. initViewsAndEvents only sets the title. onResume starts three independent
 * async loads each time the screen comes back: unread counts from the server, the latest notice
 * titles, and the IM conversation with AccountManger.serviceId. As a result the badges are
 * reloaded on every return to this screen. Each callback first checks a bound view for null and
 * returns without doing anything if it is null.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.MineRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.msg.bean.MsgCountBean;
import com.ixvera.bigfinsh.mine_lib.msg.bean.SysListBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import java.util.HashMap;
import java.util.List;

public class MessageActivity extends BaseActivity {


    @BindView(R2.id.iv_msg_announcement)
    ImageView ivMsgAnnouncement;
    @BindView(R2.id.tv_announcement_number)
    TextView tvAnnouncementNumber;
    @BindView(R2.id.tv_announcement)
    TextView tvAnnouncement;
    @BindView(R2.id.ll_announcement)
    LinearLayout llAnnouncement;
    @BindView(R2.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.ll_order)
    LinearLayout llOrder;
    @BindView(R2.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.tv_like_number)
    TextView tvLikeNumber;
    @BindView(R2.id.tv_like)
    TextView tvLike;
    @BindView(R2.id.tv_service_number)
    TextView tvServiceNumber;
    @BindView(R2.id.tv_service)
    TextView tvService;
    @BindView(R2.id.ll_service)
    LinearLayout llService;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的消息");
    }

    /**
     * Routes by view id: the like, announcement and order rows open their list activities, and the
     * service row opens a one-to-one chat.
     */
    @OnClick({R2.id.tv_comment, R2.id.tv_like, R2.id.ll_announcement, R2.id.ll_order, R2.id.ll_service})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_comment) {


        } else if (id == R.id.tv_like) {
            openActivity(LikeMsgListActivity.class);


        } else if (id == R.id.ll_announcement) {
            openActivity(PlatformNewsListActivity.class);


        } else if (id == R.id.ll_order) {
            openActivity(OrderMsgListActivity.class);


        } else if (id == R.id.ll_service) {
            // Passes the service account id as chatId and a fixed display name as chatName to the
            // TUIKit C2C chat screen.
            Intent intent = new Intent(MessageActivity.this, TUIC2CChatActivity.class);
            intent.putExtra("chatType", 1);
            intent.putExtra("chatId", AccountManger.serviceId);
            intent.putExtra("chatName", "平台客服");
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMsgCount();
        getSystem();
        // The conversation id is the service account id with a c2c_ prefix; for example, a
        // serviceId of 1001 gives c2c_1001.
        V2TIMManager.getConversationManager().getConversation(String.format("c2c_%s", AccountManger.serviceId), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation imConversation) {
                // A null tvService means the bound views have been cleared, so the callback
                // returns without touching them.
                if (tvService == null) {
                    return;
                }

                //消息列表刷新
                if (null != imConversation) {
                    // The badge shows the exact count from 1 to 99 and shows 99+ from 100 up; a
                    // count of zero hides it with INVISIBLE, so the row keeps its layout space.
                    if (imConversation.getUnreadCount() > 0) {
                        tvServiceNumber.setVisibility(View.VISIBLE);
                        if (imConversation.getUnreadCount() < 100) {
                            tvServiceNumber.setText(String.valueOf(imConversation.getUnreadCount()));
                        } else {
                            tvServiceNumber.setText("99+");
                        }
                    } else {
                        tvServiceNumber.setVisibility(View.INVISIBLE);
                    }

                    V2TIMMessage lastMessage = imConversation.getLastMessage();
                    if (lastMessage != null) {
                        HashMap<String, Object> param = new HashMap<>();
                        param.put("v2TIMMessage", lastMessage);
                        // TUIChatService's getDisplayString turns the last message into preview
                        // text, which is then rendered through Html.fromHtml.
                        String lastMsg = (String) TUICore.callService("TUIChatService",
                                "getDisplayString", param);
                        if (lastMsg != null) {
                            tvService.setText(Html.fromHtml(lastMsg));
                        } else {
                            tvService.setText("");
                        }
                    } else {
                        tvService.setText("");
                    }
                } else {
                    tvServiceNumber.setVisibility(View.INVISIBLE);
                    tvService.setText("");
                }
            }

            @Override
            public void onError(int i, String s) {
                if (tvService == null) {
                    return;
                }

                // On an IM error the badge is hidden and the preview cleared, so values from an
                // earlier resume do not stay on screen.
                tvServiceNumber.setVisibility(View.INVISIBLE);
                tvService.setText("");
            }
        });
    }

    /**
     * 消息条数
     */
    public void getMsgCount() {
        // Fetches all four unread counts in one call. Liked posts map to tvLikeNumber, comments to
        // tvCommentNumber, the ComSys count to the announcement badge and the OrderSys count to
        // the order badge.
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/message/queryUserNoReadInfo"))
                .build()
                .getAsync(new ICallback<BaseBean<MsgCountBean>>() {
                    @Override
                    public void onSuccess(BaseBean<MsgCountBean> bean) {
                        if (tvLikeNumber == null) {
                            return;
                        }

                        // Missing data leaves every badge as it was after the last successful
                        // load.
                        if (bean == null || bean.getData() == null) {
                            return;
                        }

                        if (bean.getData().getNoReadPostFabulousNum() > 0) {
                            tvLikeNumber.setVisibility(View.VISIBLE);
                            // The > 99 threshold gives the same split as the service badge's <
                            // 100: a count of 99 shows 99, and a count of 100 shows 99+.
                            if (bean.getData().getNoReadPostFabulousNum() > 99) {
                                tvLikeNumber.setText("99+");
                            } else {
                                tvLikeNumber.setText(String.valueOf(bean.getData().getNoReadPostFabulousNum()));
                            }
                        } else {
                            tvLikeNumber.setVisibility(View.INVISIBLE);
                        }

                        if (bean.getData().getNoReadCommentNum() > 0) {
                            tvCommentNumber.setVisibility(View.VISIBLE);
                            if (bean.getData().getNoReadCommentNum() > 99) {
                                tvCommentNumber.setText("99+");
                            } else {
                                tvCommentNumber.setText(String.valueOf(bean.getData().getNoReadCommentNum()));
                            }
                        } else {
                            tvCommentNumber.setVisibility(View.INVISIBLE);
                        }

                        if (bean.getData().getNoReadComSysNum() > 0) {
                            tvAnnouncementNumber.setVisibility(View.VISIBLE);
                            if (bean.getData().getNoReadComSysNum() > 99) {
                                tvAnnouncementNumber.setText("99+");
                            } else {
                                tvAnnouncementNumber.setText(String.valueOf(bean.getData().getNoReadComSysNum()));
                            }
                        } else {
                            tvAnnouncementNumber.setVisibility(View.INVISIBLE);
                        }

                        if (bean.getData().getNoReadOrderSysNum() > 0) {
                            tvOrderNumber.setVisibility(View.VISIBLE);
                            if (bean.getData().getNoReadOrderSysNum() > 99) {
                                tvOrderNumber.setText("99+");
                            } else {
                                tvOrderNumber.setText(String.valueOf(bean.getData().getNoReadOrderSysNum()));
                            }
                        } else {
                            tvOrderNumber.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                    }
                });
    }

    /**
     * 消息通知
     */
    public void getSystem() {
        // Fills the announcement and order previews from the notice list: titles of type 1 go to
        // tvAnnouncement, titles of type 2 go to tvOrder, and other types are ignored.
        ProRequest.get(this)
                .setUrl(MineRequestApi.getUrl("/wanyuan-boot/api/v1/message/querySystemNoticeList"))
                .build()
                .getAsync(new ICallback<BaseBean<List<SysListBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<SysListBean>> bean) {
                        if (tvAnnouncement == null) {
                            return;
                        }

                        // Null data leaves both preview texts unchanged.
                        if (bean == null || bean.getData() == null) {
                            return;
                        }

                        // When several items share a type, each later one overwrites the text, so
                        // the last matching item in the list is the one shown.
                        for (SysListBean item : bean.getData()) {
                            if (item.getType() == 1) {
                                tvAnnouncement.setText(item.getTitle());
                            } else if (item.getType() == 2) {
                                tvOrder.setText(item.getTitle());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                    }
                });
    }
}
