/*
 * Plays one album video full screen: the address comes in the "video_url" extra (PhotoActivity),
 * the player gets the standard control panel and starts at once. Leaving the screen pauses the
 * player; closing it releases the player.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.os.Bundle;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.ui.base.BaseActivity;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;
import org.salient.artplayer.ui.ControlPanel;

public class VideoPlayerActivity extends BaseActivity {

    // Bound by VideoPlayerActivity_ViewBinding (R.id.video_view).
    VideoView videoView;

    private String videoUrl;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        videoUrl = extras.getString("video_url");
    }

    @Override
    protected void initViewsAndEvents() {
        videoView.setControlPanel(new ControlPanel(this));
        videoView.setUp(videoUrl);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.instance().pause();
    }

    @Override
    protected void onDestroy() {
        MediaPlayerManager.instance().releasePlayerAndView(this);
        super.onDestroy();
    }
}
