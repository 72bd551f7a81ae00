/*
 * Stand-in for TUICore (not served by the registry). Told of an event sent with
 * TUICore.notifyEvent for the key and sub-key it registered for.
 */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUINotification {

    void onNotifyEvent(String key, String subKey, Map<String, Object> param);
}
