// Stand-in for the app's backend (not to be had): serves the Webservice / EasyHttpUtils paths and the live-chat websocket on this machine.
package com.selrario.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend stand-in. Every request is answered by {@link Backend} from the data it keeps:
 * {@code /<version>/index.php?c=..&a=..} with form fields (Retrofit's Webservice and EasyHttpUtils alike),
 * and the older MVP screens' {@code /index.php?v=..&c=..&a=..} (c and a in the query or the fields),
 * answered as {@code {"errcode":..,"errstr":..,"data":..}}; a websocket upgrade ({@code ?session=..}) opens the live chat;
 * {@code /<name>.html} serves the app's web pages from {@code <data>/pages}, {@code /images/<name>.png} the seed data's pictures;
 * any other path is not found (404).
 */
public class StubServer {
    public static final int DEFAULT_PORT = 18080;

    private final File dataDir;
    private final Backend backend;
    private MockWebServer server;

    public StubServer() {
        this(new File(System.getProperty("stubserver.data", "stubs/server/data")));
    }

    public StubServer(File dataDir) {
        this.dataDir = dataDir;
        backend = new Backend(dataDir);
    }

    public Backend backend() {
        return backend;
    }

    public void start(int port) throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        backend.setSocketAddress("ws://127.0.0.1", String.valueOf(server.getPort()));
        Backend.log("listening on " + baseUrl());
    }

    public void stop() throws IOException {
        if (server != null) {
            backend.chat().closeAll();
            server.shutdown();
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            String session = url.queryParameter("session");
            return new MockResponse().withWebSocketUpgrade(new ChatListener(session));
        }
        if (url.encodedPath().endsWith(".html")) {
            return page(url.pathSegments().get(url.pathSize() - 1));
        }
        if (url.encodedPath().startsWith("/images/")) {
            return image(url.pathSegments().get(url.pathSize() - 1));
        }
        if (url.encodedPath().startsWith("/files/")) {
            return backend.paths().uploads.serve(url.pathSegments().get(url.pathSize() - 1));
        }
        Map<String, String> params = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseForm(request.getBody().readUtf8()));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            params.putAll(backend.paths().uploads.keep(type, request.getBody().clone().readByteArray()));
            params.putAll(parseMultipart(type, request.getBody().readUtf8()));
        }
        if (!url.encodedPath().endsWith("/index.php") || params.get("c") == null) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject body = new JsonObject();
        try {
            JsonElement data = backend.call(params.get("c"), params.get("a"), params);
            body.addProperty("errcode", 0);
            body.addProperty("errstr", "");
            body.add("data", data);
            if (Backend.TOP_LEVEL.contains(params.get("c") + "." + params.get("a"))) {
                for (Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) body.add(e.getKey(), e.getValue());
            }
        } catch (Backend.ApiError e) {
            body.addProperty("errcode", e.code);
            body.addProperty("errstr", e.getMessage());
            // the older screens' paths sit at the base URL; their reader takes "data" from every answer
            if (url.pathSize() == 1) body.add("data", JsonNull.INSTANCE);
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }

    /** The app's web pages (help, logout, ...) kept as files beside the seed data. */
    private MockResponse page(String name) {
        File file = new File(dataDir, "pages/" + name);
        if (!file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    /** The pictures the seed data names ("images/<name>.png"), kept beside it. */
    private MockResponse image(String name) {
        File file = new File(dataDir, "images/" + name);
        if (!file.isFile()) {
            return new MockResponse().setResponseCode(404);
        }
        try {
            return new MockResponse().setHeader("Content-Type", "image/png")
                    .setBody(new okio.Buffer().write(java.nio.file.Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(k, v);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /** A multipart body's parts by name: a text part's value, a file part's file name. */
    static Map<String, String> parseMultipart(String type, String body) {
        Map<String, String> map = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (end < 0 || !m.find()) continue;
            map.put(m.group(1), m.group(3) != null ? m.group(3) : part.substring(end + 4, part.length() - 2));
        }
        return map;
    }

    /** One websocket connection: answers {"mod","action",...} frames through the backend's chat. */
    private class ChatListener extends WebSocketListener {
        private final String session;

        ChatListener(String session) {
            this.session = session;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            backend.chat().open(webSocket, session);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            backend.chat().onFrame(webSocket, session, text);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            backend.chat().close(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            backend.chat().close(webSocket);
        }
    }

    /** Runs the stand-in by itself: {@code StubServer [port]}. */
    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Thread.currentThread().join();
    }
}
