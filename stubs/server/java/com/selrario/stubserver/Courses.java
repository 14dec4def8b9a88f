// Stand-in for the app's backend (not to be had): the college's courses — lists, details, chapters, lessons' play parameters — and WeChat orders for paid courses, which stay unpaid unless a test marks one paid.
package com.selrario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The seed courses ({@code courses.json}): new courses (is_old "-1") with chapters of video and audio lessons, free
 * or paid, and older single-lesson courses, free or paid. A paid course's lessons play once its order is paid; billing is
 * never done here: an order query answers unpaid until {@link #markPaid} (a test's own call).
 */
class Courses extends Area {
    static final int ERROR_NO_COURSE = -20004;

    private final List<JsonObject> courses;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, Set<String>> bought = new HashMap<>();
    private int orderSeq;

    Courses(Backend backend, Uploads uploads, File dataDir) {
        super(backend, uploads);
        courses = seed(dataDir, "courses.json");
        for (JsonObject c : courses) c.addProperty("pub_dtime", String.valueOf(now() + c.get("pub_offset").getAsLong()));
    }

    @Override
    JsonElement call(String path, Map<String, String> p) throws Backend.ApiError {
        switch (path) {
            case "Course.newIndex": return collegeModules(p);
            case "Course.moreCourse": return moreCourses(p);
            case "Course.CourseIndex": return courseIndex(p);
            case "Course.isOld": {
                JsonObject out = new JsonObject();
                out.add("is_old", course(need(p, "id", "参数错误")).get("is_old"));
                return out;
            }
            case "Course.details": return newDetails(p);
            case "Course.courseDetails": return oldDetails(p);
            case "Course.catalog": return catalog(p);
            case "Course.playDetails": return playDetails(p);
            case "Course.courseEndPage": return endPage(p);
            case "WechatPay.courseUnifiedorder": return unifiedOrder(p);
            case "WechatPay.courseOrderquery": return orderQuery(p);
            default: throw unknown(path);
        }
    }

    JsonObject course(String id) throws Backend.ApiError {
        for (JsonObject c : courses) if (str(c, "id").equals(id)) return c;
        throw new Backend.ApiError(Backend.ERROR_CONTENT_NOT_EXIST, "课程不存在或已下架");
    }

    private static boolean free(JsonObject c) {
        return "1".equals(str(c, "delivery_model"));
    }

    private boolean owns(String uid, JsonObject c) {
        return free(c) || uid != null && bought.getOrDefault(uid, new HashSet<>()).contains(str(c, "id"));
    }

    /** A course as the college's module cells read it. */
    private JsonObject cell(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("id", c.get("id"));
        o.add("course_id", c.get("id"));
        o.addProperty("target_type", "course");
        o.add("target", c.get("id"));
        o.addProperty("lm", "course");
        o.add("title", c.get("title"));
        o.addProperty("thumb", file(str(c, "thumb")));
        o.addProperty("thumb_app", file(str(c, "thumb")));
        o.add("course_type_str", c.get("course_type_str"));
        o.add("delivery_model", c.get("delivery_model"));
        o.add("show_price", c.get("original_price"));
        o.add("price", c.get("price"));
        return o;
    }

    /** A store's courses as its course block reads them. */
    JsonArray storeRows(String mpId) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : courses) if (str(c, "mp_id").equals(mpId)) rows.add(cell(c));
        return rows;
    }

    /** A course as the course lists (CourseEntity) read it: thumb a list, course_type the kind's shown word (the row's label), mp_info {id,name,logo,isAuth}. */
    private JsonObject entity(JsonObject c, String uid) {
        JsonObject o = cell(c);
        JsonArray thumbs = new JsonArray();
        thumbs.add(file(str(c, "thumb")));
        o.add("thumb", thumbs);
        o.add("course_type", c.get("course_type_str"));
        o.add("pub_dtime", c.get("pub_dtime"));
        JsonObject m = mp(str(c, "mp_id"), uid);
        JsonObject fm = new JsonObject();
        fm.add("id", m.get("mp_id"));
        fm.add("name", m.get("mp_name"));
        fm.add("logo", m.get("mp_logo"));
        fm.add("isAuth", m.get("is_auth"));
        o.add("mp_info", fm);
        return o;
    }

    private List<JsonObject> newest() {
        List<JsonObject> all = new ArrayList<>(courses);
        all.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
        return all;
    }

    private JsonObject collegeModules(Map<String, String> p) {
        JsonObject out = new JsonObject();
        JsonArray good = new JsonArray();
        JsonArray latest = new JsonArray();
        for (JsonObject c : courses) if ("-1".equals(str(c, "is_old"))) good.add(cell(c));
        for (JsonObject c : newest()) latest.add(cell(c));
        out.add("course_good_course", good);
        out.add("course_newest_course", latest);
        JsonArray kinds = new JsonArray(); // the menu's tags: the kinds of course, each opening its tag's list
        Set<String> named = new HashSet<>();
        for (JsonObject c : courses) {
            if (!named.add(str(c, "course_type_str"))) continue;
            JsonObject kind = new JsonObject();
            kind.add("title", c.get("course_type_str"));
            kind.addProperty("thumb", file(str(c, "thumb")));
            kinds.add(kind);
        }
        out.add("course_top_tag", kinds);
        for (String k : new String[]{"course_new_bananer", "course_rec_store", "course_offline_train"}) out.add(k, new JsonArray());
        return out;
    }

    /** The courses whose title, brief or kind holds the tag, newest first, as a tag list's rows (type course, mp_info as mpInfo). */
    List<JsonObject> tagRows(String tag, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newest()) {
            if (!(str(c, "title").contains(tag) || str(c, "brief").contains(tag) || str(c, "course_type_str").contains(tag))) continue;
            JsonObject row = entity(c, uid);
            row.addProperty("type", "course");
            row.add("mp_info", mp(str(c, "mp_id"), uid));
            out.add(row);
        }
        return out;
    }

    /** The kinds of course (their shown words), each once: the search screen's course hot words. */
    List<String> kinds() {
        Set<String> kinds = new LinkedHashSet<>();
        for (JsonObject c : courses) kinds.add(str(c, "course_type_str"));
        return new ArrayList<>(kinds);
    }

    /** The courses whose title, brief or kind holds the keyword, newest first, a page of PAGE_SIZE as the course lists read them: {list}. */
    JsonObject search(String keyword, String uid, int page) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : newest()) {
            if (str(c, "title").contains(keyword) || str(c, "brief").contains(keyword) || str(c, "course_type_str").contains(keyword)) hits.add(c);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : pageOf(hits, page, Backend.PAGE_SIZE)) list.add(entity(c, uid));
        return list(list);
    }

    /** page by page, newest first: {list:[{id,title,thumb,...}],extra:{is_more}}. */
    private JsonObject moreCourses(Map<String, String> p) {
        List<JsonObject> all = newest();
        JsonArray list = new JsonArray();
        int page = page(p);
        for (JsonObject c : pageOf(all, page, Backend.PAGE_SIZE)) list.add(cell(c));
        JsonObject extra = new JsonObject();
        extra.addProperty("is_more", page * Backend.PAGE_SIZE < all.size() ? "1" : "0");
        JsonObject out = list(list);
        out.add("extra", extra);
        return out;
    }

    /** min_key: how many are shown already ("0" none); {list,min_key}. */
    private JsonObject courseIndex(Map<String, String> p) {
        int from;
        try {
            from = Integer.parseInt(p.getOrDefault("min_key", "0"));
        } catch (NumberFormatException e) {
            from = 0;
        }
        List<JsonObject> all = newest();
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + Backend.PAGE_SIZE); i++) list.add(entity(all.get(i), viewer(p)));
        JsonObject out = list(list);
        out.addProperty("min_key", String.valueOf(from + list.size()));
        return out;
    }

    private void common(JsonObject out, JsonObject c, String uid) {
        out.add("id", c.get("id"));
        out.add("title", c.get("title"));
        out.addProperty("thumb", file(str(c, "thumb")));
        out.add("brief", c.get("brief"));
        out.add("content", c.get("content"));
        out.add("images", new JsonArray());
        out.add("mp_info", mp(str(c, "mp_id"), uid));
        out.addProperty("h5", backend.baseUrl() + "course/" + str(c, "id"));
        out.addProperty("is_store", uid != null && backend.favouritesOf(uid).contains("course:" + str(c, "id")) ? "1" : "0");
        out.add("course_type_str", c.get("course_type_str"));
        JsonArray reco = new JsonArray();
        for (JsonObject o : courses) if (!o.equals(c)) reco.add(entity(o, uid));
        out.add("reco_course", reco);
    }

    /** A new course: price, teacher, the button (buy, or study once owned). */
    private JsonObject newDetails(Map<String, String> p) throws Backend.ApiError {
        JsonObject c = course(need(p, "id", "参数错误"));
        String uid = viewer(p);
        JsonObject out = new JsonObject();
        common(out, c, uid);
        out.add("price", c.get("price"));
        out.add("original_price", c.get("original_price"));
        JsonObject teacher = new JsonObject();
        teacher.add("name", c.get("teacher"));
        out.add("teacher", teacher);
        out.add("con_type", c.get("con_type"));
        JsonObject btn = new JsonObject();
        boolean owns = owns(uid, c);
        btn.addProperty("btn_val", owns ? "studyCourse" : "buyCourse");
        btn.addProperty("btn_str", owns ? "开始学习" : "购买课程 ¥" + str(c, "price"));
        out.add("btn", btn);
        return out;
    }

    /** An older course: one lesson of course_type audio|video, studied from the end page. */
    private JsonObject oldDetails(Map<String, String> p) throws Backend.ApiError {
        JsonObject c = course(need(p, "id", "参数错误"));
        String uid = viewer(p);
        JsonObject out = new JsonObject();
        common(out, c, uid);
        out.add("course_type", c.get("course_type"));
        out.addProperty("attachment_name", "");
        out.addProperty("file_url", "");
        out.addProperty("need_cards_text", "");
        JsonObject button = new JsonObject();
        button.addProperty("next", owns(uid, c) ? "course_detail" : "buy_detail");
        button.addProperty("string", owns(uid, c) ? "开始学习" : "购买课程 ¥" + str(c, "price"));
        out.add("button", button);
        out.add("relevant_article", new JsonArray());
        out.addProperty("live_id", "");
        out.addProperty("start_dtime", "");
        return out;
    }

    /** {list:[{title,child:[{id,type,title}]}]}: the chapters and their lessons. */
    private JsonObject catalog(Map<String, String> p) throws Backend.ApiError {
        JsonObject c = course(need(p, "id", "参数错误"));
        JsonArray chapters = new JsonArray();
        for (JsonElement e : array(c, "chapters")) {
            JsonObject ch = new JsonObject();
            ch.add("title", e.getAsJsonObject().get("title"));
            JsonArray lessons = new JsonArray();
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("child")) {
                JsonObject lesson = new JsonObject();
                for (String k : new String[]{"id", "type", "title"}) lesson.add(k, l.getAsJsonObject().get(k));
                lessons.add(lesson);
            }
            ch.add("child", lessons);
            chapters.add(ch);
        }
        return list(chapters);
    }

    /** A lesson (id) of a course the user may study: its play parameters. */
    private JsonObject playDetails(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "id", "参数错误");
        for (JsonObject c : courses) {
            for (JsonElement e : array(c, "chapters")) {
                for (JsonElement l : e.getAsJsonObject().getAsJsonArray("child")) {
                    JsonObject lesson = l.getAsJsonObject();
                    if (!str(lesson, "id").equals(id)) continue;
                    if (!owns(user(p), c)) throw error("请先购买课程");
                    JsonObject out = Lives.playSign(str(lesson, "vid"), file(str(c, "thumb")), str(lesson, "title"));
                    out.add("title", lesson.get("title"));
                    out.add("type", lesson.get("type"));
                    return out;
                }
            }
        }
        throw new Backend.ApiError(Backend.ERROR_CONTENT_NOT_EXIST, "课程不存在或已下架");
    }

    /** An older course's end page: its text, its price and the QR code that pays for it, and once owned its one lesson's play parameters. */
    private JsonObject endPage(Map<String, String> p) throws Backend.ApiError {
        JsonObject c = course(need(p, "id", "参数错误"));
        String uid = viewer(p);
        JsonObject out = owns(uid, c) ? Lives.playSign(str(c, "vid"), file(str(c, "thumb")), str(c, "title")) : new JsonObject();
        common(out, c, uid);
        out.add("delivery_model", c.get("delivery_model"));
        out.add("show_price", c.get("original_price"));
        out.add("price", c.get("price"));
        out.addProperty("qrcode", file(backend.paths().lives.qr("course-" + str(c, "id"))));
        return out;
    }

    /** course_id: a WeChat order for a paid course, not yet paid. */
    private JsonObject unifiedOrder(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        JsonObject c;
        try {
            c = course(need(p, "course_id", "参数错误"));
        } catch (Backend.ApiError e) {
            throw new Backend.ApiError(ERROR_NO_COURSE, "课程已下架");
        }
        if (owns(uid, c)) throw error(free(c) ? "免费课程无需购买" : "您已购买该课程");
        String no = String.format("C%s%06d", str(c, "id"), ++orderSeq);
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", no);
        order.addProperty("user_id", uid);
        order.add("course_id", c.get("id"));
        order.add("total_fee", c.get("price"));
        order.addProperty("paid", false);
        orders.put(no, order);
        Backend.log("course order " + no + " for " + str(c, "id") + " by " + uid + ": unpaid");
        JsonObject out = new JsonObject();
        out.addProperty("out_trade_no", no);
        // These pay parameters are fixed words, and the sign is the word "unsigned". A real WeChat
        // Pay prepay order comes back with signed parameters that the WeChat SDK can pay with, but
        // these can take no payment. The order stays unpaid until markPaid.
        out.addProperty("appid", "stand-in");
        out.addProperty("partnerid", "stand-in");
        out.addProperty("prepayid", "prepay-" + no);
        out.addProperty("noncestr", Integer.toHexString(no.hashCode()));
        out.addProperty("timestamp", String.valueOf(now()));
        out.addProperty("sign", "unsigned");
        return out;
    }

    /** The user's order for course_id (out_trade_no when given): paid, or refused as unpaid. */
    private JsonObject orderQuery(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String courseId = need(p, "course_id", "参数错误");
        JsonObject found = null;
        for (JsonObject o : orders.values()) {
            if (str(o, "user_id").equals(uid) && str(o, "course_id").equals(courseId)
                    && (p.get("out_trade_no") == null || str(o, "out_trade_no").equals(p.get("out_trade_no")))) found = o;
        }
        if (found == null) throw error("订单不存在");
        if (!found.get("paid").getAsBoolean()) throw error("订单未支付");
        JsonObject out = new JsonObject();
        out.add("out_trade_no", found.get("out_trade_no"));
        out.addProperty("trade_state", "SUCCESS");
        return out;
    }

    void markPaid(String outTradeNo) {
        synchronized (backend) {
            JsonObject o = orders.get(outTradeNo);
            if (o == null) throw new IllegalArgumentException("no order " + outTradeNo);
            o.addProperty("paid", true);
            bought.computeIfAbsent(str(o, "user_id"), k -> new LinkedHashSet<>()).add(str(o, "course_id"));
        }
    }

    /** The courses the user bought, the first bought first, as 我的课程 and 已购课程 read them (a course_type label). */
    JsonArray bought(String uid) throws Backend.ApiError {
        JsonArray list = new JsonArray();
        for (String id : bought.getOrDefault(uid, new HashSet<>())) {
            JsonObject c = course(id);
            JsonObject m = mp(str(c, "mp_id"), uid);
            JsonObject row = new JsonObject();
            row.add("course_id", c.get("id"));
            row.add("title", c.get("title"));
            row.add("course_type", c.get("course_type_str"));
            row.addProperty("thumb", file(str(c, "thumb")));
            row.add("delivery_model", c.get("delivery_model"));
            row.add("show_price", c.get("original_price"));
            row.add("price", c.get("price"));
            row.add("mp_id", m.get("mp_id"));
            row.add("mp_name", m.get("mp_name"));
            row.add("logo", m.get("mp_logo"));
            row.add("is_auth", m.get("is_auth"));
            list.add(row);
        }
        return list;
    }

    /** The orders made so far, oldest first (a test finds the one to mark paid). */
    List<String> orderNumbers() {
        synchronized (backend) {
            return new ArrayList<>(orders.keySet());
        }
    }
}
