/*
 * Stand-in for AMap's POI search (the served com.amap.api:search jar asks AMap's online service,
 * which is not reachable here; this class takes the jar's place on the class path, while PoiItem
 * and PoiResult stay the jar's own). It finds places through the GeocodeSearch stand-in: a search
 * around a point answers the place at that point (its city's address), a search by name answers
 * that name as a place in the city it names, else in the query's city. Only the first page has
 * results. Answers come on the main thread with AMap's success code 1000.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final int SUCCESS = 1000;

    private final Context context;
    private final Query query;
    private final Handler main = new Handler(Looper.getMainLooper());
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        main.post(() -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            try {
                if (query.getPageNum() <= 1) {
                    find(pois);
                }
            } catch (AMapException e) {
                // the stand-in geocoder does not throw
            }
            if (listener != null) {
                listener.onPoiSearched(PoiResult.createPagedResult(query, bound, null, null, query.getPageSize(), 1, pois), SUCCESS);
            }
        });
    }

    private void find(List<PoiItem> pois) throws AMapException {
        GeocodeSearch geocoder = new GeocodeSearch(context);
        String name = query.getQueryString() == null ? "" : query.getQueryString().trim();
        if (name.isEmpty()) {
            if (bound == null) {
                return;
            }
            LatLonPoint at = bound.getCenter();
            RegeocodeAddress address = geocoder.getFromLocation(new RegeocodeQuery(at, bound.getRange(), GeocodeSearch.AMAP));
            if (!address.getCity().isEmpty()) {
                pois.add(poi(address.getFormatAddress(), at, address.getProvince(), address.getCity()));
            }
            return;
        }
        List<GeocodeAddress> found = geocoder.getFromLocationName(new GeocodeQuery(name, ""));
        if (found.isEmpty() && query.getCity() != null && !query.getCity().isEmpty()) {
            found = geocoder.getFromLocationName(new GeocodeQuery(query.getCity(), ""));
        }
        for (GeocodeAddress city : found) {
            pois.add(poi(name, city.getLatLonPoint(), city.getProvince(), city.getCity()));
        }
    }

    private static PoiItem poi(String title, LatLonPoint at, String province, String city) {
        PoiItem item = new PoiItem(at.getLatitude() + "," + at.getLongitude() + "," + title, at, title, "");
        item.setProvinceName(province);
        item.setCityName(city);
        item.setAdName("");
        return item;
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int range) {
            this.center = center;
            this.range = range;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
