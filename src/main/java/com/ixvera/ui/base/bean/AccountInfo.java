/*
 * The user's account as the deposit screen reads it: the deposit status (1 to 4) that picks which
 * parts of the screen show.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

public class AccountInfo implements Serializable {
    private int deposStatus;

    public int getDeposStatus() {
        return deposStatus;
    }
}
