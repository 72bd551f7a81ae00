/*
 * Plays a verification video fetched from the server and returns a reward when a countdown ends.
 * initViewsAndEvents requests the record for the id passed in the intent. A successful reply
 * starts playback and a CountDownTimer. When the timer finishes, it puts the reply's user price
 * into the result as "money" with RESULT_OK and closes the page. Leaving early through back
 * finishes without setting a result, so the caller gets the platform default. onPause pauses the
 * shared player. onDestroy releases the player and cancels the timer.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ixvera.bigfinsh.community.CommunityRequestApi;
import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.R2;
import com.ixvera.bigfinsh.mine_lib.homepage.bean.VideoVerifyBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.ixvera.ui.base.bean.BaseBean;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class VideoAdActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {

    @BindView(R2.id.rl_videoview)
    VideoView mSuperPlayerView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    private CountDownTimer timer;

    private String _id = "";
    private String video_url = "";
    private int video_time;

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is absent, so _id becomes null instead of the
        // empty default.
        _id = intent.getStringExtra("id");
        video_url = intent.getStringExtra("video_url");
        // Defaults to 0 when the caller passes no video_time.
        video_time = intent.getIntExtra("video_time", 0);
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_yan_zheng;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(tvTime, 20);
        onGetVideoInfo();
    }

    private VideoVerifyBean mBean;

    /**
     * 视频鉴权信息
     */
    private void onGetVideoInfo() {
        ProRequest.get(mActivity)
                .setUrl(CommunityRequestApi.getUrl("/api/v1/home/verify"))
                .addParam("id", _id)
                .build()
                .getAsync(new ICallback<BaseBean<VideoVerifyBean>>() {
                    @Override
                    public void onSuccess(BaseBean<VideoVerifyBean> response) {
                        // A null response or null data ends the callback quietly, so no player is
                        // started and no timer is created.
                        if (response == null) return;
                        if (response.getData() == null) return;
                        // mBean is stored before the success check, so it holds the data even when
                        // isSucc is false.
                        mBean = response.getData();
                        if (response.isSucc()) {
                            mSuperPlayerView.setUp(BaseRequestApi.getImageUrl(response.getData().getVideoAddress()));
                            mSuperPlayerView.start();
                            //倒计时跳过时间的毫秒数
                            timer = new CountDownTimer(response.getData().getVideoSkipTime() * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvTime.setText(millisUntilFinished / 1000 + "s");
                                }

                                @Override
                                public void onFinish() {
                                    // Runs only if the timer was not cancelled in onDestroy. It
                                    // reads the price from the same reply that started playback.
                                    Intent intent = new Intent();
                                    intent.putExtra("money", response.getData().getUserVerifyPrice());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }.start();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        Toast.makeText(VideoAdActivity.this, msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {
        onBackPressed();
    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onFinish from setting a result or finishing after the
        // activity is gone.
        super.onDestroy();
        MediaPlayerManager.instance().releasePlayerAndView(this);
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
