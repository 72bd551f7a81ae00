/*
 * Reply of a new appointment order: the order's id and the package price to pay: the
 * same shape as the chat's ZyGoteBean.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class ZyGoteBean extends com.tencent.qcloud.tuikit.tuichat.ui.beans.ZyGoteBean {
}
