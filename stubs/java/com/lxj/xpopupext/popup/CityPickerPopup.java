/*
 * Stand-in for XPopupExt (not served by the registry). A bottom popup with three wheels (province,
 * city, district) over a small built-in region table, and cancel / confirm. Turning a wheel
 * refills the wheels after it and reports the choice; confirm closes the popup and hands the
 * chosen three names to the listener.
 */
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CityPickerListener;

public class CityPickerPopup extends BottomPopupView {

    /** Each row: province | city: district, district; city: district, ... */
    private static final String[] REGIONS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区,通州区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,静安区,浦东新区,闵行区",
            "天津市|天津市:和平区,河西区,南开区,河北区,滨海新区",
            "重庆市|重庆市:渝中区,江北区,南岸区,沙坪坝区,九龙坡区",
            "广东省|广州市:越秀区,天河区,海珠区,白云区,番禺区;深圳市:福田区,罗湖区,南山区,宝安区,龙岗区;东莞市:莞城街道,南城街道,东城街道",
            "浙江省|杭州市:上城区,拱墅区,西湖区,滨江区,余杭区;宁波市:海曙区,江北区,鄞州区;温州市:鹿城区,龙湾区,瓯海区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区,建邺区;苏州市:姑苏区,虎丘区,吴中区,相城区;无锡市:梁溪区,锡山区,滨湖区",
            "四川省|成都市:锦江区,青羊区,金牛区,武侯区,成华区;绵阳市:涪城区,游仙区,安州区",
            "湖北省|武汉市:江岸区,江汉区,硚口区,武昌区,洪山区;宜昌市:西陵区,伍家岗区,点军区",
            "山东省|济南市:历下区,市中区,槐荫区,天桥区;青岛市:市南区,市北区,黄岛区,崂山区",
    };

    private CityPickerListener mListener;
    private NumberPicker mProvinceWheel;
    private NumberPicker mCityWheel;
    private NumberPicker mAreaWheel;

    public CityPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CityPickerPopup setCityPickerListener(CityPickerListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton(context, "取消", 0xFF666666);
        TextView confirm = barButton(context, "确定", 0xFF1E88E5);
        cancel.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onCityConfirm(province(), city(), area(), v);
            }
        });
        bar.addView(cancel);
        bar.addView(new TextView(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        box.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        // The wheels here are platform NumberPickers, not the wheel views that XPopupExt draws for
        // its picker, so their look and scrolling follow NumberPicker.
        mProvinceWheel = new NumberPicker(context);
        mCityWheel = new NumberPicker(context);
        mAreaWheel = new NumberPicker(context);
        for (NumberPicker wheel : new NumberPicker[]{mProvinceWheel, mCityWheel, mAreaWheel}) {
            wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        box.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The provinces come only from the ten-row REGIONS table above. XPopupExt's city picker
        // loads its full region list from a data file bundled with the library.
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            provinces[i] = REGIONS[i].split("\\|")[0];
        }
        fill(mProvinceWheel, provinces);
        fillCities();
        mProvinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillCities();
            changed();
        });
        mCityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillAreas();
            changed();
        });
        mAreaWheel.setOnValueChangedListener((picker, oldVal, newVal) -> changed());
    }

    private TextView barButton(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setPadding(dp(16), dp(14), dp(16), dp(14));
        return view;
    }

    private static void fill(NumberPicker wheel, String[] values) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(0);
    }

    private String[] cityEntries() {
        return REGIONS[mProvinceWheel.getValue()].split("\\|")[1].split(";");
    }

    private void fillCities() {
        String[] entries = cityEntries();
        String[] cities = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            cities[i] = entries[i].split(":")[0];
        }
        fill(mCityWheel, cities);
        fillAreas();
    }

    private void fillAreas() {
        fill(mAreaWheel, cityEntries()[mCityWheel.getValue()].split(":")[1].split(","));
    }

    private void changed() {
        if (mListener != null) {
            mListener.onCityChange(province(), city(), area());
        }
    }

    private String province() {
        return mProvinceWheel.getDisplayedValues()[mProvinceWheel.getValue()];
    }

    private String city() {
        return mCityWheel.getDisplayedValues()[mCityWheel.getValue()];
    }

    private String area() {
        return mAreaWheel.getDisplayedValues()[mAreaWheel.getValue()];
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
