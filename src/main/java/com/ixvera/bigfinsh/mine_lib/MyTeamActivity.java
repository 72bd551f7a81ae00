/*
 * Shows the user's avatar and name passed in by the caller, and routes clicks to the promotion and
 * income statistics screens, to back, or to a rules popup. getIntentData fills the avatar and name
 * fields before initViewsAndEvents uses them. onGetData fetches the rules text only when tv_gui_ze
 * is tapped, and shows it in an XPopup dialog when the server reports success.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.DrawableTextView;
import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.dialog.ProtocolInstructionDialog;
import com.lxj.xpopup.XPopup;

public class MyTeamActivity extends BaseActivity {
    @BindView(R2.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.dtv_xj)
    DrawableTextView dtvXj;
    @BindView(R2.id.dtv_sytj)
    DrawableTextView dtvSytj;
    @BindView(R2.id.center_title)
    TextView centerTitle;

    private String avatar = "";
    private String name = "";

    /**
     * Returns false so the base class skips its default title bar. This layout supplies its own
     * center_title and img_back instead.
     */
    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData(Intent intent) {
        avatar = intent.getStringExtra("avatar");
        name = intent.getStringExtra("name");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initViewsAndEvents() {
        initStatusBar(true);
        // Builds the full image URL from the avatar extra and hands the default avatar mipmap to
        // the loader with it.
        ImageLoader.loadNetImage(mActivity, BaseRequestApi.getImageUrl(avatar), R.mipmap.ic_default_avatar, civAvatar);
        tvName.setText(name);
        centerTitle.setText("我的分销");
    }

    /**
     * Requests the agreement whose configName is distribution. The response data is rendered
     * through toString() as the dialog body, under the distribution-rules title.
     */
    private void onGetData() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/config/getAgreement"))
                .addParam("configName", "distribution")
                .build()
                .getAsync(new ICallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The request is asynchronous, so a reply that arrives after the screen
                        // has started closing is dropped rather than opening a popup on a
                        // finishing activity.
                        if (MyTeamActivity.this.isFinishing()) {
                            return;
                        }
                        if (bean.isSucc()) {
                            new XPopup.Builder(MyTeamActivity.this)
                                    .asCustom(new ProtocolInstructionDialog(MyTeamActivity.this, "分销规则说明", bean.getData().toString()))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (MyTeamActivity.this.isFinishing()) {
                            return;
                        }
                    }
                });
    }

    /**
     * All four ids share one handler. Inside it they are compared with R.id values at runtime,
     * while the annotation uses R2 ids.
     */
    @OnClick({R2.id.dtv_xj, R2.id.dtv_sytj, R2.id.img_back, R2.id.tv_gui_ze})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.dtv_xj) {
            openActivity(PromotionStatisticsActivity.class);
        } else if (id == R.id.dtv_sytj) {
            openActivity(IncomeStatisticsActivity.class);
        } else if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_gui_ze) {
            onGetData();
        }
    }
}
