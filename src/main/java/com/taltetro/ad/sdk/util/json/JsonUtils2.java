/*
 * Wraps org.json calls that throw the checked JSONException, and turns JSONArrays into Java lists
 * element by element, keeping their order.
 */
package com.taltetro.ad.sdk.util.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON helpers that swallow JSONException. List readers give null for an absent array.
 */
public class JsonUtils2 {

    public static void put(JSONObject object, String key, Object value) {
        try {
            // A value that put rejects, such as a NaN double, is only printed, and the object is
            // left unchanged.
            object.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> parseList(JSONArray array) {
        if (array == null) return null;
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // The cast is unchecked, so a wrong T only fails later where an element is used, e.g.
            // a JSONObject read as a String.
            list.add((T) array.opt(i));
        }
        return list;
    }

    public static List<String> toStringList(JSONArray array) {
        if (array == null) return null;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Each element is turned into its string form, e.g. 5 gives "5".
            list.add(array.optString(i));
        }
        return list;
    }

    public static List<Integer> toIntList(JSONArray array) {
        if (array == null) return null;
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Numbers and numeric strings are converted, e.g. "7" gives 7 and 3.9 gives 3;
            // anything else, such as "abc", gives 0.
            list.add(array.optInt(i));
        }
        return list;
    }
}
