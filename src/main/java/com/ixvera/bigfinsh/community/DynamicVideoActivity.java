/*
 * Shows a single dynamic's video. The dynamic's id arrives in the launch bundle, and getDet
 * fetches its details. On success, getDet reveals the video container, loads the cover and starts
 * playback, using the same uploads address for both. Playback goes through the artplayer VideoView
 * and the shared MediaPlayerManager, which is paused in onPause and released in onDestroy. A
 * failed request closes the screen, and every finish plays a custom transition.
 */
package com.ixvera.bigfinsh.community;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.community.bean.DynamicDetBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.ControlPanel;

public class DynamicVideoActivity extends BaseActivity {
    @BindView(R2.id.rv_img)
    RecyclerView rvImg;
    @BindView(R2.id.sp_video)
    VideoView spVideo;
    @BindView(R2.id.ll_play)
    RelativeLayout llPlay;
    @BindView(R2.id.cv_video)
    CardView cvVideo;
    @BindView(R2.id.iv_videoCover)
    RadiusImageView ivVideoCover;
    @BindView(R2.id.cl_video_view)
    ConstraintLayout clVideoView;
    @BindView(R2.id.left_res)
    ImageView leftRes;
    @BindView(R2.id.center_txt)
    TextView centerTxt;
    private boolean isUser;

    private int giftNum;

    private String _id;

    private DynamicDetBean detBean;

    @Override
    protected void getBundleData(Bundle bundle) {
        // _id is null if the bundle has no "id" entry, and it is sent as-is to the details
        // request.
        _id = bundle.getString("id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_dynamic_video;
    }

    @Override
    protected void initViewsAndEvents() {
        // The title, 视频 meaning video, goes into the layout's own title bar, because the default
        // title bar is turned off.
        centerTxt.setText("视频");
        leftRes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The details request is started once, when the views are set up.
        getDet();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // false selects light status-bar icons, and 0.2f is passed as the status bar alpha.
        mImmersionBar.statusBarDarkFont(false, 0.2f).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    private void getDet() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/dynamic/dynamicInfo"))
                .addParam("id", _id)
                .build()
                .getAsync(new ICallback<BaseBean<DynamicDetBean>>() {
                    @Override
                    public void onSuccess(BaseBean<DynamicDetBean> result) {
                        // The callback can arrive after the user has left, so returning early
                        // avoids touching the views of a finishing activity.
                        if (isFinishing()) {
                            return;
                        }
                        // If the server reports failure, nothing changes and the container keeps
                        // its earlier visibility.
                        if (result.isSucc()) {
                            detBean = result.getData();
                            clVideoView.setVisibility(View.VISIBLE);
                            // The cover is drawn from the video address itself, and the same URL
                            // is then given to the player.
                            ImageLoader.loadVideoImage(DynamicVideoActivity.this, BaseRequestApi.getImageUrl(detBean.getUploadsAddress()), ivVideoCover);
                            // A fresh ControlPanel supplies the on-screen controls. It is attached
                            // before setUp so the controls are in place when playback starts.
                            ControlPanel controlPanel = new ControlPanel(DynamicVideoActivity.this);
                            spVideo.setControlPanel(controlPanel);
                            spVideo.setUp(BaseRequestApi.getImageUrl(detBean.getUploadsAddress()));
                            spVideo.start();
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // Any request failure closes the screen instead of leaving an empty
                        // player.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the manager's player and view for this activity before the base class tears
        // down.
        MediaPlayerManager.instance().releasePlayerAndView(DynamicVideoActivity.this);
        super.onDestroy();
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        // Returns false because the layout carries its own back button and title.
        return false;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled here, right after super.onCreate, and stay null until
        // this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the singleton manager stops whatever it is currently playing when the screen
        // leaves the foreground.
        MediaPlayerManager.instance().pause();
    }


    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so the top_out/top_in pair replaces the default exit
        // animation, for the back button and for a failed request alike.
        overridePendingTransition(R.anim.top_out, R.anim.top_in);
    }
}
