/*
 * Serializable holder pairing a reason's text with its selected flag.
 */
package com.ixvera.bigfinsh.settings.destroyaccount.bean;

import java.io.Serializable;

public class ClearReasonBean implements Serializable {
    /**销户理由**/
    public String reason;
    /**选中状态**/
    public boolean isSelected;
}
