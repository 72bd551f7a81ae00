/*
 * Stand-in for TUIChat (not served by the registry). The version number that custom message
 * payloads carry.
 */
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {

    public static final int version = 4;
}
