/*
 * The app's SharedPreferences store ("share_data"): plain values by key, and whole objects
 * saved as JSON. get() returns the stored value in the type of the default given.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class SPUtils {

    /**
     * All reads and writes go to this one preferences file.
     */
    private static final String FILE_NAME = "share_data";
    private static final SPUtils INSTANCE = new SPUtils();
    private final Gson gson = new Gson();

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp(Context context) {
        // Uses the application context, so any context passed in reaches the same file.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // The stored type follows the value's runtime class. Any other type, such as a Double, is
        // stored as its toString text.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value puts a null string, which SharedPreferences treats like remove.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() writes to disk in the background, but get sees the new value at once.
        editor.apply();
    }

    /**
     * The default's class picks the getter. A key stored as Long and read with an Integer default
     * makes SharedPreferences throw ClassCastException.
     */
    public Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) return sp.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return sp.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Float) return sp.getFloat(key, (Float) defaultValue);
        // A null or String default, or any other type, reads the value as text.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public void saveObject(Context context, String key, Object object) {
        // Saving null removes the key.
        sp(context).edit().putString(key, object == null ? null : gson.toJson(object)).apply();
    }

    /**
     * The object saved under key, or null when there is none.
     */
    public <T> T readObject(Context context, String key, Class<T> clazz) {
        // A missing key, an empty string or malformed JSON gives null through
        // JSONUtils.parseObject.
        return JSONUtils.parseObject(sp(context).getString(key, null), clazz);
    }

    public void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
