/*
 * One notice in full: its title, time and content (a link or HTML text).
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class MsgNewMsgBean {
    private String title;
    private String content;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
