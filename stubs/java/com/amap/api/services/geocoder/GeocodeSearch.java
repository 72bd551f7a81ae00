/*
 * Stand-in for AMap's geocoder (the served com.amap.api:search jar asks AMap's online service,
 * which is not reachable here; this class takes the jar's place on the class path, while the
 * query, result and address types stay the jar's own). It knows the centres of a fixed list of
 * Chinese cities: a name is found when it names one of them (e.g. "上海", "杭州市西湖区"), and a
 * position lies in the nearest of them within 150 km. Answers come with AMap's success code 1000,
 * on the main thread for the asynchronous calls; a name that names no listed city gets an empty
 * list, a position far from all of them an empty address.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    private static final int SUCCESS = 1000;
    private static final double MAX_KM = 150;

    /** Name, province, adcode, latitude and longitude of each city's centre. */
    private static final Object[][] CITIES = {
            {"北京市", "北京市", "110000", 39.9042, 116.4074},
            {"上海市", "上海市", "310000", 31.2304, 121.4737},
            {"天津市", "天津市", "120000", 39.3434, 117.3616},
            {"重庆市", "重庆市", "500000", 29.5630, 106.5516},
            {"广州市", "广东省", "440100", 23.1291, 113.2644},
            {"深圳市", "广东省", "440300", 22.5431, 114.0579},
            {"杭州市", "浙江省", "330100", 30.2741, 120.1551},
            {"南京市", "江苏省", "320100", 32.0603, 118.7969},
            {"苏州市", "江苏省", "320500", 31.2990, 120.5853},
            {"成都市", "四川省", "510100", 30.5728, 104.0668},
            {"武汉市", "湖北省", "420100", 30.5928, 114.3055},
            {"西安市", "陕西省", "610100", 34.3416, 108.9398},
            {"长沙市", "湖南省", "430100", 28.2282, 112.9388},
            {"郑州市", "河南省", "410100", 34.7466, 113.6254},
            {"青岛市", "山东省", "370200", 36.0671, 120.3826},
            {"厦门市", "福建省", "350200", 24.4798, 118.0894},
            {"昆明市", "云南省", "530100", 24.8801, 102.8329},
            {"沈阳市", "辽宁省", "210100", 41.8057, 123.4315},
            {"哈尔滨市", "黑龙江省", "230100", 45.8038, 126.5350},
    };

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("");
        address.setProvince("");
        address.setCity("");
        address.setPois(new ArrayList<>());
        address.setRoads(new ArrayList<>());
        address.setAois(new ArrayList<>());
        address.setBusinessAreas(new ArrayList<>());
        LatLonPoint p = query.getPoint();
        Object[] nearest = null;
        double best = MAX_KM;
        for (Object[] city : CITIES) {
            double km = km(p.getLatitude(), p.getLongitude(), (double) city[3], (double) city[4]);
            if (km <= best) {
                best = km;
                nearest = city;
            }
        }
        if (nearest != null) {
            address.setProvince((String) nearest[1]);
            address.setCity((String) nearest[0]);
            address.setAdCode((String) nearest[2]);
            address.setFormatAddress(nearest[1].equals(nearest[0]) ? (String) nearest[0] : nearest[1] + "" + nearest[0]);
        }
        return address;
    }

    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) throws AMapException {
        List<GeocodeAddress> found = new ArrayList<>();
        String name = query.getLocationName() == null ? "" : query.getLocationName();
        Object[] match = null;
        for (Object[] city : CITIES) {
            String shortName = ((String) city[0]).substring(0, ((String) city[0]).length() - 1);
            if (!name.isEmpty() && name.contains(shortName)) {
                match = city;
            }
        }
        if (match != null) {
            GeocodeAddress address = new GeocodeAddress();
            address.setFormatAddress(name);
            address.setProvince((String) match[1]);
            address.setCity((String) match[0]);
            address.setAdcode((String) match[2]);
            address.setLevel("市");
            address.setLatLonPoint(new LatLonPoint((double) match[3], (double) match[4]));
            found.add(address);
        }
        return found;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        main.post(() -> {
            try {
                RegeocodeAddress address = getFromLocation(query);
                if (listener != null) {
                    listener.onRegeocodeSearched(new RegeocodeResult(query, address), SUCCESS);
                }
            } catch (AMapException e) {
                // not thrown here
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        main.post(() -> {
            try {
                List<GeocodeAddress> found = getFromLocationName(query);
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, found), SUCCESS);
                }
            } catch (AMapException e) {
                // not thrown here
            }
        });
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
