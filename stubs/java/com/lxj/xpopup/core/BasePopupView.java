/*
 * Stand-in for XPopup (not served by the registry). A popup is a view: on the first show its
 * content is inflated from getImplLayoutId() into the popup itself and onCreate() runs (so
 * subclasses find their views there); it is then shown in a full-window Dialog, over a shade
 * that dismisses it when tapped (unless told not to), and onShow() runs. show() does this on the
 * next main-loop turn, as the popup library does. dismiss() closes the Dialog and onDismiss()
 * runs; a popup built with isDestroyOnDismiss drops its content and is rebuilt if shown again.
 * getPopupWidth/Height fix the size, getMaxWidth/Height cap it.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Dialog mDialog;
    private boolean mCreated;
    private boolean mShowPending;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // Taps inside the popup stop here and never reach the shade behind it.
        setClickable(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the popup sits in its window: centered here. */
    protected FrameLayout.LayoutParams createPopupLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    /** Called after the window's layout; popups placed next to an anchor move themselves here. */
    protected void onHostLayout(ViewGroup host) {
    }

    public BasePopupView show() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!mShowPending && !isShow()) {
            mShowPending = true;
            mHandler.post(this::doShow);
        }
        return this;
    }

    private void doShow() {
        if (!mShowPending) {
            // dismissed before it came up
            return;
        }
        mShowPending = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!mCreated) {
            mCreated = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
        focusEditText();
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        FrameLayout host = new FrameLayout(getContext()) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                onHostLayout(this);
            }
        };
        if (popupInfo.hasShadowBg) {
            host.setBackgroundColor(0x80000000);
        }
        host.setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        host.addView(this, createPopupLayoutParams());
        dialog.setContentView(host);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> afterDismiss());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | (popupInfo.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
        }
        return dialog;
    }

    private void focusEditText() {
        if (!popupInfo.autoFocusEditText && !popupInfo.autoOpenSoftInput) {
            return;
        }
        EditText editText = findEditText(this);
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        mShowPending = false;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    private void afterDismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            removeAllViews();
            mDialog = null;
            mCreated = false;
        }
    }

    /**
     * Applies the fixed size or the cap; content whose root is match_parent fills the room it has,
     * as it would in a window.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup.LayoutParams content = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : null;
        super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth(),
                        content != null && content.width == ViewGroup.LayoutParams.MATCH_PARENT),
                limit(heightMeasureSpec, getPopupHeight(), getMaxHeight(),
                        content != null && content.height == ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static int limit(int spec, int exact, int max, boolean fill) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || size > max)) {
            mode = mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode;
            size = max;
        }
        if (fill && mode == MeasureSpec.AT_MOST) {
            mode = MeasureSpec.EXACTLY;
        }
        return MeasureSpec.makeMeasureSpec(size, mode);
    }
}
