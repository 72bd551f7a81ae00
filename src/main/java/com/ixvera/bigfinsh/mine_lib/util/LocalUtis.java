/*
 * Starts an AMap geocoding search for a place name and reports the first match only through log
 * output. The search is asynchronous: getLatlon registers a listener, submits the query and
 * returns at once, and the listener later reads the first address of a successful result.
 */
package com.ixvera.bigfinsh.mine_lib.util;

import android.content.Context;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public class LocalUtis {

    public static String[] getLatlon(String locationName, Context context) throws AMapException {

        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Results are read only when the status equals the AMap success code; any other
                // code is dropped without a log line.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // Guards against a null result or an empty match list; when several addresses
                    // match, only index 0 is used.
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();//纬度
                        double longitude = geocodeAddress.getLatLonPoint().getLongitude();//经度
                        String adCode = geocodeAddress.getAdcode();  //获取行政区编码
                        Log.e("地理编码",""+geocodeAddress.getAdcode());
                        Log.e("纬度latitude",""+latitude);
                        Log.e("经度longititude",""+longitude);
                    }

                }
            }
        });
        // The name is trimmed before querying, so a null locationName throws NullPointerException
        // here.
        GeocodeQuery query = new GeocodeQuery(locationName.trim(), "29");
        // Non-blocking call; onGeocodeSearched above fires once the search finishes, after this
        // method has already returned.
        geocodeSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
        return new String[]{"latitude","longititude"};
    }


}
