// Stand-in for the app's backend (not to be had): what the areas of Paths share (the login check, paging, the seed files).
package com.selrario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One area of the backend's paths, answering on the data of its own seed file and Backend's. */
abstract class Area {
    final Backend backend;
    final Uploads uploads;

    Area(Backend backend, Uploads uploads) {
        this.backend = backend;
        this.uploads = uploads;
    }

    abstract JsonElement call(String path, Map<String, String> p) throws Backend.ApiError;

    static List<JsonObject> seed(File dataDir, String name) {
        try {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                out.add(e.getAsJsonObject());
            }
            return out;
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + name + " in " + dataDir.getAbsolutePath(), e);
        }
    }

    static Backend.ApiError error(String message) {
        return new Backend.ApiError(Backend.ERROR, message);
    }

    static Backend.ApiError unknown(String path) {
        return new Backend.ApiError(Backend.ERROR, "接口暂不可用: " + path.replace('.', '/'));
    }

    static Backend.ApiError notThere() {
        return new Backend.ApiError(Backend.ERROR_CONTENT_NOT_EXIST, "内容不存在或已下架");
    }

    static String need(Map<String, String> p, String key, String message) throws Backend.ApiError {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw error(message);
        return v;
    }

    /** The logged-in user's id; a guest or an unknown token is refused as Backend refuses it. */
    String user(Map<String, String> p) throws Backend.ApiError {
        return backend.userOf(p);
    }

    /** The user's id, or null for a guest and no login. */
    String viewer(Map<String, String> p) {
        String uid = backend.tokenUser(p);
        return uid == null || uid.startsWith("guest") ? null : uid;
    }

    static int page(Map<String, String> p) {
        try {
            return p.get("page") == null ? 1 : Math.max(1, Integer.parseInt(p.get("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    static <T> List<T> pageOf(List<T> all, int page, int size) {
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static JsonObject list(JsonArray list) {
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** A seed file's path ("files/x.png") as the address the app loads. */
    String file(String path) {
        return path == null || path.isEmpty() ? "" : uploads.url(path.startsWith("files/") ? path.substring(6) : path);
    }

    /** The account card {mp_id,mp_name,mp_logo,is_auth,is_follow,brief,slogn} of an account, followed or not by uid. */
    JsonObject mp(String mpId, String uid) {
        JsonObject m = backend.mpOf(mpId, uid);
        for (String k : new String[]{"mp_id", "mp_name", "mp_logo", "is_auth", "is_follow", "brief", "slogn"}) {
            if (!m.has(k)) m.addProperty(k, k.equals("brief") || k.equals("slogn") ? str(m, "domain") : k.startsWith("is_") ? "0" : "");
        }
        return m;
    }
}
