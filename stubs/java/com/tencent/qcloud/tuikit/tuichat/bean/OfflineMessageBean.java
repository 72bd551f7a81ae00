/*
 * Stand-in for TUIChat (not served by the registry). What an offline push of a message shows: its
 * text, the sender, and the sender's nickname and avatar.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageBean {

    public String content;
    public String sender;
    public String nickname;
    public String faceUrl;
}
