// Stand-in for the app's backend (not to be had): lives and activities — lists, details, booking and sign-up with the form, e-tickets, documents, the stream and the replay.
package com.selrario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The seed lives and activities ({@code lives.json}); their times are kept relative to the server's start, so a
 * live is on air, one is announced and one has ended with a replay. Users book lives and sign up for activities
 * (the form's required fields, and an SMS code when the mobile is not the account's); a sign-up holds an e-ticket.
 */
class Lives extends Area {
    private final List<JsonObject> items;
    private final Map<String, Map<String, String>> bookings = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> signUps = new HashMap<>();
    private int ticketSeq = 0;

    Lives(Backend backend, Uploads uploads, File dataDir) {
        super(backend, uploads);
        items = seed(dataDir, "lives.json");
        long start = now();
        for (JsonObject it : items) {
            long s = start + it.get("start_offset").getAsLong();
            it.addProperty("start_dtime", String.valueOf(s));
            it.addProperty("end_dtime", String.valueOf(s + it.get("length").getAsLong()));
        }
    }

    @Override
    JsonElement call(String path, Map<String, String> p) throws Backend.ApiError {
        switch (path) {
            case "Live.indexList": return indexList(p);
            case "Live.liveOrActiveDetails": return details(p);
            case "Live.activeDocumentInfo": return document(p);
            case "Live.getApplyForm": return applyForm(p);
            case "Live.liveOrActiveApply": return apply(p);
            case "Live.getETicket": return ticket(p);
            case "Live.liveWatch": return watch(p);
            case "Live.liveReplay": return replay(p);
            case "Live.getOneVideoPlaySign": return playSign(need(p, "vid", "参数错误"), "", "");
            default: throw unknown(path);
        }
    }

    JsonObject item(String id) throws Backend.ApiError {
        for (JsonObject it : items) if (str(it, "id").equals(id)) return it;
        throw notThere();
    }

    private static boolean isLive(JsonObject it) {
        return "live".equals(str(it, "type"));
    }

    private static long start(JsonObject it) {
        return it.get("start_dtime").getAsLong();
    }

    private static long end(JsonObject it) {
        return it.get("end_dtime").getAsLong();
    }

    /** "2" announced, "3" on now, "4" over; the list's label beside it. */
    private static String[] state(JsonObject it) {
        long now = now();
        if (now < start(it)) return new String[]{"2", isLive(it) ? "预告" : "报名中"};
        if (now < end(it)) return new String[]{"3", isLive(it) ? "直播中" : "进行中"};
        return new String[]{"4", isLive(it) ? (it.has("replay") ? "回放" : "已结束") : "已结束"};
    }

    private JsonObject row(JsonObject it, String uid) {
        JsonObject r = new JsonObject();
        r.add("id", it.get("id"));
        r.add("title", it.get("title"));
        JsonArray thumbs = new JsonArray();
        thumbs.add(file(str(it, "thumb")));
        r.add("thumb", thumbs);
        r.add("start_dtime", it.get("start_dtime"));
        r.add("end_dtime", it.get("end_dtime"));
        r.add("address", it.get("address"));
        r.add("mp_id", it.get("mp_id"));
        r.add("mp_info", mp(str(it, "mp_id"), uid));
        r.addProperty("act_type", str(it, "type"));
        String[] state = state(it);
        r.addProperty("status", state[0]);
        r.addProperty("state", state[0]);
        r.addProperty("state_str", state[1]);
        r.addProperty("is_free", "1");
        return r;
    }

    /** A store's lives or activities (type) as its blocks read them. */
    JsonArray storeRows(String mpId, String type, String uid) {
        JsonArray rows = new JsonArray();
        for (JsonObject it : items) {
            if (!str(it, "mp_id").equals(mpId) || !type.equals(str(it, "type"))) continue;
            JsonObject r = row(it, uid);
            r.addProperty("thumb", file(str(it, "thumb")));
            r.add("live_guest", it.get("live_guest"));
            rows.add(r);
        }
        return rows;
    }

    /** On air first, then announced, then over. */
    private static int rank(JsonObject it) {
        return "3".equals(state(it)[0]) ? 0 : "2".equals(state(it)[0]) ? 1 : 2;
    }

    /** type live|active, page by page: on air, announced, over, the latest start first in each. */
    private JsonObject indexList(Map<String, String> p) {
        String type = p.getOrDefault("type", "live");
        String uid = viewer(p);
        List<JsonObject> of = new ArrayList<>();
        for (JsonObject it : items) if (type.equals(str(it, "type"))) of.add(it);
        of.sort((x, y) -> rank(x) != rank(y) ? Integer.compare(rank(x), rank(y)) : Long.compare(start(y), start(x)));
        JsonArray list = new JsonArray();
        for (JsonObject it : pageOf(of, page(p), Backend.PAGE_SIZE)) list.add(row(it, uid));
        return list(list);
    }

    /**
     * The user's bookings (type live) or sign-ups (active), the last made first, as 我的直播 and 我的活动 read them;
     * a sign-up shows its ticket ("电子票", status 3) until the activity ends.
     */
    JsonArray mine(String uid, String type, int page) throws Backend.ApiError {
        List<JsonObject> of = new ArrayList<>();
        for (String id : ("live".equals(type) ? bookings.getOrDefault(uid, new HashMap<>()) : signUps.getOrDefault(uid, new HashMap<>())).keySet()) of.add(0, item(id));
        JsonArray list = new JsonArray();
        for (JsonObject it : pageOf(of, page, Backend.PAGE_SIZE)) {
            JsonObject r = row(it, uid);
            if (!isLive(it)) {
                r.addProperty("status", now() < end(it) ? "3" : "-1");
                r.addProperty("state_str", now() < end(it) ? "电子票" : "已过期");
            }
            list.add(r);
        }
        return list;
    }

    JsonObject signUp(String uid, String id) {
        return uid == null ? null : signUps.getOrDefault(uid, new HashMap<>()).get(id);
    }

    /** The action button: what the user can do now with this live or activity. */
    private JsonObject button(JsonObject it, String uid) {
        long now = now();
        String code;
        String text;
        if (isLive(it)) {
            if (now >= end(it)) {
                code = it.has("replay") ? "2" : "0";
                text = it.has("replay") ? "观看回放" : "直播已结束";
            } else if (now >= start(it)) {
                code = "1";
                text = "观看直播";
            } else if (uid != null && bookings.getOrDefault(uid, new HashMap<>()).containsKey(str(it, "id"))) {
                code = "-1";
                text = "已预约";
            } else {
                code = "5";
                text = "预约直播";
            }
        } else if (signUp(uid, str(it, "id")) != null) {
            code = "4";
            text = "查看电子票";
        } else if (now >= end(it)) {
            code = "0";
            text = "活动已结束";
        } else if (it.has("form")) {
            code = "3";
            text = "立即报名";
        } else {
            code = "0";
            text = "无需报名";
        }
        JsonObject b = new JsonObject();
        b.addProperty("code", code);
        b.addProperty("string", text);
        return b;
    }

    private JsonObject details(Map<String, String> p) throws Backend.ApiError {
        JsonObject it = item(need(p, "id", "参数错误"));
        String uid = viewer(p);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "title", "brief", "content", "start_dtime", "end_dtime", "address"}) out.addProperty(k, str(it, k));
        out.addProperty("thumb", file(str(it, "thumb")));
        out.addProperty("act_type", str(it, "type"));
        out.addProperty("live_guest", str(it, "live_guest"));
        out.add("images", new JsonArray());
        out.addProperty("is_adv", "0");
        out.addProperty("adv_name", "");
        out.addProperty("adv_url", "");
        out.add("follow", mp(str(it, "mp_id"), uid));
        out.addProperty("is_store", uid != null && backend.favouritesOf(uid).contains((isLive(it) ? "live" : "active") + ":" + str(it, "id")) ? "1" : "0");
        out.add("button", button(it, uid));
        out.addProperty("h5", backend.baseUrl() + (isLive(it) ? "live/" : "active/") + str(it, "id"));
        out.add("relevant_product", new JsonArray());
        out.add("relevant_course", new JsonArray());
        JsonArray data = new JsonArray();
        boolean open = !it.has("form") || signUp(uid, str(it, "id")) != null;
        for (JsonElement e : array(it, "docs")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("doc_id", d.get("doc_id"));
            row.add("title", d.get("title"));
            row.add("lm", d.get("lm"));
            row.addProperty("pub_dtime", str(it, "end_dtime"));
            row.addProperty("is_read", open ? "1" : "0");
            data.add(row);
        }
        out.add("data", data);
        return out;
    }

    /** doc_id: a material of an activity — its text, the play parameters of an audio or video (vid), and its file (attach). */
    private JsonObject document(Map<String, String> p) throws Backend.ApiError {
        String docId = need(p, "doc_id", "参数错误");
        for (JsonObject it : items) {
            for (JsonElement e : array(it, "docs")) {
                JsonObject d = e.getAsJsonObject();
                if (!str(d, "doc_id").equals(docId)) continue;
                if (it.has("form") && signUp(viewer(p), str(it, "id")) == null) throw error("您还没有报名，暂时无法查看资料");
                JsonObject out = new JsonObject();
                out.add("title", d.get("title"));
                out.addProperty("pub_dtime", str(it, "end_dtime"));
                out.addProperty("brief", str(d, "brief"));
                out.addProperty("content", str(d, "content"));
                out.add("images", new JsonArray());
                out.add("mp_info", mp(str(it, "mp_id"), viewer(p)));
                if (d.has("vid")) out.add("playParams", playSign(str(d, "vid"), file(str(d, "cover")), str(d, "title")).get("playParams"));
                if (d.has("file")) {
                    JsonObject attach = new JsonObject();
                    attach.add("type", d.get("lm"));
                    attach.add("id", d.get("doc_id"));
                    attach.add("name", d.get("name"));
                    attach.addProperty("size", uploads.size(str(d, "file")));
                    attach.addProperty("src", file(str(d, "file")));
                    out.add("attach", attach);
                }
                return out;
            }
        }
        throw notThere();
    }

    /** {data:[{data:[item, child item]}]}: the activity's form rows, the account's mobile filled in. */
    private JsonObject applyForm(Map<String, String> p) throws Backend.ApiError {
        JsonObject it = item(need(p, "id", "参数错误"));
        JsonObject acc = backend.accountOf(user(p));
        if (!it.has("form")) throw error("该活动无需报名");
        JsonArray rows = new JsonArray();
        for (JsonElement e : it.getAsJsonArray("form")) {
            JsonArray fields = e.getAsJsonArray().deepCopy();
            for (JsonElement f : fields) {
                JsonObject field = f.getAsJsonObject();
                if ("data[mobile]".equals(str(field, "key"))) field.addProperty("val", str(acc, "mobile"));
                if ("data[name]".equals(str(field, "key"))) field.addProperty("val", str(acc, "nick_name"));
            }
            JsonObject row = new JsonObject();
            row.add("data", fields);
            rows.add(row);
        }
        return wrap(rows);
    }

    private static JsonObject wrap(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("data", rows);
        return out;
    }

    /** A live is booked; an activity is signed up for with its form (a mobile other than the account's needs its SMS code). */
    private JsonObject apply(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        JsonObject it = item(need(p, "id", "参数错误"));
        String id = str(it, "id");
        if (isLive(it)) {
            if (now() >= start(it)) throw error("直播已开始，无需预约");
            bookings.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(id, String.valueOf(now()));
            return new JsonObject();
        }
        if (!it.has("form")) throw error("该活动无需报名");
        if (now() >= end(it)) throw error("活动已结束");
        if (signUp(uid, id) != null) throw error("您已报名该活动");
        JsonObject acc = backend.accountOf(uid);
        for (JsonElement e : it.getAsJsonArray("form")) {
            for (JsonElement f : e.getAsJsonArray()) {
                JsonObject field = f.getAsJsonObject();
                String key = str(field, "key");
                if (field.get("is_must").getAsInt() == 1 && key.startsWith("data[") && (p.get(key) == null || p.get(key).trim().isEmpty())) {
                    throw error("请填写" + str(field, "name"));
                }
            }
        }
        String mobile = p.get("data[mobile]");
        if (mobile != null && !mobile.equals(str(acc, "mobile"))) {
            Map<String, String> code = new HashMap<>();
            code.put("captcha", p.get("data[code]"));
            code.put("internat_code", p.get("internat_code"));
            backend.checkSmsCode(mobile, code);
        }
        JsonObject ticket = new JsonObject();
        ticket.addProperty("code", String.format("E%s%04d", id, ++ticketSeq));
        ticket.addProperty("user_name", p.getOrDefault("data[name]", str(acc, "nick_name")));
        ticket.addProperty("mobile", mobile == null ? str(acc, "mobile") : mobile);
        ticket.addProperty("is_sign", 0);
        for (Map.Entry<String, String> e : p.entrySet()) if (e.getKey().startsWith("data[")) ticket.addProperty(e.getKey(), e.getValue());
        ticket.addProperty("qr_image", qr(ticket.get("code").getAsString()));
        signUps.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(id, ticket);
        JsonObject info = new JsonObject();
        info.add("title", it.get("title"));
        info.add("brief", it.get("brief"));
        info.addProperty("thumb", file(str(it, "thumb")));
        info.addProperty("h5", backend.baseUrl() + "active/" + id);
        JsonObject out = new JsonObject();
        out.addProperty("location_state", "3");
        out.addProperty("title", "报名成功");
        out.add("info", info);
        out.add("mp_info", mp(str(it, "mp_id"), uid));
        return out;
    }

    /** The user's e-ticket of an activity signed up for: its number and QR picture. */
    private JsonObject ticket(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        JsonObject it = item(need(p, "id", "参数错误"));
        JsonObject t = signUp(uid, str(it, "id"));
        if (t == null) throw error("您还没有报名该活动");
        JsonObject out = new JsonObject();
        out.add("title", it.get("title"));
        out.add("user_name", t.get("user_name"));
        out.add("mobile", t.get("mobile"));
        out.add("qrcode", t.get("code"));
        out.add("address", it.get("address"));
        out.addProperty("qr_link", file(str(t, "qr_image")));
        out.add("start_dtime", it.get("start_dtime"));
        out.add("end_dtime", it.get("end_dtime"));
        out.add("mp_info", mp(str(it, "mp_id"), uid));
        return out;
    }

    /** A ticket of activity id by its number or its sign-up's mobile, for the ticket checker: {mobile,user_name,is_sign}. */
    JsonObject ticketByCode(String id, String code) throws Backend.ApiError {
        for (Map<String, JsonObject> of : signUps.values()) {
            JsonObject t = of.get(id);
            if (t != null && (str(t, "code").equals(code) || str(t, "mobile").equals(code))) return t;
        }
        throw error("票号不存在");
    }

    /** A QR picture of the code, kept and named "qr-<code>.png". */
    String qr(String code) {
        try {
            BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return uploads.put("qr-" + code + ".png", out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stream of a live on air: its play_url, with the room's account. */
    private JsonObject watch(Map<String, String> p) throws Backend.ApiError {
        JsonObject it = item(need(p, "id", "参数错误"));
        if (!isLive(it)) throw notThere();
        if (now() < start(it)) throw error("直播尚未开始");
        if (now() >= end(it)) throw error("直播已结束");
        JsonObject out = new JsonObject();
        out.add("id", it.get("id"));
        out.add("title", it.get("title"));
        out.addProperty("thumb", file(str(it, "thumb")));
        out.addProperty("adv_name", "");
        out.addProperty("adv_url", "");
        out.addProperty("play_url", file(str(it, "play_url")));
        out.add("mp_info", mp(str(it, "mp_id"), viewer(p)));
        return out;
    }

    /** A replay's play parameters {playParams:{VideoMeta:{VideoId,CoverURL,Title},PlayAuth}} (Aliyun's VOD form). */
    private JsonObject replay(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "id", "参数错误");
        JsonObject it = null;
        for (JsonObject x : items) if (str(x, "id").equals(id)) it = x;
        if (it == null || !it.has("replay") || now() < end(it)) throw new Backend.ApiError(100111, "暂无回放");
        JsonObject r = it.getAsJsonObject("replay");
        JsonObject out = playSign(str(r, "video_id"), file(str(r, "cover")), str(it, "title"));
        out.addProperty("adv_name", "");
        out.addProperty("adv_url", "");
        out.add("mp_info", mp(str(it, "mp_id"), viewer(p)));
        return out;
    }

    /**
     * A video's play parameters in Aliyun's VOD form, {playParams:{VideoMeta:{VideoId,CoverURL,Title},PlayAuth}}, and
     * again in the member names the Gson entities read (videoMeta, playAuth).
     */
    static JsonObject playSign(String vid, String cover, String title) {
        JsonObject meta = new JsonObject();
        meta.addProperty("VideoId", vid);
        meta.addProperty("CoverURL", cover);
        meta.addProperty("Title", title);
        JsonObject meta2 = new JsonObject();
        meta2.addProperty("videoId", vid);
        meta2.addProperty("coverURL", cover);
        meta2.addProperty("title", title);
        JsonObject params = new JsonObject();
        params.add("VideoMeta", meta);
        // PlayAuth here is only "auth-" followed by the video id, under both member names, unlike
        // Aliyun VOD, where PlayAuth is an authorization the service issues for that video.
        params.addProperty("PlayAuth", "auth-" + vid);
        params.add("videoMeta", meta2);
        params.addProperty("playAuth", "auth-" + vid);
        JsonObject out = new JsonObject();
        out.add("playParams", params);
        return out;
    }

    /** The lives and activities as a tag list's rows (type live|active, times as epochs the list formats). */
    List<JsonObject> tagRows(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : items) {
            JsonObject r = row(it, uid);
            r.add("type", it.get("type"));
            r.add("pub_dtime", it.get("start_dtime"));
            out.add(r);
        }
        return out;
    }
}
