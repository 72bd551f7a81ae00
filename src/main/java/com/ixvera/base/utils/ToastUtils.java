/*
 * Shows long, centered toasts through the blankj ToastUtils wrapper or through a custom layout.
 * show() cancels any toast it made before, so a new message replaces the old one instead of
 * queuing behind it. showCustom() builds its own Toast and falls back to show() if that fails.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvera.base.R;

/**
 * 自定义toast工具类
 */

public class ToastUtils {

    /**
     * Serves only as a sign that a toast was made before; the cancel call is static and not tied
     * to this object.
     */
    private static  com.blankj.utilcode.util.ToastUtils mToast;
    public static void show(Context context,String message) {
        // context is only checked for null; the blankj toast is built without it.
        if (context == null) {
            return;
        }
        if (mToast != null) {
            com.blankj.utilcode.util.ToastUtils.cancel();
        }
        mToast = com.blankj.utilcode.util.ToastUtils.make();
        mToast.setDurationIsLong(true);
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.show(message);
    }
    public static void show(Context context,int strId) {
        if (context == null) {
            return;
        }
        if (mToast != null) {
            com.blankj.utilcode.util.ToastUtils.cancel();
        }
        mToast = com.blankj.utilcode.util.ToastUtils.make();
        mToast.setDurationIsLong(true);
        mToast.setGravity(Gravity.CENTER,0,0);
        mToast.show(strId);
    }
    /**
     * cuurrentTime goes straight to Toast.setDuration, so it should be Toast.LENGTH_SHORT or
     * LENGTH_LONG. Any exception while inflating layout_toast or showing it falls back to show(),
     * which needs tip_str to be non-null.
     */
    public static void showCustom(Context context,CharSequence tip_str,int cuurrentTime) {
        try {
            Toast toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
            TextView textView = view.findViewById(R.id.tv_toast);
            textView.setText(tip_str);
            toast.setView(view);
            toast.setDuration(cuurrentTime);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }catch (Exception e){
            show(context,tip_str.toString());
        }
    }
    /**
     * Uses the long duration by default.
     */
    public static void showCustom(Context context,String tip_str) {
        showCustom(context,tip_str,Toast.LENGTH_LONG);
    }


}
