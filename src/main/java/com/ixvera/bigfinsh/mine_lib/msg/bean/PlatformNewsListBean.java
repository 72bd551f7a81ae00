/*
 * One platform notice of the message centre: its id (opens the notice in full), title, text and
 * time (the last three as in MsgNewMsgBean).
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class PlatformNewsListBean extends MsgNewMsgBean {
    private String id;

    public String getId() {
        return id;
    }
}
