/*
 * Plays one remote video in a screenshot-protected window and closes on the first touch or the
 * back key. onCreate builds the ExoPlayer, reads the path from the "imgCover" intent extra and
 * passes it to initPlayer. initPlayer resolves the path through BaseRequestApi.getImageUrl, wraps
 * it in a media source via buildMediaSource and attaches the player to the view. Every exit path
 * stops the player before finishing, and onDestroy releases it, so the player must not be used
 * after destroy.
 */
package com.ixvera.bigfinsh.community;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.ixvera.ui.base.app.BaseRequestApi;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.concurrent.ScheduledExecutorService;

public class DynamicExoPlayerActivity extends Activity {
    private SimpleExoPlayerView simpleExoPlayerView = null;
    private SimpleExoPlayer exoPlayer;
    private ScheduledExecutorService executorService;
    private MediaSource mediaSource;
    private String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is added
        // before super.onCreate and setContentView so the window is protected from its first
        // frame.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_exo_player);
        simpleExoPlayerView = (SimpleExoPlayerView) findViewById(R.id.exo_player_view);
        // RESIZE_MODE_FIXED_WIDTH keeps the view's width and derives its height from the video's
        // aspect ratio.
        simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        DefaultRenderersFactory factory = new DefaultRenderersFactory(this);
        // The player must exist before initPlayer runs, because initPlayer and both exit handlers
        // use exoPlayer without a null check.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(factory, new DefaultTrackSelector(), new DefaultLoadControl());
        if (getIntent() != null) {
            videoPath = getIntent().getStringExtra("imgCover");
        }
        // When there is no intent or no "imgCover" extra, videoPath stays null and is still passed
        // on.
        initPlayer(videoPath);
        simpleExoPlayerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN closes the screen. Returning false leaves the event unconsumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    exoPlayer.stop();
                    finish();
                }
                return false;
            }
        });
    }

    private MediaSource buildMediaSource(String path) {
        // A null path yields a null source, which initPlayer treats as nothing to play.
        if (path == null) {
            return null;
        }
        // The second argument is the user agent sent with the HTTP requests.
        DefaultDataSourceFactory dataSource = new DefaultDataSourceFactory(this, "DynamicExoPlayerActivity");
        // ExtractorMediaSource handles a single progressive file, such as an MP4, rather than an
        // adaptive stream.
        ExtractorMediaSource.Factory factory = new ExtractorMediaSource.Factory(dataSource);
        return factory.createMediaSource(Uri.parse(path));
    }

    public void initPlayer(String videoPath) {
        // This is set before prepare so playback starts by itself once enough data has buffered.
        exoPlayer.setPlayWhenReady(true);
        mediaSource = buildMediaSource(BaseRequestApi.getImageUrl(videoPath));
        // With no source the player is never prepared or attached, so the view stays empty until
        // the user leaves.
        if (mediaSource != null) {
            exoPlayer.prepare(mediaSource);
            simpleExoPlayerView.setPlayer(exoPlayer);
        }
    }

    private void changeVideoSize() {
        int width = getResources().getDisplayMetrics().widthPixels;
        // Example: on a 1080×2400 display the view becomes 1080 wide and (int)(2400 × 0.6) = 1440
        // high.
        int heigh = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        // Full screen width, 60% of the screen height, centered
        FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) simpleExoPlayerView.getLayoutParams();

        linearParams.width = width;
        linearParams.height = heigh;
        linearParams.gravity = Gravity.CENTER;

        // Setting the params again requests a new layout pass with the new size.
        simpleExoPlayerView.setLayoutParams(linearParams);

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and returns true, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exoPlayer.stop();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player's resources are freed once the activity is destroyed. exoPlayer must not be
        // touched after this.
        exoPlayer.release();
    }
}
