/*
 * Stand-in for TUICore (not served by the registry). Links the kit's parts by name: services
 * (TUIChatService answers "getDisplayString"; TUIConversationService tells the app the unread
 * total), loaded at login or at their first call, events that one part sends and another listens to,
 * and starting a kit activity by its simple class name as the app's manifest declares it.
 */
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {

    private static final String TAG = "TUICore";
    /** The kit's services; each registers itself when its class is loaded. */
    private static final String[] SERVICE_CLASSES = {"com.tencent.qcloud.tuikit.tuichat.TUIChatService",
            "com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService"};

    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();
    private static boolean servicesLoaded;

    public static synchronized void registerService(String serviceName, ITUIService service) {
        services.put(serviceName, service);
    }

    /** Calls a method of a service; null when there is no such service. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service;
        synchronized (TUICore.class) {
            loadServices();
            service = services.get(serviceName);
        }
        if (service == null) {
            Log.e(TAG, "callService: no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    /** Loads the kit's services once (at login, or at the first call of one). */
    static synchronized void loadServices() {
        if (servicesLoaded) {
            return;
        }
        servicesLoaded = true;
        for (String name : SERVICE_CLASSES) {
            try {
                Class.forName(name, true, TUICore.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "no service " + name);
            }
        }
    }

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        String id = key + "/" + subKey;
        List<ITUINotification> list = events.get(id);
        if (list == null) {
            list = new ArrayList<>();
            events.put(id, list);
        }
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static synchronized void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list != null) {
            list.remove(notification);
        }
    }

    /** Tells everything registered for key and subKey. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list;
        synchronized (TUICore.class) {
            List<ITUINotification> registered = events.get(key + "/" + subKey);
            list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
        }
        for (ITUINotification notification : list) {
            notification.onNotifyEvent(key, subKey, param);
        }
    }

    /** Starts the app's activity whose simple class name is activityName, with param as extras. */
    public static void startActivity(String activityName, Bundle param) {
        Context app = Utils.getApp();
        String className = null;
        try {
            ActivityInfo[] activities = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    if (info.name.endsWith("." + activityName)) {
                        className = info.name;
                        break;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "startActivity: " + e);
        }
        if (className == null) {
            Log.e(TAG, "startActivity: no activity " + activityName);
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : app;
        Intent intent = new Intent();
        intent.setClassName(app.getPackageName(), className);
        if (param != null) {
            intent.putExtras(param);
        }
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
