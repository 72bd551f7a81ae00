/*
 * Base of the app's fragments (through com.ixvera.ui.base.BaseFragment). onCreateView inflates
 * getContentViewLayoutID() into mainLayout and binds the ButterKnife fields, onViewCreated calls
 * initPUserInfo() and initViewsAndEvents(), and lazyInit() runs once, the first time the fragment
 * is resumed while visible (not hidden, and the current page of an old-style pager). EventBus
 * registration follows isUseEventBus(). The dialog, toast and margin helpers match QuickActivity's.
 */
package com.ixvera.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

public abstract class QuickFragment extends Fragment {

    /**
     * Holds the runtime subclass's simple name, so each concrete fragment gets its own tag rather
     * than "QuickFragment".
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * The host activity, set when the fragment is attached.
     */
    protected FragmentActivity mActivity;

    /**
     * The inflated root view of getContentViewLayoutID().
     */
    protected View mainLayout;

    /**
     * The dialog from the latest showTwoBtnDialog call. It is dismissed before a new one is made
     * and again in onDestroy, but the field keeps the dismissed dialog.
     */
    protected Dialog twoBtnDialog;

    /**
     * At most one progress dialog is tracked: showProgress hides the previous one first, and
     * hideProgress sets this back to null.
     */
    private Dialog progressDialog;

    /**
     * Guards lazyInit so it runs once per created view. onViewCreated resets it, so a view rebuilt
     * when the fragment returns from the back stack gets lazyInit again.
     */
    private boolean lazyDone;

    /**
     * Keeps the bundle from onViewCreated, because lazyInit runs later (on resume or on becoming
     * visible) and receives that same bundle.
     */
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Nothing clears this after detach, so later calls test it together with isFinishing().
        mActivity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second register call when onCreate runs again for the
        // same instance, which EventBus rejects. A subclass returning true needs at least one
        // @Subscribe method, or register throws.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mainLayout = inflater.inflate(getContentViewLayoutID(), container, false);
        // Binds the subclass's annotated view fields before onViewCreated, so initViewsAndEvents
        // can already use them.
        ButterKnife.bind(this, mainLayout);
        return mainLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the deferred lazyInit call; it is null on a fresh start.
        savedState = savedInstanceState;
        lazyDone = false;
        // Runs before initViewsAndEvents, so view setup can rely on whatever the subclass loads
        // here.
        initPUserInfo();
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume, onHiddenChanged and setUserVisibleHint each retry, because any one of them can
        // be the last condition to turn true.
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyInit();
    }

    private void tryLazyInit() {
        // A null mainLayout means the view does not exist yet, since an old-style pager can set
        // the hint before onCreateView. Example: a neighbouring pager page is resumed offscreen
        // with the hint false, so it waits until swiping to it calls setUserVisibleHint(true).
        if (!lazyDone && mainLayout != null && isResumed() && !isHidden() && getUserVisibleHint()) {
            // Set before the call, so a retry triggered from inside lazyInit cannot run it a
            // second time.
            lazyDone = true;
            lazyInit(mainLayout, savedState);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters whenever registered, whatever isUseEventBus now returns.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Both dialogs are closed here so neither stays on screen after the fragment is destroyed.
        dismissQuickDialog();
        hideProgress();
        super.onDestroy();
    }

    /********************** hooks **********************/

    protected abstract int getContentViewLayoutID();

    /**
     * Called from onViewCreated every time the view is created, not only once per fragment.
     */
    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    /**
     * Runs once, the first time the fragment is resumed while visible.
     */
    protected abstract void lazyInit(View view, Bundle savedInstanceState);

    /**
     * Default is false, so onCreate registers nothing unless a subclass overrides this.
     */
    protected boolean isUseEventBus() {
        return false;
    }

    /**
     * Empty by default; subclasses override it to load user data before their views are set up.
     */
    protected void initPUserInfo() {
    }

    /********************** helpers **********************/

    public void toast(String msg) {
        // getContext() is null once the fragment is detached, and then the toast is skipped.
        if (getContext() != null) ToastUtils.showCustom(getContext(), msg, Toast.LENGTH_SHORT);
    }

    public void showProgress(String message) {
        // Closing any current dialog first keeps at most one progress dialog on screen.
        hideProgress();
        // A finishing or missing activity gets no dialog, so progressDialog stays null.
        if (mActivity != null && !mActivity.isFinishing()) progressDialog = QuickDialogs.progress(mActivity, message);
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
            // The third argument 0 adds nothing beyond the status bar's height.
            QuickActivity.addTopMargin(requireContext(), view, 0);
        }
    }

    /**
     * Message-only form: no title.
     */
    public void showTwoBtnDialog(String message, String leftBtn, String rightBtn, QuickActivity.IDialogListener listener) {
        // Passes a null title, zero for every colour and background argument, and showTitle false.
        showTwoBtnDialog(null, message, leftBtn, rightBtn, 0, 0, 0, 0, 0, 0, false, listener, null);
    }

    /**
     * Same arguments as QuickActivity's 13-argument form.
     */
    public void showTwoBtnDialog(String title, String message, String leftBtn, String rightBtn,
                                 int leftColor, int rightColor, int leftBg, int rightBg,
                                 int titleColor, int messageColor, boolean showTitle,
                                 QuickActivity.IDialogListener listener, DialogInterface.OnDismissListener dismissListener) {
        // With no activity, or one that is finishing, no dialog is built and the previous one is
        // left as it is.
        if (mActivity == null || mActivity.isFinishing()) return;
        // Closes any earlier dialog, so only one two-button dialog is on screen at a time.
        dismissQuickDialog();
        twoBtnDialog = QuickDialogs.twoBtn(mActivity, title, message, leftBtn, rightBtn, leftColor, rightColor,
                leftBg, rightBg, titleColor, messageColor, showTitle, false, listener, dismissListener);
    }

    public void dismissQuickDialog() {
        // Only dismisses; twoBtnDialog still refers to the old dialog afterwards.
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) twoBtnDialog.dismiss();
    }
}
