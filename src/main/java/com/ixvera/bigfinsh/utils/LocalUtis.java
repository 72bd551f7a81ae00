/*
 * Starts an AMap geocoding search for an address and returns the latitude and longitude held in
 * two static fields as strings. The search is asynchronous: the listener writes the fields only
 * when a result arrives, while getLatlon returns right after starting the query. The returned pair
 * therefore holds whatever an earlier completed search stored, or "0.0" twice before any has
 * finished.
 */
package com.ixvera.bigfinsh.utils;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public class LocalUtis {
    /**
     * Shared by every call and written only inside the geocode callback.
     */
    private static double latitude;
    private static double longititude;

    public static String[] getLatlon(String address, Context context) throws AMapException {

        GeocodeSearch geocoderSearch = new GeocodeSearch(context);

        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only result code 1000 updates the coordinates. Any other code leaves the
                // previous values in place.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used. An empty or missing list leaves the stored
                        // coordinates unchanged.
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        longititude = geocodeAddress.getLatLonPoint().getLongitude();
                        String currentCity = geocodeAddress.getAdcode();
                    }
                }
            }
        });
        // trim() is called on the address, so a null address throws here before any search starts.
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
        geocoderSearch.getFromLocationNameAsyn(query);// 异步根据地址名称地理编码查询


        return new String[]{String.valueOf(latitude),String.valueOf(longititude)};
    }

}
