/*
 * Binds SelectLocationBean rows into list items: an address line built from the POI's region names
 * and snippet, the POI title, an optional selection mark, and the straight-line distance to a
 * reference LatLng once one is set. The constructor flag picks one of two item layouts and is also
 * stored, so callers can read it back later.
 */
package com.ixvera.bigfinsh.map_lib.adapter;

import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.bigfinsh.map_lib.R;
import com.ixvera.bigfinsh.map_lib.bean.SelectLocationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectLocationAdapter extends
        CommonQuickAdapter<SelectLocationBean> {
    private LatLng myLatLng;

    public SelectLocationAdapter() {
        super(R.layout.item_select_location);
    }

    private boolean isSearch = false;


    public SelectLocationAdapter(boolean isSearch) {
        super(isSearch ? R.layout.item_select_location_search : R.layout.item_select_location);
        setSearch(isSearch);
    }

    public void setMyLatLng(LatLng myLatLng) {
        this.myLatLng = myLatLng;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectLocationBean item) {
        // When province and city names match, the province is left out so the name is not printed
        // twice; TextUtils.equals also counts two nulls as equal.
        if (TextUtils.equals(item.getPoiItem().getProvinceName(),
                item.getPoiItem().getCityName())) {
            helper.setText(R.id.tv_des,
                    item.getPoiItem().getCityName() + item.getPoiItem().getAdName() + item.getPoiItem().getSnippet());
        } else {
            helper.setText(R.id.tv_des,
                    item.getPoiItem().getProvinceName() + item.getPoiItem().getCityName() + item.getPoiItem().getAdName() + item.getPoiItem().getSnippet());
        }
        helper.setText(R.id.tv_title, item.getPoiItem().getTitle());
        // Only one of the two layouts may contain iv_select, and getViewOrNull returns null when
        // it is absent, so one convert serves both layouts.
        if (helper.getViewOrNull(R.id.iv_select) != null) {
            helper.setVisible(R.id.iv_select, item.isSelect());
        }
        // setMyLatLng does not refresh rows by itself, so distances appear only on rows bound
        // after it is called.
        if (myLatLng != null) {
            // The distance in metres is rounded to two decimals: 1234.567 becomes round(123456.7)
            // = 123457, and dividing by 100f gives 1234.57.
            helper.setText(R.id.tv_distance, Math.round(AMapUtils.calculateLineDistance(new LatLng(item.getPoiItem()
                    .getLatLonPoint().getLatitude(), item.getPoiItem().getLatLonPoint().getLongitude()), myLatLng) * 100) / 100f + "m内");
        }

    }

    public boolean isSearch() {
        return isSearch;
    }

    public void setSearch(boolean search) {
        isSearch = search;
    }
}
