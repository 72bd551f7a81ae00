/*
 * isLocServiceEnable tells whether the device's location service is switched on (GPS or network
 * provider).
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.location.LocationManager;

public class LocationUtil {

    public static boolean isLocServiceEnable(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
