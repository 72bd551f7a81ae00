/*
 * Starts an AMap geocoding search for an address and returns the latitude and longitude held in
 * two static fields as strings. The search runs synchronously, and getLatlon writes the fields
 * from the first match before it returns. When no match is found, the returned pair holds whatever
 * an earlier successful search stored, or "0.0" twice before any has succeeded.
 */
package com.ixvera.bigfinsh.utils;

import android.content.Context;

import java.util.List;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public class LocalUtis {
    /**
     * Shared by every call and written from the first geocode match.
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
        List<GeocodeAddress> addresses = geocoderSearch.getFromLocationName(query);// 同步根据地址名称地理编码查询
        if (addresses != null && addresses.size() > 0) {
            latitude = addresses.get(0).getLatLonPoint().getLatitude();
            longititude = addresses.get(0).getLatLonPoint().getLongitude();
        }


        return new String[]{String.valueOf(latitude),String.valueOf(longititude)};
    }

}
