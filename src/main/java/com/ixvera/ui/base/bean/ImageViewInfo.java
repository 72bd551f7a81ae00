/*
 * Screen bounds of one thumbnail in an image grid, recorded for the image viewer's zoom-in.
 */
package com.ixvera.ui.base.bean;

import android.graphics.Rect;

public class ImageViewInfo {
    private Rect mBounds;

    public void setmBounds(Rect bounds) {
        this.mBounds = bounds;
    }
}
