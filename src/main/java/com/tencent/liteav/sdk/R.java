package com.tencent.liteav.sdk;

/**
 * 获取常量值
 */
public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f14015b; //文字
        private string() {
        }
    }
}
