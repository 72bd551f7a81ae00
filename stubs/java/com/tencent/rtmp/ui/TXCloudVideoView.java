/*
 * Stand-in for the LiteAV SDK's TXCloudVideoView (com.tencent.rtmp, not served here: the SDK is
 * native code): the layouts only name it as the area a video is drawn in, so it is a plain
 * FrameLayout.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
