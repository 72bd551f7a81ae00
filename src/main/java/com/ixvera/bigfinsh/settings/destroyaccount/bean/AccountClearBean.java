/*
 * My account cancellation request: its audit status (1 = in review) and the reason, written
 * (auditContent) or chosen (selContent).
 */
package com.ixvera.bigfinsh.settings.destroyaccount.bean;

public class AccountClearBean {
    private int auditStatus;
    private String auditContent;
    private String selContent;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditContent() {
        return auditContent;
    }

    public String getSelContent() {
        return selContent;
    }
}
