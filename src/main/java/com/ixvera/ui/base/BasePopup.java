/*
 * Base popup window for one activity: the constructor stores the activity and a fill type, applies
 * window settings and a size chosen by fillType, inflates the subclass layout, binds its views and
 * sets it as content. Showing through showAtLocation dims the host window, and dismiss restores
 * it.
 */
package com.ixvera.ui.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public abstract class BasePopup extends PopupWindow {

    public Activity mActivity;
    protected View view;
    private int fillType;

    public BasePopup(Activity activity, int fillType) {
        mActivity = activity;
        this.fillType = fillType;
        // Must follow the fillType assignment, since the size switch reads that field.
        initView();
        // getLayoutId() runs inside the base constructor, before subclass fields are initialised,
        // so it must return a constant rather than read subclass state.
        view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        setContentView(view);
    }

    private void initView() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//解决弹窗遮挡输入框问题
        //设置弹出窗体的动画效果
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        // Example on a 1080x2340 px display: type 2 gives width 1080*8/10 = 864 with content
        // height; type 3 gives 864 by 2340*7/10 = 1638. Multiplying before dividing keeps the
        // integer maths exact for such sizes; unknown types fall back to the type 1 layout.
        switch (fillType) {
            case 0:
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                break;
            case 1:
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case 2:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            case 3:
                setWidth(mActivity.getWindowManager().getDefaultDisplay().getWidth() * 8 / 10);
                setHeight(mActivity.getWindowManager().getDefaultDisplay().getHeight() * 7 / 10);
                break;
            case 4:
                setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
            default:
                setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
                break;
        }
        setOutsideTouchable(false);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only this show method dims the activity window to 70% alpha; showAsDropDown keeps the
        // PopupWindow behaviour and shows without dimming, while dismiss below always resets alpha
        // to 1.0.
        super.showAtLocation(parent, gravity, x, y);
        WindowManager.LayoutParams wl = mActivity.getWindow().getAttributes();
        wl.alpha = 0.7f;
        mActivity.getWindow().setAttributes(wl);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams wl = mActivity.getWindow().getAttributes();
        wl.alpha = 1.0f;
        mActivity.getWindow().setAttributes(wl);
    }

    protected abstract int getLayoutId();

}
