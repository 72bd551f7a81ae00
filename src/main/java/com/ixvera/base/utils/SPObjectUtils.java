/*
 * Keeps whole objects (such as the search history set) as JSON in utilcode's default SPUtils
 * store, keyed by name, so SPUtils.getInstance().remove(key) deletes them too. getDataSet reads a
 * stored set back with its full generic type and gives an empty set when nothing is stored.
 */
package com.ixvera.base.utils;

import com.blankj.utilcode.util.SPUtils;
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

    public void saveObject(String key, Object object) {
        SPUtils.getInstance().put(key, gson.toJson(object));
    }

    public <T> Set<T> getDataSet(String key, Type type) {
        String json = SPUtils.getInstance().getString(key, null);
        Set<T> set = json == null ? null : gson.fromJson(json, type);
        return set == null ? new HashSet<>() : set;
    }
}
