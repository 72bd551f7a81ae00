/*
 * One platform notice of the message centre: its id (opens the notice in full), title, text and
 * time.
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class PlatformNewsListBean {
    private String id;
    private String title;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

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
