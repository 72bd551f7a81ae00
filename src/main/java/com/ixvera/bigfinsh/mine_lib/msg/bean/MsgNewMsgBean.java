/*
 * One notice in full: its title, time and content (a link or HTML text). The order, platform and
 * system notice beans build on it.
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

import java.io.Serializable;

public class MsgNewMsgBean implements Serializable {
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
