/*
 * Bottom sheet for adding to the album: upload photos (onCamera) or upload a video (onSelect).
 */
package com.ixvera.ui.base.dialog;

import android.app.Activity;

public class PhotoCheckDialog extends ChoiceDialog {
    private final setClick click;

    public PhotoCheckDialog(Activity activity, setClick click) {
        super(activity, "上传照片", "上传视频");
        this.click = click;
    }

    @Override
    void onFirst() {
        click.onCamera();
    }

    @Override
    void onSecond() {
        click.onSelect();
    }

    public interface setClick {
        void onSelect();

        void onCamera();
    }
}
