/*
 * Stand-in for TUICore (not served by the registry). The IM application id the app logs in with;
 * the in-memory IM behind this build has no IM server, so any id will do.
 */
package com.tencent.qcloud.tuicore;

public class TUIConfig {

    public static final int APP_ID = 0;
}
