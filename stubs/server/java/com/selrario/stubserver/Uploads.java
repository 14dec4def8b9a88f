// Stand-in for the app's backend (not to be had): files uploaded to it, kept in memory and served back, and the seed files (covers, documents) it serves.
package com.selrario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/** Files by name, served at {@code /files/<name>}: the seed files of {@code <data>/files} and every uploaded file part. */
class Uploads {
    private final Backend backend;
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq;

    Uploads(Backend backend, File dataDir) {
        this.backend = backend;
        File[] seeded = new File(dataDir, "files").listFiles();
        for (File f : seeded == null ? new File[0] : seeded) {
            try {
                files.put(f.getName(), Files.readAllBytes(f.toPath()));
            } catch (IOException e) {
                throw new IllegalStateException("seed file " + f, e);
            }
        }
    }

    /** The served address of a kept file, as the app loads it. */
    String url(String name) {
        return name == null || name.isEmpty() ? "" : backend.baseUrl() + "files/" + name;
    }

    /**
     * Keeps each file part of a multipart body under a new name; answers "@" + part name → a JSON array of
     * {url,name,size} (several parts may share a name, as "files[]" does).
     */
    synchronized Map<String, String> keep(String type, byte[] body) {
        Map<String, JsonArray> kept = new LinkedHashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            Matcher m = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"").matcher(part.substring(0, end));
            if (!m.find()) continue;
            byte[] data = part.substring(end + 4, Math.max(end + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
            String original = new String(m.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            int dot = original.lastIndexOf('.');
            String name = "upload-" + (++seq) + (dot < 0 ? "" : original.substring(dot).toLowerCase());
            files.put(name, data);
            JsonObject f = new JsonObject();
            f.addProperty("url", url(name));
            f.addProperty("name", original);
            f.addProperty("size", String.valueOf(data.length));
            kept.computeIfAbsent("@" + m.group(1), k -> new JsonArray()).add(f);
            Backend.log("kept upload " + original + " (" + data.length + " bytes) as " + url(name));
        }
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, JsonArray> e : kept.entrySet()) out.put(e.getKey(), e.getValue().toString());
        return out;
    }

    /** Keeps a file the server made itself (an e-ticket's QR picture); answers its name. */
    synchronized String put(String name, byte[] data) {
        files.put(name, data);
        return name;
    }

    synchronized String size(String name) {
        byte[] data = files.get(name);
        return data == null ? "0" : data.length < 1024 ? data.length + "B" : (data.length / 1024) + "KB";
    }

    synchronized MockResponse serve(String name) {
        byte[] data = files.get(name);
        if (data == null) return new MockResponse().setResponseCode(404);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }
}
