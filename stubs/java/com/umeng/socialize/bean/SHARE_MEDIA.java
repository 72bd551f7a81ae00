/*
 * Stand-in for the Umeng share and login SDK (not served by the registry): the platforms the app
 * names; it signs in with WeChat only.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
