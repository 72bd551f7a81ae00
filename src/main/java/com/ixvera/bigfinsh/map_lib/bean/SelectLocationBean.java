/*
 * One row of the place picker: a POI found near the map centre or by keyword, and whether it is
 * the selected place.
 */
package com.ixvera.bigfinsh.map_lib.bean;

import com.amap.api.services.core.PoiItem;

public class SelectLocationBean {
    private PoiItem poiItem;
    private boolean select;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
