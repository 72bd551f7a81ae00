/*
 * One order notice of the message centre: its title, text and time.
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class OrderMsgListBean {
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
