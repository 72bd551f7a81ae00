/*
 * Shows the result of the user's photo certification review. On start it requests the
 * personal-data endpoint, parses the reply into `mineInfo`, and sets the status icon, status text,
 * failure panel and buttons from the certification value. `mineInfo` is shared with the retry
 * button and the back-key handler, and both do nothing until a reply has filled it. Retry and back
 * both reopen UploadAvatarActivity with the stored audit picture. The finish button opens
 * PerfectAlbumActivity, and `tvSik` routes to a settings screen. Whether the back key simply
 * closes the screen depends on the `is_center` extra.
 */
package com.ixvera.bigfinsh.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.bigfinsh.LoginRequestApi;
import com.ixvera.bigfinsh.login.bean.MineInfo;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

public class PhotoResultsActivity extends BaseActivity {
    @BindView(R2.id.tv_ing)
    TextView tvIng;
    @BindView(R2.id.tv_fail)
    TextView tvFail;
    @BindView(R2.id.tv_retry)
    TextView tvRetry;
    @BindView(R2.id.iv_shenhe_status)
    ImageView ivShenheStatus;
    @BindView(R2.id.ll_fail)
    LinearLayout llFail;
    @BindView(R2.id.tv_finish)
    TextView tvFinish;
    /**
     * Null until the personal-data request succeeds; the click and key handlers read it, so they
     * must check for null first.
     */
    private MineInfo mineInfo;
    @BindView(R2.id.tv_sik)
    TextView tvSik;
    /**
     * Empty or null means the back key just closes this screen; any other value turns on the
     * certification-dependent back behaviour.
     */
    private String is_center = "";

    @Override
    protected void getIntentData(Intent bundle) {
        // A missing extra gives null here, which the `StringUtils.isEmpty` check in onKeyDown
        // treats the same as an empty string.
        is_center = bundle.getStringExtra("is_center");
    }

    @Override
    protected int getContentViewLayoutID() {

        return R.layout.activity_photo_results;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        // The request starts before the listeners are set, but replies arrive later, so a tap may
        // come before `mineInfo` exists.
        onGetPhotoResult();
        tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap until the reply is loaded and has an audit picture to hand on.
                if (null == mineInfo || null == mineInfo.getData() || null == mineInfo.getData().getAuditPic()) {
                    return;
                }
                // Replaces the inherited `bundle` field, so later users of that field also see the
                // `auditPic` entry.
                bundle = new Bundle();
                bundle.putString("auditPic", mineInfo.getData().getAuditPic());
                openActivity(UploadAvatarActivity.class, bundle);
                finish();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards whatever the inherited `bundle` field holds at this moment, which is a
                // fresh bundle only if retry ran first.
                openActivity(PerfectAlbumActivity.class, bundle);
                finish();
            }
        });
        tvSik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/mine/reAppointmentSettingsActivity");
                finish();
            }
        });
    }

    private void onGetPhotoResult() {
        // Uses the top activity from ActivityUtils as the request context rather than this
        // instance.
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(LoginRequestApi.getUrl("/api/v1/my/personalData"))
                .build().getAsync(new ICallback<String>() {
            @Override
            public void onSuccess(String data) {
                mineInfo = JSONUtils.parseObject(data, MineInfo.class);
                // The finish button is shown only for certification value 1; every other value
                // hides it.
                if (1 == mineInfo.getData().getIsCertification()) {
                    tvFinish.setVisibility(View.VISIBLE);
                } else {
                    tvFinish.setVisibility(View.GONE);
                }
                // Values 0 and 2 produce the same failure layout. Value 1 produces the success
                // layout. Any other value leaves the icon, text and panels as the layout declared
                // them.
                if (mineInfo.getData().getIsCertification() == 0) {//认证失败
                    ivShenheStatus.setImageResource(R.mipmap.ic_photo_fail);
                    tvIng.setVisibility(View.GONE);
                    tvIng.setText("审核失败");
                    llFail.setVisibility(View.VISIBLE);
                    // Copies the returned audit picture into the cached account user and persists
                    // it with saveUserInfo, so other screens read the latest picture.
                    AccountManger.getInstance().getUserInfo().setAuditPic(mineInfo.getData().getAuditPic());
                    AccountManger.getInstance().saveUserInfo();
                    tvSik.setVisibility(View.VISIBLE);
                } else if (2 == mineInfo.getData().getIsCertification()) {//认证失败
                    ivShenheStatus.setImageResource(R.mipmap.ic_photo_fail);
                    tvIng.setVisibility(View.GONE);
                    tvIng.setText("审核失败");
                    llFail.setVisibility(View.VISIBLE);
                    AccountManger.getInstance().getUserInfo().setAuditPic(mineInfo.getData().getAuditPic());
                    AccountManger.getInstance().saveUserInfo();
                    tvSik.setVisibility(View.VISIBLE);
                } else if (1 == mineInfo.getData().getIsCertification()) {
                    ivShenheStatus.setImageResource(R.mipmap.ic_shenhe_succeess);
                    tvIng.setVisibility(View.VISIBLE);
                    tvIng.setText("审核通过");
                    llFail.setVisibility(View.GONE);
                    AccountManger.getInstance().getUserInfo().setAuditPic(mineInfo.getData().getAuditPic());
                    AccountManger.getInstance().saveUserInfo();
                    tvSik.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtils.showShort(StringUtils.isEmpty(errMsg) ? "加载失败" : errMsg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts only the back key; every other key falls through to the default handling
        // below.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//监控/拦截/屏蔽返回键
            if (StringUtils.isEmpty(is_center)) {
                finish();
            } else {
                // the result may not have loaded yet
                if (mineInfo != null && mineInfo.getData() != null
                        && 2 == mineInfo.getData().getIsCertification()) {
                    bundle = new Bundle();
                    bundle.putString("auditPic", mineInfo.getData().getAuditPic());
                    openActivity(UploadAvatarActivity.class, bundle);
                    finish();
                }
            }
            // super is not called for the back key, so the framework's default back action does
            // not follow; the only exits are the finish calls above.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
