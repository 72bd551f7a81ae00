/*
 * Stand-in for TUICore (not served by the registry). A kit service that TUICore.callService calls
 * by method name.
 */
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIService {

    Object onCall(String method, Map<String, Object> param);
}
