// Stand-in for the ad service of the app's ad SDK (com.taltetro.ad.sdk.http.Urls), on this machine.
package com.taltetro.adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Answers the SDK's requests in its wire format: JSON replies with a status object (code 20000 is
 * success); the data endpoint's "ret" and the "p" parameter of reports are URL-safe Base64 of JSON
 * text. Every slot gets the same strategy: channel 1 (the ad service itself) with template 1
 * (image on top, text below) for template feeds. The ads reply carries one ad of each kind
 * (splash, banner, interstitial, three feed items, a reward video); images are plain PNGs served
 * here. Each request is kept in {@link #requests()} as "METHOD path codeid", and the channelCodeId
 * header of each one that carries it in {@link #channelCodeIds()} as "path codeid channelCodeId".
 *
 * <pre>
 *   AdServer server = new AdServer();
 *   int port = server.start(0);            // 0 picks a free port
 *   System.setProperty(AdServer.BASE_URL_PROPERTY, server.baseUrl());
 *   ...
 *   server.stop();
 * </pre>
 */
public class AdServer {

    /** The system property the SDK's Urls reads its base URL from. */
    public static final String BASE_URL_PROPERTY = "csh.ad.base_url";

    private static final String OK = "{\"status\":{\"code\":20000,\"desc\":\"ok\"}}";

    private HttpServer server;

    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private final List<String> channelCodeIds = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Starts on 127.0.0.1 at the given port (0 for a free one) and returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public List<String> channelCodeIds() {
        synchronized (channelCodeIds) {
            return new ArrayList<>(channelCodeIds);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String codeId = exchange.getRequestHeaders().getFirst("codeid");
        byte[] body = exchange.getRequestBody().readAllBytes();
        requests.add(exchange.getRequestMethod() + " " + path + " " + codeId);
        String channelCodeId = exchange.getRequestHeaders().getFirst("channelCodeId");
        if (channelCodeId != null) {
            channelCodeIds.add(path + " " + codeId + " " + channelCodeId);
        }
        try {
            if (path.startsWith("/img/")) {
                send(exchange, "image/png", image(path));
            } else if (path.equals("/v2/ad/data")) {
                Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
                send(exchange, "application/json", data(form.get("k")).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/ad/v2/ads")) {
                send(exchange, "application/json", ads().getBytes(StandardCharsets.UTF_8));
            } else {
                // events, exposure, reward, deeplink, log, channel and third-party lists
                send(exchange, "application/json", OK.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    /** k2 strategy, k3 settings, k4 device facts wanted; k5 (reports) only acknowledged. */
    private String data(String k) {
        String ret;
        if ("k2".equals(k)) {
            ret = "{\"adCount\":1,\"ads\":[{\"ids\":[1],\"ratio\":1.0,\"items\":[]}],"
                    + "\"pathInfo\":{\"path\":\"none\"},\"imageWidth\":640,\"imageHeight\":360,"
                    + "\"showConfig\":{\"code\":1,\"count\":6,\"message\":\"16:9\"}}";
        } else if ("k3".equals(k)) {
            ret = "{}";
        } else if ("k4".equals(k)) {
            ret = "{\"visible\":false,\"clicked\":false,\"exposed\":false,\"level\":0}";
        } else {
            return OK;
        }
        return "{\"status\":{\"code\":20000,\"desc\":\"ok\"},\"ret\":\"" + encode(ret) + "\"}";
    }

    private String ads() {
        String base = baseUrl();
        String full = item(base, "s1", "Splash", 1080, 1920);
        String banner = item(base, "b1", "Banner", 640, 100);
        String popup = item(base, "p1", "Interstitial", 600, 500);
        String feed = "[" + item(base, "f1", "Feed one", 640, 360) + "," + item(base, "f2", "Feed two", 640, 360)
                + "," + item(base, "f3", "Feed three", 640, 360) + "]";
        String reward = "{\"adid\":\"r1\",\"title\":\"Reward video\",\"desc\":\"Watch to the end\","
                + "\"videoUrl\":\"" + base + "/video/r1.mp4\",\"clcUrl\":\"" + base + "/click/r1\","
                + "\"imageSrc\":\"" + base + "/img/640x360.png\",\"adw\":640,\"adh\":360,\"channelId\":1}";
        return "{\"status\":{\"code\":20000,\"desc\":\"ok\"},\"message\":\"\",\"ads\":{"
                + "\"full\":" + full + ",\"banner\":" + banner + ",\"popup\":" + popup
                + ",\"flowinfo\":{\"channelId\":1,\"adLogo\":\"" + base + "/img/40x20.png\",\"adText\":\"\",\"ads\":" + feed + "}"
                + ",\"rewardvideo\":" + reward + "}}";
    }

    private static String item(String base, String id, String title, int w, int h) {
        return "{\"adid\":\"" + id + "\",\"title\":\"" + title + "\",\"desc\":\"" + title + " ad\","
                + "\"creativeType\":\"IMAGE\",\"imgSrc\":\"" + base + "/img/" + w + "x" + h + ".png\","
                + "\"adw\":" + w + ",\"adh\":" + h + ",\"clcUrl\":\"" + base + "/click/" + id + "\",\"channelId\":1,"
                + "\"callbackNoticeUrls\":[\"" + base + "/track/show/" + id + "\"],"
                + "\"exposureNoticeUrls\":[\"" + base + "/track/exposure/" + id + "\"],"
                + "\"clickNoticeUrls\":[\"" + base + "/track/click/" + id + "__DX__\"]}";
    }

    /** A solid PNG of the size the path names, e.g. /img/640x360.png. */
    private static byte[] image(String path) throws IOException {
        String[] size = path.substring("/img/".length()).replace(".png", "").split("x");
        int w = Math.max(1, Math.min(2000, Integer.parseInt(size[0])));
        int h = Math.max(1, Math.min(2000, Integer.parseInt(size[1])));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(0x3D, 0x7E, 0xC9).getRGB();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static String encode(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
