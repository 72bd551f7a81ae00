/*
 * Stand-in for Android-PickerView (not served by the registry): gets the caller's own top layout
 * once it is inflated, so the caller can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
