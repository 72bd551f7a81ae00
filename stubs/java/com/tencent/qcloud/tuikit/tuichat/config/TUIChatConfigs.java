/*
 * Stand-in for TUIChat (not served by the registry). The chat kit's settings: the general ones
 * (the avatar URL put in pushes and whether pushes use the private ring; the app sets neither)
 * and the notice layout, a view the chat screen shows above its messages.
 */
package com.tencent.qcloud.tuikit.tuichat.config;

import android.view.ViewGroup;

public class TUIChatConfigs {

    private static final TUIChatConfigs INSTANCE = new TUIChatConfigs();

    private final GeneralConfig generalConfig = new GeneralConfig();
    private final NoticeLayoutConfig noticeLayoutConfig = new NoticeLayoutConfig();

    public static TUIChatConfigs getConfigs() {
        return INSTANCE;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public NoticeLayoutConfig getNoticeLayoutConfig() {
        return noticeLayoutConfig;
    }

    public static class GeneralConfig {
        private String userFaceUrl;
        private boolean androidPrivateRing;

        public String getUserFaceUrl() {
            return userFaceUrl;
        }

        public boolean isAndroidPrivateRing() {
            return androidPrivateRing;
        }
    }

    public static class NoticeLayoutConfig {
        private ViewGroup customNoticeLayout;

        /** The view to show above the messages of the next chat screen; null for none. */
        public void setCustomNoticeLayout(ViewGroup layout) {
            this.customNoticeLayout = layout;
        }

        public ViewGroup getCustomNoticeLayout() {
            return customNoticeLayout;
        }
    }
}
