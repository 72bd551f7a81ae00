/*
 * Shows a title, a message and two buttons; the left and right buttons close the dialog and call
 * leftClick or rightClick.
 */
package com.ixvera.ui.base.utils;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogTwoBtn {

    public void showTwoBtnDialog(Activity activity, String title, String message, String leftBtn, String rightBtn, IDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(leftBtn, (d, which) -> listener.leftClick())
                .setPositiveButton(rightBtn, (d, which) -> listener.rightClick())
                .show();
    }

    public interface IDialogListener {
        void leftClick();

        void rightClick();
    }
}
