/*
 * Bottom sheet for adding to the album: upload photos (onCamera) or upload a video (onSelect).
 * It is AvatarEditDialog's sheet with these two labels.
 */
package com.ixvera.ui.base.dialog;

import android.app.Activity;

public class PhotoCheckDialog extends AvatarEditDialog {

    public PhotoCheckDialog(Activity activity, setClick click) {
        super(activity, "上传照片", "上传视频", click);
    }
}
