/*
 * Shows three privacy switches (taking orders, showing distance, invisibility) whose state lives
 * on the server. Each switch listener immediately undoes the user's tap and opens an XPopup
 * confirmation. Only when the user confirms does onOperate post the new status, and on success
 * onGetUserInfo reloads the profile and sets all three switches from it. The same reload runs in
 * onResume, so the switches follow the last server response rather than local taps. Failures in
 * either request are ignored, which leaves the switches where they were.
 */
package com.ixvera.bigfinsh.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.bigfinsh.settings.bean.MineInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.github.iielse.switchbutton.SwitchView;
import com.lxj.xpopup.XPopup;

public class PrivacySettingActivity extends BaseActivity {
    private int mType = 1;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.iv_share)
    ImageView ivShare;
    @BindView(R2.id.view_line)
    View viewLine;
    @BindView(R2.id.sb_order_switch)
    SwitchView sbOrderSwitch;
    @BindView(R2.id.sb_distance_switch)
    SwitchView sbDistanceSwitch;
    @BindView(R2.id.sb_invisible_switch)
    SwitchView sbInvisibleSwitch;
    @BindView(R2.id.rlJjjd)
    RelativeLayout rlJjjd;
    /**
     * Last parsed profile response; only onGetUserInfo writes it.
     */
    private MineInfo mineInfo;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // The row is shown only when the stored user's sex value is 2; otherwise it keeps the
        // visibility set in the layout.
        if (2 == AccountManger.getInstance().getUserInfo().getSex()) {
            rlJjjd.setVisibility(View.VISIBLE);
        }
        mType = getIntent().getIntExtra("type", 0);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        centerTitle.setText("隐私设置");
        sbOrderSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // Reverting the switch right away means a cancelled dialog leaves it unchanged;
                // the on state appears only through the reload after a successful update.
                view.toggleSwitch(false);
                NotifycationPopu popu = new NotifycationPopu(mActivity, "拒绝接单", "确定开启拒绝接单吗？", "确定");
                popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                    @Override
                    public void onConfirm() {
                        // Sends status 1 with type 2, the type code this screen uses for the order
                        // switch.
                        onOperate(1, 2);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Same pattern in reverse: the switch is put back on until the server confirms
                // turning it off.
                view.toggleSwitch(true);
                NotifycationPopu popu = new NotifycationPopu(mActivity, "关闭邀约", "确定关闭邀约吗？", "确定");
                popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                    @Override
                    public void onConfirm() {
                        onOperate(0, 2);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }
        });
        sbDistanceSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(false);
                NotifycationPopu popu = new NotifycationPopu(mActivity, "显示距离", "确定开启距离显示吗？", "确定");
                popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                    @Override
                    public void onConfirm() {
                        // The distance switch uses type 3; for example, confirming the off dialog
                        // below sends status=0, type=3.
                        onOperate(1, 3);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(true);
                NotifycationPopu popu = new NotifycationPopu(mActivity, "显示距离", "确定关闭距离显示吗？", "确定");
                popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                    @Override
                    public void onConfirm() {
                        onOperate(0, 3);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }
        });
        sbInvisibleSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.toggleSwitch(false);
                NotifycationPopu popu = new NotifycationPopu(mActivity, "是否隐身", "确定开启隐身状态吗？", "确定");
                popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                    @Override
                    public void onConfirm() {
                        // The invisibility switch uses type 4.
                        onOperate(1, 4);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.toggleSwitch(true);
                NotifycationPopu popu = new NotifycationPopu(mActivity, "是否隐身", "确定关闭隐身状态吗？", "确定");
                popu.setoItemClickLisenner(new NotifycationPopu.OItemClickLisenner() {
                    @Override
                    public void onConfirm() {
                        onOperate(0, 4);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }
        });
    }
    /**
     * Posts one status change. status is 1 to turn a setting on and 0 to turn it off, and type
     * picks the setting (2 order, 3 distance, 4 invisible). The request is built on the current
     * top activity rather than on this instance.
     */
    private void onOperate(int status, final int type) {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(SettingsRequestApi.getUrl("/api/v1/my/updateStatus"))
                .addParam("status", status)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A non-null response shows its message and triggers a full reload, so the
                        // switch states come from that reload, not from this response.
                        if (bean != null) {
                            toast(bean.getMsg());
                            onGetUserInfo();
                        }
                    }

                    // On failure nothing changes, so the switch stays in the state restored before
                    // the dialog.
                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to the screen, so changes made elsewhere show up here.
        onGetUserInfo();
    }

    /**
     * Fetches the profile as a raw string and parses it into MineInfo before reading the three
     * flags.
     */
    private void onGetUserInfo() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(SettingsRequestApi.getUrl("/api/v1/my/personalData"))
                .build()
                .getAsync(new ICallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        if (token != null) {
                            mineInfo = JSONUtils.parseObject(token, MineInfo.class);
                            if (null == mineInfo || null == mineInfo.getData()) {
                                return;
                            }
                            // A flag equal to 1 opens its switch and any other value closes it;
                            // for example, isOrder 0 and isOrder 2 both leave the order switch
                            // off.
                            sbOrderSwitch.setOpened(mineInfo.getData().getIsOrder() == 1);
                            sbDistanceSwitch.setOpened(mineInfo.getData().getShowDistance() == 1);
                            sbInvisibleSwitch.setOpened(mineInfo.getData().getIsInvisible() == 1);

                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }
}
