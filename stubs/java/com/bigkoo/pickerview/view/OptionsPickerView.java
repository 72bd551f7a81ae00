/*
 * Stand-in for Android-PickerView (not served by the registry): up to three linked columns of
 * options (e.g. province / city / district) as NumberPicker wheels; the second and third column
 * follow the choice in the one before. returnData reports the three positions to the
 * OnOptionsSelectListener (-1 for a column that has nothing).
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> items1 = new ArrayList<>();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker picker = new NumberPicker(options.context);
            int column = i;
            picker.setOnValueChangedListener((p, oldVal, newVal) -> refresh(column + 1));
            wheels[i] = picker;
            wheelRow.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? new ArrayList<>() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(wheels[0], items1);
        refresh(1);
    }

    /** Refills the columns from {@code column} on, after the column before it changed. */
    private void refresh(int column) {
        if (column <= 1) {
            fill(wheels[1], pick(items2, position(0)));
        }
        if (column <= 2) {
            List<List<T>> cities = pick(items3, position(0));
            fill(wheels[2], pick(cities, position(1)));
        }
    }

    private static <E> List<E> pick(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return null;
        }
        return lists.get(index);
    }

    private void fill(NumberPicker picker, List<T> items) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(0);
        if (items == null || items.isEmpty()) {
            picker.setVisibility(items == null ? android.view.View.GONE : android.view.View.VISIBLE);
            picker.setTag(0);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            // This stub shows each item through String.valueOf, while Android-PickerView shows the
            // getPickerViewText of items that implement IPickerViewData.
            names[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(names);
        picker.setMaxValue(names.length - 1);
        picker.setValue(0);
        picker.setTag(names.length);
        picker.setVisibility(android.view.View.VISIBLE);
    }

    private int position(int column) {
        NumberPicker picker = wheels[column];
        Object count = picker.getTag();
        return count instanceof Integer && (Integer) count > 0 ? picker.getValue() : -1;
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // This stub passes null as the view, unlike Android-PickerView, which passes the
            // confirm view that was clicked.
            options.optionsSelectListener.onOptionsSelect(position(0), position(1), position(2), null);
        }
    }
}
