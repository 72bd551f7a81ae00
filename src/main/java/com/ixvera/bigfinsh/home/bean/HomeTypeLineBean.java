/*
 * One type tab of the home list; select says whether its underline is shown.
 */
package com.ixvera.bigfinsh.home.bean;

public class HomeTypeLineBean {
    private boolean select;

    public boolean isSelect() {
        return select;
    }
}
