/*
 * Plain holder for two URL strings, inviteUrl and shareUrl, each read and written through its own
 * getter and setter with no checks.
 */
package com.ixvera.bigfinsh.bean;

public class ShareBean {

    private String inviteUrl;
    private String shareUrl;

    public String getInviteUrl() {
        return inviteUrl;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
