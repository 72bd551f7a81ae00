/*
 * One tab of a CommonTabLayout: its title and the icons shown when it is selected and when not.
 */
package com.ixvera.base.widget.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
