/*
 * Stand-in for TUIChat (not served by the registry). The offline push payload (turned into JSON for
 * the push's ext) that wraps the message's OfflineMessageBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

public class OfflineMessageContainerBean {

    public OfflineMessageBean entity;
}
