/*
 * A plain dialog whose content is a layout the caller names with setCustomView; getCustomView
 * hands back the inflated view so the caller can find its children.
 */
package com.ixvera.bigfinsh.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class CustomDialog extends Dialog {
    private View customView;

    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void setCustomView(int layoutId) {
        customView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(customView);
    }

    public View getCustomView() {
        return customView;
    }
}
