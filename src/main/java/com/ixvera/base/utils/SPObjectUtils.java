/*
 * Keeps whole objects (such as the search history set) in SharedPreferences as JSON, keyed by
 * name. getDataSet reads a stored set back with its full generic type and gives an empty set when
 * nothing is stored.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class SPObjectUtils {

    private static final SPObjectUtils INSTANCE = new SPObjectUtils();
    private final Gson gson = new Gson();

    public static SPObjectUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("sp_object", Context.MODE_PRIVATE);
    }

    public void saveObject(String key, Object object) {
        sp().edit().putString(key, gson.toJson(object)).apply();
    }

    public <T> Set<T> getDataSet(String key, Type type) {
        String json = sp().getString(key, null);
        Set<T> set = json == null ? null : gson.fromJson(json, type);
        return set == null ? new HashSet<>() : set;
    }
}
