/*
 * Prompt with a title, a message, a cancel button and one action button; the action button closes
 * the prompt and calls the caller's setOnclick (e.g. "not logged in, log in?" -> login screen).
 */
package com.ixvera.ui.base.dialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class LongRestrictDialog {
    private final AlertDialog dialog;

    public LongRestrictDialog(AppCompatActivity activity, String title, String message, String button, setOnclick onclick) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton(button, (d, which) -> {
                    if (onclick != null) {
                        onclick.setonclick();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface setOnclick {
        void setonclick();
    }
}
