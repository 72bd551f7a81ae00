/*
 * One order notice of the message centre: its title, text and time (the shape of MsgNewMsgBean).
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class OrderMsgListBean extends MsgNewMsgBean {
}
