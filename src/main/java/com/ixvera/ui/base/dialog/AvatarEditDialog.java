/*
 * Bottom sheet for changing the avatar: take a photo (onCamera) or pick one from the album
 * (onSelect).
 */
package com.ixvera.ui.base.dialog;

import android.app.Activity;

public class AvatarEditDialog extends ChoiceDialog {
    private final setClick click;

    public AvatarEditDialog(Activity activity, setClick click) {
        super(activity, "拍照", "从相册选择");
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
        void onCamera();

        void onSelect();
    }
}
