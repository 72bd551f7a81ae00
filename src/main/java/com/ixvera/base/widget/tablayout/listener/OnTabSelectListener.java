/*
 * Tap callbacks of a CommonTabLayout. onTabSelect runs for a tap on another tab; returning true
 * lets the tab become the selected one. onTabReselect runs for a tap on the tab already selected.
 */
package com.ixvera.base.widget.tablayout.listener;

public interface OnTabSelectListener {

    boolean onTabSelect(int position);

    boolean onTabReselect(int position);
}
