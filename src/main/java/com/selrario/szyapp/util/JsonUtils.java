/*
 * Wraps one shared Gson and JsonParser. The getXByKey readers return a fallback instead of null,
 * so the next read on their result never meets a null. The conversion methods turn text or
 * elements into model objects and lists. parse, parseObject, toJsonObject and parseJsonObject all
 * end in obj2json.
 */
package com.selrario.szyapp.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's JSON. A missing or null key reads as "" for a string and as an empty object or
 * array, so the parsers can chain reads without null checks.
 */
public class JsonUtils {

    /**
     * Gson is thread-safe once built, so this one instance serves every call.
     */
    private static final Gson GSON = new Gson();

    public static String getStringByKey(JsonObject object, String key) {
        // Both checks matter: a key present with a JSON null holds a JsonNull, not a Java null,
        // and would otherwise read as "null".
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            return "";
        }
        JsonElement element = object.get(key);
        // A number or boolean comes back as its text, e.g. 12 gives "12"; an object or array comes
        // back as its JSON, e.g. {"a":1} gives that same text.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static JsonObject getJsonObjByKey(JsonObject object, String key) {
        // A key holding any other type, say a string, also yields a new empty object, which is not
        // attached to object.
        if (object == null || !object.has(key) || !object.get(key).isJsonObject()) {
            return new JsonObject();
        }
        return object.getAsJsonObject(key);
    }

    public static JsonArray getJsonArrByKey(JsonObject object, String key) {
        if (object == null || !object.has(key) || !object.get(key).isJsonArray()) {
            return new JsonArray();
        }
        return object.getAsJsonArray(key);
    }

    /**
     * Unlike the key readers there is no fallback: Gson throws JsonSyntaxException when the
     * element doesn't fit clazz.
     */
    public static <T> T json2obj(JsonElement element, Class<T> clazz) {
        return GSON.fromJson(element, clazz);
    }

    public static <T> T json2obj(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static JsonObject obj2json(String json) {
        // Throws when the text is not a JSON object, e.g. "[1]" parses to an array and
        // getAsJsonObject throws IllegalStateException.
        return new JsonParser().parse(json).getAsJsonObject();
    }

    public static <T> List<T> jsonArr2List(JsonArray array, Class<? extends T> clazz) {
        List<T> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    /**
     * The elements' text: a JSON null becomes a null entry.
     */
    public static List<String> jsonArr2List(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            // Same text rule as getStringByKey, except that a JSON null stays a null entry here
            // instead of becoming "".
            list.add(element.isJsonNull() ? null : element.isJsonPrimitive() ? element.getAsString() : element.toString());
        }
        return list;
    }

    public static List<JsonObject> jsonArr2ListJson(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            // Every element must be an object; a string or null element makes getAsJsonObject
            // throw IllegalStateException.
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    public static <T> List<T> getListObjByJsonString(String json, Class<T> clazz) {
        return jsonArr2List(new JsonParser().parse(json).getAsJsonArray(), clazz);
    }

    public static String getJsonStringByList(List<?> list) {
        return GSON.toJson(list);
    }

    public static JsonObject parse(String json) {
        return obj2json(json);
    }

    public static JsonObject parseObject(String json) {
        return obj2json(json);
    }

    /**
     * Trimmed: a text column read back with Cursor.getBlob ends in the NUL that SQLite keeps.
     */
    public static JsonObject parseJsonObject(String json) {
        // trim drops every char up to a space, NUL included, so {"a":1} followed by NUL parses as
        // {"a":1}.
        return obj2json(json.trim());
    }

    public static JsonObject toJsonObject(String json) {
        return obj2json(json);
    }

    public static JsonArray toJsonArray(String json) {
        return new JsonParser().parse(json).getAsJsonArray();
    }
}
