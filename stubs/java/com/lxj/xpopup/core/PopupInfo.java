/*
 * Stand-in for XPopup (not served by the registry). The options XPopup.Builder collects for one
 * popup: how it may be dismissed, its shade, its anchor and size, and its callback.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public boolean isDarkTheme = false;
    public boolean isLightStatusBar = false;
    public int offsetX;
    public int popupWidth;
    public View atView;
    public XPopupCallback xPopupCallback;
}
