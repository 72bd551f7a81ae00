/*
 * Base of every screen (through com.ixvera.ui.base.BaseActivity). onCreate puts the layout from
 * getContentViewLayoutID() on screen, under a default QuickActionBar unless the screen turns
 * isLoadDefaultTitleBar() off, binds the ButterKnife fields, hands the launch extras to
 * getBundleData and the intent to getIntentData, styles the status bar, registers with EventBus
 * when isUseEventBus() says so, and finally calls initViewsAndEvents(). It also offers the
 * helpers the screens share: toasts, hiding the keyboard, a progress dialog, confirm dialogs with
 * one or two buttons, and a top margin of the status bar's height for screens drawn under it.
 */
package com.ixvera.base.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

public abstract class QuickActivity extends AppCompatActivity {

    /**
     * Two-button dialog callbacks; the dialog is already dismissed when either runs.
     */
    public interface IDialogListener {
        void leftClick();

        void rightClick();
    }

    /**
     * One-button dialog callback; the dialog is already dismissed when it runs.
     */
    public interface IOneDialogListener {
        void clickListener();
    }

    protected String TAG = getClass().getSimpleName();

    protected Activity mActivity;

    /**
     * The launch extras, or null when the screen was started without any.
     */
    protected Bundle bundle;

    /**
     * The default title bar; null when isLoadDefaultTitleBar() returns false.
     */
    protected QuickActionBar actionBar;

    /**
     * The two-button dialog shown last, kept so callers can add a dismiss listener to it.
     */
    protected Dialog twoBtnDialog;

    protected Dialog oneBtnDialog;

    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        if (isLoadDefaultTitleBar()) {
            LinearLayout root = new LinearLayout(this);
            root.setOrientation(LinearLayout.VERTICAL);
            actionBar = new QuickActionBar(this);
            actionBar.getLeftRes().setOnClickListener(v -> finish());
            root.addView(actionBar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, QuickDialogs.dp(this, 44)));
            View content = LayoutInflater.from(this).inflate(getContentViewLayoutID(), root, false);
            root.addView(content, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
        } else {
            setContentView(getContentViewLayoutID());
        }
        ButterKnife.bind(this);

        bundle = getIntent().getExtras();
        if (bundle != null) {
            getBundleData(bundle);
        }
        getIntentData(getIntent());
        initPUserInfo();

        if (setStatusBarTrans()) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            setStatusBarView();
        }

        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissQuickDialog();
        hideProgress();
        super.onDestroy();
    }

    /********************** hooks **********************/

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents();

    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    protected void getBundleData(Bundle extras) {
    }

    protected void getIntentData(Intent intent) {
    }

    protected void initPUserInfo() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * true: the layout is drawn under a transparent status bar (use addTopMargin to keep views
     * clear of it); false: setStatusBarView() styles an opaque one.
     */
    protected boolean setStatusBarTrans() {
        return false;
    }

    /**
     * Opaque white status bar with dark icons.
     */
    protected void setStatusBarView() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /********************** helpers **********************/

    public void toast(String msg) {
        ToastUtils.showCustom(this, msg, Toast.LENGTH_SHORT);
    }

    public void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showProgress(String message) {
        hideProgress();
        if (!isFinishing()) progressDialog = QuickDialogs.progress(this, message);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Adds the status bar's height to each view's top margin.
     */
    public void addTopMargin(View... views) {
        for (View view : views) {
            addTopMargin(view, 0);
        }
    }

    /**
     * Adds the status bar's height plus extraDp to the view's top margin.
     */
    public void addTopMargin(View view, int extraDp) {
        addTopMargin(this, view, extraDp);
    }

    static void addTopMargin(Context context, View view, int extraDp) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += statusBarHeight(context) + QuickDialogs.dp(context, extraDp);
            view.setLayoutParams(lp);
        }
    }

    static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Message-only form: no title.
     */
    public void showTwoBtnDialog(String message, String leftBtn, String rightBtn, IDialogListener listener) {
        showTwoBtnDialog(null, message, leftBtn, rightBtn, listener);
    }

    public void showTwoBtnDialog(String title, String message, String leftBtn, String rightBtn, IDialogListener listener) {
        showTwoBtnDialog(title, message, leftBtn, rightBtn, 0, 0, 0, 0, 0, 0,
                title != null && !title.isEmpty(), listener, null);
    }

    /**
     * Colours are resource ids (0 = default): left/right button text, left/right button
     * background, title text, message text.
     */
    public void showTwoBtnDialog(String title, String message, String leftBtn, String rightBtn,
                                 int leftColor, int rightColor, int leftBg, int rightBg,
                                 int titleColor, int messageColor, boolean showTitle,
                                 IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        if (isFinishing()) return;
        dismissQuickDialog();
        twoBtnDialog = QuickDialogs.twoBtn(this, title, message, leftBtn, rightBtn, leftColor, rightColor,
                leftBg, rightBg, titleColor, messageColor, showTitle, false, listener, dismissListener);
    }

    /**
     * Same as showTwoBtnDialog with the message left-aligned, for longer notices.
     */
    public void showTwoBtnTipDialog(String title, String message, String leftBtn, String rightBtn,
                                    int leftColor, int rightColor, int leftBg, int rightBg,
                                    int titleColor, int messageColor, boolean showTitle,
                                    IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        if (isFinishing()) return;
        dismissQuickDialog();
        twoBtnDialog = QuickDialogs.twoBtn(this, title, message, leftBtn, rightBtn, leftColor, rightColor,
                leftBg, rightBg, titleColor, messageColor, showTitle, true, listener, dismissListener);
    }

    /**
     * Colours are resource ids (0 = default): button text, button background, title text,
     * message text.
     */
    public void showOneBtnDialog(String title, String message, String confirmBtn, int btnColor, int btnBg,
                                 int titleColor, int messageColor, boolean showTitle, boolean cancelable,
                                 IOneDialogListener listener) {
        if (isFinishing()) return;
        dismissQuickDialog();
        oneBtnDialog = QuickDialogs.oneBtn(this, title, message, confirmBtn, btnColor, btnBg,
                titleColor, messageColor, showTitle, cancelable, false, listener);
    }

    public void showOneBtnDialogTips(String title, String message, String confirmBtn, int btnColor, int btnBg,
                                     int titleColor, int messageColor, boolean showTitle, boolean cancelable,
                                     IOneDialogListener listener) {
        if (isFinishing()) return;
        dismissQuickDialog();
        oneBtnDialog = QuickDialogs.oneBtn(this, title, message, confirmBtn, btnColor, btnBg,
                titleColor, messageColor, showTitle, cancelable, true, listener);
    }

    public void dismissQuickDialog() {
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) twoBtnDialog.dismiss();
        if (oneBtnDialog != null && oneBtnDialog.isShowing()) oneBtnDialog.dismiss();
    }
}
