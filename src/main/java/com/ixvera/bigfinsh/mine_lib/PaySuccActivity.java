/*
 * Shows a payment result screen with a timestamp, plus a button that opens a one-to-one chat using
 * the user id and name from the intent. getIntentData reads the extras into fields before
 * initViewsAndEvents runs. Every onResume refetches the user profile and caches it through
 * AccountManger.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.UserInfo;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

/**
 * Describe: 支付结果
 */

public class PaySuccActivity extends BaseActivity {

    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_btn)
    TextView tvBtn;

    private String mTime = "";
    private String mUserId = "";
    private String mUserName = "";

    @Override
    protected void getIntentData(Intent intent) {
        mTime = intent.getStringExtra("time");
        mUserId = intent.getStringExtra("user_id");
        mUserName = intent.getStringExtra("user_name");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_succ;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("支付结果");
        // The shown time comes from the device clock when the screen is built, passed to TimerUtil
        // as a string of epoch milliseconds.
        tvTime.setText("支付时间：" + TimerUtil.stampToDate01(System.currentTimeMillis() + ""));
    }

    @OnClick(R2.id.tv_btn)
    public void onClick() {
        // Starts the chat from whichever activity is on top, with chatType 1 and the id and name
        // extras. This screen then finishes, so pressing back does not return to it.
        Intent intent = new Intent(ActivityUtils.getTopActivity(), TUIC2CChatActivity.class);
        intent.putExtra("chatType", 1);
        intent.putExtra("chatId", mUserId);
        intent.putExtra("chatName", mUserName);
        ActivityUtils.getTopActivity().startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }


    public void getUserInfo() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(MineRequestApi.getUrl("/api/v1/user/userInfo"))
                .build()
                .getAsync(new ICallback<BaseBean<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseBean<UserInfo> userInfoBaseBean) {
                        // Only a non-null body with non-null data replaces and saves the cached
                        // user. A failure leaves the stored profile as it was.
                        if (userInfoBaseBean != null && userInfoBaseBean.getData() != null) {
                            AccountManger.getInstance().setUserInfo(userInfoBaseBean.getData());
                            AccountManger.getInstance().saveUserInfo();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
