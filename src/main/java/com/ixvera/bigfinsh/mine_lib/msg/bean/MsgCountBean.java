/*
 * Unread counts of the message centre: post likes, comments, platform notices and order notices.
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class MsgCountBean {
    private int noReadPostFabulousNum;
    private int noReadCommentNum;
    private int noReadComSysNum;
    private int noReadOrderSysNum;

    public int getNoReadPostFabulousNum() {
        return noReadPostFabulousNum;
    }

    public int getNoReadCommentNum() {
        return noReadCommentNum;
    }

    public int getNoReadComSysNum() {
        return noReadComSysNum;
    }

    public int getNoReadOrderSysNum() {
        return noReadOrderSysNum;
    }
}
