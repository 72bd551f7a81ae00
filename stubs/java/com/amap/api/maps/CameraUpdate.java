/*
 * Stand-in for the AMap 3D map SDK (the served versions are native). A camera move: the position
 * the map is to look at.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
