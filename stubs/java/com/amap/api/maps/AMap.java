/*
 * Stand-in for the AMap 3D map SDK (the served versions are native). The map behind a MapView,
 * without tiles: it keeps its camera position and settings. A camera move sets the new position
 * and tells the camera listener; as the map's animation does, the move's end (onCameraChangeFinish)
 * comes on a later turn of the main loop. A finger's drag on the MapView moves the centre by the
 * ground the finger crossed at the current zoom, and ends when the finger lifts.
 */
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    public static final String CHINESE = "zh_cn";
    public static final String ENGLISH = "en";
    public static final String LOCAL = "local";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 10f, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private String mapLanguage = LOCAL;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void animateCamera(CameraUpdate update) {
        CameraPosition moved = update.position;
        cameraPosition = moved;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(moved);
        }
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChangeFinish(moved);
            }
        });
    }

    /**
     * The finger moved the map by (dx, dy) pixels and lifted: the centre moves the other way, by
     * the ground the pixels span at this zoom (156543 m per pixel at zoom 0 on the equator).
     */
    void drag(float dx, float dy) {
        LatLng at = cameraPosition.target;
        double metresPerPixel = 156543.034 * Math.cos(Math.toRadians(at.latitude)) / Math.pow(2, cameraPosition.zoom);
        double lat = at.latitude + dy * metresPerPixel / 111320.0;
        double lng = at.longitude - dx * metresPerPixel / (111320.0 * Math.cos(Math.toRadians(at.latitude)));
        cameraPosition = new CameraPosition(new LatLng(lat, lng), cameraPosition.zoom, cameraPosition.tilt, cameraPosition.bearing);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(cameraPosition);
            cameraChangeListener.onCameraChangeFinish(cameraPosition);
        }
    }
}
