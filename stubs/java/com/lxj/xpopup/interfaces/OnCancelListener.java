/*
 * Stand-in for XPopup (not served by the registry). Told when the cancel button of a confirm
 * popup is tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {

    void onCancel();
}
