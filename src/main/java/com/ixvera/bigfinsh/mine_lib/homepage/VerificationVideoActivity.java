/*
 * A full-screen page with a video view, a time label and a close button. It closes itself eight
 * seconds after setup, or earlier when close is tapped.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.ui.base.BaseActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VerificationVideoActivity extends BaseActivity {

    @BindView(R2.id.txcvv_video)
    TXCloudVideoView txcvvVideo;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_close)
    ImageView ivClose;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_verification_video;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(tvTime, 20);
        addTopMargin(ivClose);
        // The 8000 ms delay is posted on tvTime's handler, so the page finishes after eight
        // seconds even if the user never taps close.
        tvTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 8000);
    }

    @OnClick(R2.id.iv_close)
    public void onClick() {
        onBackPressed();
    }
}
