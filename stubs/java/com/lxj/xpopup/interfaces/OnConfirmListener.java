/*
 * Stand-in for XPopup (not served by the registry). Told when the confirm button of a confirm
 * popup is tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {

    void onConfirm();
}
