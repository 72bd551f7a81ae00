/*
 * Shows one on/off switch whose meaning depends on the "type" extra: with 1 it controls
 * personalised content recommendation stored on the server, otherwise it mirrors whether the
 * system lets this app post notifications. Each switch listener first flips the switch back, so a
 * tap never changes the shown state by itself. The state is set only from a source of truth: the
 * profile fetched by onGetUserInfo, or the system check in onResume. Turning recommendation on
 * calls onOperate directly, while every other change goes through a NotifycationPopu confirmation.
 */
package com.ixvera.bigfinsh.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.bigfinsh.settings.bean.MineInfo;
import com.ixvera.bigfinsh.settings.util.OpenNoticationUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.blankj.utilcode.util.ActivityUtils;
import com.github.iielse.switchbutton.SwitchView;
import com.lxj.xpopup.XPopup;

public class NoticeSettingActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.sb_message_switch)
    SwitchView sbMessageSwitch;
    /**
     * Replaced in initViewsAndEvents before any use, so this initial 1 never takes effect; 1
     * selects recommendation mode, any other value notification mode.
     */
    private int mType = 1;
    /**
     * Last profile parsed from the personalData response; written on each fetch and not read
     * elsewhere in this class.
     */
    private MineInfo mineInfo;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_setting;
    }

    @Override
    protected void initViewsAndEvents() {

        // A missing extra yields 0, so callers must pass 1 explicitly to get the recommendation
        // screen.
        mType = getIntent().getIntExtra("type", 0);

        if (1 == mType) {
            centerTitle.setText("个性化推荐设置");
            tvTitle.setText("个性化内容推荐");
            tvContent.setText("关闭后无法收到个性化内容推荐");
        } else {
            centerTitle.setText("消息通知设置");
            tvTitle.setText("新消息系统通知");
            tvContent.setText("开启后，可收到消息通知");
        }
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (1 == mType) {
            sbMessageSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(final SwitchView view) {
                    // Keeps the switch off until onOperate succeeds and onGetUserInfo reads status
                    // 1 back; no confirmation is asked for turning recommendation on.
                    view.toggleSwitch(false);
                    onOperate(1);

                }

                @Override
                public void toggleToOff(final SwitchView view) {
                    // Stays on while the popup is open; cancelling leaves it on, and only
                    // confirming sends status 0.
                    view.toggleSwitch(true);
                    NotifycationPopu popu = new NotifycationPopu(mActivity, "管理个性化内容推荐", "关闭后，你将不再收到基于个性化因素推荐内容", "关闭");
                    popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                        @Override
                        public void onConfirm() {
                            onOperate(0);
                        }
                    });
                    new XPopup.Builder(mActivity).asCustom(popu).show();
                }
            });
        } else {
            sbMessageSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                @Override
                public void toggleToOn(final SwitchView view) {
                    // Reverted in both directions because this code only hands off to
                    // OpenNoticationUtils.openPush; the real state is read back in onResume.
                    view.toggleSwitch(false);
                    final NotifycationPopu popu = new NotifycationPopu(mActivity, "打开通知", "第一时间获取最新消息动态", "去打开");
                    popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                        @Override
                        public void onConfirm() {
                            OpenNoticationUtils.openPush(mActivity);
                        }
                    });
                    new XPopup.Builder(mActivity).asCustom(popu).show();
                }

                @Override
                public void toggleToOff(final SwitchView view) {
                    // The on and off popups both confirm into the same openPush call, so only
                    // their texts differ.
                    view.toggleSwitch(true);
                    NotifycationPopu popu = new NotifycationPopu(mActivity, "关闭通知", "关闭将无法第一时间获取最新消息", "去关闭");
                    popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                        @Override
                        public void onConfirm() {
                            OpenNoticationUtils.openPush(mActivity);
                        }
                    });
                    new XPopup.Builder(mActivity).asCustom(popu).show();

                }
            });
        }
    }

    /**
     * The argument becomes the status value (1 on, 0 off), while type is always 1. On success it
     * shows the server message and re-fetches the profile so the switch follows the stored value;
     * onFail does nothing, leaving the switch where the listener reverted it.
     */
    private void onOperate(int type) {
        // The request is tied to whichever activity is on top at call time, not necessarily this
        // one.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(SettingsRequestApi.getUrl("/api/v1/my/updateStatus"))
                .addParam("status", type)
                .addParam("type", 1)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A null response skips both the toast and the refresh.
                        if (null != bean) {
                            toast(bean.getMsg());
                            onGetUserInfo();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so a permission change made while paused shows as
        // soon as the user comes back; recommendation mode reloads the server value instead.
        if (1 != mType) {
            if (OpenNoticationUtils.isNotificationEnabled(mActivity)) {
                sbMessageSwitch.setOpened(true);
            } else {
                sbMessageSwitch.setOpened(false);
            }
        } else {

            onGetUserInfo();
        }
    }

    /**
     * Fetches the profile as a raw JSON string and maps it to MineInfo; the switch is on only when
     * individuationContentStatus equals 1, so 0 or any other value shows off. A null string or
     * onFail leaves the switch unchanged.
     */
    private void onGetUserInfo() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(SettingsRequestApi.getUrl("/api/v1/my/personalData"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        if (null != o) {
                            mineInfo = JSONUtils.parseObject(o, MineInfo.class);
                            if (null == mineInfo || null == mineInfo.getData()) {
                                return;
                            }
                            if (1 == mineInfo.getData().getIndividuationContentStatus()) {
                                sbMessageSwitch.setOpened(true);
                            } else {
                                sbMessageSwitch.setOpened(false);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
