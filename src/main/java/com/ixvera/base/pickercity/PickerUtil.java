/*
 * Builds the three-column province / city / district picker. The places come from the app's
 * assets/province.json (a list of ProvinceBean) and are read once; the chosen names are handed to
 * the OnCityClickListener as an AddressInfo.
 */
package com.ixvera.base.pickercity;

import android.app.Activity;
import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvera.base.pickercity.bean.ProvinceBean;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the parsed province list in memory for the life of the process, so the asset is parsed at
 * most once however many pickers are built; each initCityPicker call still builds new name lists
 * and a new picker.
 */
public class PickerUtil {

    public interface OnCityClickListener {
        void onCityClick(AddressInfo addressInfo);
    }

    /**
     * Created eagerly, so every caller shares the one provinces cache.
     */
    private static final PickerUtil INSTANCE = new PickerUtil();

    /**
     * Null until a parse succeeds; a failed read leaves it null, so the next call tries again.
     */
    private List<ProvinceBean> provinces;

    public static PickerUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Flattens the beans into three lists that share indexes: provinceNames[i], cityNames[i][j]
     * and districtNames[i][j][k] describe the same place, which is the nesting setPicker expects
     * for linked columns.
     */
    public OptionsPickerView initCityPicker(Activity activity, OnCityClickListener listener) {
        List<ProvinceBean> data = loadProvinces(activity);
        List<String> provinceNames = new ArrayList<>();
        List<List<String>> cityNames = new ArrayList<>();
        List<List<List<String>>> districtNames = new ArrayList<>();
        for (ProvinceBean province : data) {
            provinceNames.add(province.getName());
            List<String> cities = new ArrayList<>();
            List<List<String>> districts = new ArrayList<>();
            // A province without cities still adds an empty city list and an empty district list,
            // so index i stays aligned across all three lists.
            if (province.getCity() != null) {
                for (ProvinceBean.CityBean city : province.getCity()) {
                    cities.add(city.getName());
                    List<String> areas = new ArrayList<>();
                    if (city.getArea() != null) areas.addAll(city.getArea());
                    // A city without districts gets one empty-string entry, so the third column
                    // has a row to select; choosing it reports districtName as "".
                    if (areas.isEmpty()) areas.add("");
                    districts.add(areas);
                }
            }
            cityNames.add(cities);
            districtNames.add(districts);
        }
        // Every index is range-checked before use, and a miss gives "" instead of an exception.
        // Example: options1 = 2 and options2 = 5 when province 2 has 3 cities gives cityName "",
        // areas becomes an empty list, and districtName is "".
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            // With no listener or an out-of-range province index, nothing is reported.
            if (listener == null || options1 < 0 || options1 >= provinceNames.size()) return;
            AddressInfo info = new AddressInfo();
            info.proviceName = provinceNames.get(options1);
            List<String> cities = cityNames.get(options1);
            info.cityName = options2 >= 0 && options2 < cities.size() ? cities.get(options2) : "";
            List<List<String>> districts = districtNames.get(options1);
            List<String> areas = options2 >= 0 && options2 < districts.size() ? districts.get(options2) : new ArrayList<>();
            info.districtName = options3 >= 0 && options3 < areas.size() ? areas.get(options3) : "";
            listener.onCityClick(info);
        }).build();
        // The three lists must keep the alignment built above, or the second and third columns
        // show another province's entries.
        picker.setPicker(provinceNames, cityNames, districtNames);
        return picker;
    }

    /**
     * Reads through the given context's assets only on the first call that finds the cache empty.
     */
    private List<ProvinceBean> loadProvinces(Context context) {
        if (provinces == null) {
            try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), StandardCharsets.UTF_8)) {
                provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
                }.getType());
            } catch (Exception e) {
                // Any failure, such as a missing asset or malformed JSON, ends up here and leaves
                // the cache empty.
                provinces = null;
            }
        }
        // Gson returns null for a JSON null, and a failed read leaves null too; either way the
        // picker gets an empty list and shows no rows.
        return provinces == null ? new ArrayList<>() : provinces;
    }
}
