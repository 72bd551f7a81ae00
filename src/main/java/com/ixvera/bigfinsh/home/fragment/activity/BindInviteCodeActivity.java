/*
 * Lets a user bind an invite code. The bind button reads the code field, rejects empty input with
 * a toast, and posts the code. The reply decides whether the user goes to profile completion or to
 * the main screen, and its token and user info are stored in AccountManger. The other button opens
 * PayActiveCodeActivity. Destroying the screen clears the stored token and rebuilds the shared
 * headers.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.login.ImproveDataActivity;
import com.ixvera.bigfinsh.login.bean.LoginData;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;

public class BindInviteCodeActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.edt_invitationCode)
    EditText edtInvitationCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_just_register)
    TextView tvJustRegister;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        centerTitle.setText("绑定邀请码");

        tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent untrimmed; the key listener and length filter set up below
                // limit it to ASCII letters and digits, at most 18 characters.
                String invitaCode = edtInvitationCode.getText().toString();

                // Blank input never reaches the network: a toast asks for the code and the click
                // ends here.
                if(StringUtils.isEmpty(invitaCode)){
                    toast("请输入邀请码");
                    return;
                }

                onBind(invitaCode);

            }
        });

        tvJustRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PayActiveCodeActivity.class);
            }
        });

        //输入框
        edtInvitationCode.setKeyListener(new DigitsKeyListener() {
            // The 62 ASCII digits and letters are the only characters accepted; spaces,
            // punctuation and other scripts are dropped as they are typed.
            @Override
            protected char[] getAcceptedChars() {
                // 定义可输入的 字符
                char[] chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                return chars;
            }

            // TYPE_CLASS_TEXT brings up a normal text keyboard; DigitsKeyListener on its own
            // reports a numeric input type.
            @Override
            public int getInputType() {

                // 设置inputType 定义键盘类型
                return InputType.TYPE_CLASS_TEXT;
            }
        });

        //最多输入18位
        InputFilter[] filters1 = {new InputFilter.LengthFilter(18)};
        // setFilters replaces the field's whole filter array, so this limit of 18 overrides any
        // maxLength from the layout; a 20-character paste keeps its first 18.
        edtInvitationCode.setFilters(filters1);

    }


    /**
     * 绑定邀请码
     *
     * @param inviteCode
     */
    private void onBind(String inviteCode) {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/user/bindInviteCode"))
                .addParam("inviteCode", inviteCode)
                .build()
                .postAsync(new ICallback<BaseBean<LoginData>>() {
                    @Override
                    public void onSuccess(BaseBean<LoginData> loginDataBaseBean) {

                        // A non-null data payload counts as success; a null payload shows the
                        // server's message instead.
                        if (loginDataBaseBean.getData() != null) {

                            if (loginDataBaseBean.getData() != null) {

                                // Sex 0 opens ImproveDataActivity to finish the profile; any other
                                // value, such as 1, routes to the main screen and finishes the
                                // other activities.
                                if (loginDataBaseBean.getData().getUserVo().getSex() == 0) {

                                    openActivity(ImproveDataActivity.class);
                                } else {
                                    routeActivity("/home/MainActivity");
                                    routeFinshOtherActivity("/home/MainActivity");
                                }

                                // Account state is stored after navigation is requested, in the
                                // same callback, and the shared request headers are refreshed
                                // last, after token and user info are in place.
                                AccountManger.getInstance().setUserToken(loginDataBaseBean.getData().getToken());
                                AccountManger.getInstance().setUserInfo(loginDataBaseBean.getData().getUserVo());
                                AccountManger.getInstance().loginTim();
                                CommonConfig.setHeaders();
                            }
                        } else {
                            toast(loginDataBaseBean.getMsg());
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_invite_code;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The token is reset and the headers rebuilt on every destroy, whether or not a bind
        // succeeded.
        AccountManger.getInstance().setUserToken("");

        CommonConfig.setHeaders();
    }
}
