/*
 * JSON to bean conversion with Gson (so @SerializedName names are honoured). Malformed or empty
 * input gives null rather than an exception, so a bad reply body does not crash a callback.
 */
package com.ixvera.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) return null;
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        return parseObject(json, clazz);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) return null;
        try {
            return (List<T>) GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
