// Stand-in for the app's backend (not to be had): discovery — channels, dynamics and their subjects, publishing with uploads, follows — and the accounts' home pages and stores.
package com.selrario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The seed channels, subjects and dynamics ({@code dynamics.json}); users publish dynamics (text, pictures
 * uploaded first, links), add subjects, like, delete their own; each dynamic belongs to an account (mp), which a
 * user gets on first publishing. Uploaded files are kept by {@link Uploads}.
 */
class Discovery extends Area {
    private final JsonArray channels;
    private final List<JsonObject> subjects = new ArrayList<>();
    private final List<JsonObject> dynamics = new ArrayList<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private int seq = 7100;
    Lives lives;
    Courses courses;

    Discovery(Backend backend, Uploads uploads, File dataDir) {
        super(backend, uploads);
        JsonObject seed;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "dynamics.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed data dynamics.json", e);
        }
        channels = seed.getAsJsonArray("channels");
        for (JsonElement e : seed.getAsJsonArray("subjects")) subjects.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("dynamics")) {
            JsonObject d = e.getAsJsonObject();
            d.addProperty("pub_dtime", now() + d.get("pub_offset").getAsLong());
            JsonArray attach = new JsonArray();
            for (JsonElement a : array(d, "attach")) {
                JsonObject f = a.getAsJsonObject().deepCopy();
                f.addProperty("src", "seed:" + str(f, "src"));
                attach.add(f);
            }
            d.add("attach", attach);
            dynamics.add(d);
        }
        dynamics.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
    }

    @Override
    JsonElement call(String path, Map<String, String> p) throws Backend.ApiError {
        switch (path) {
            case "Dynamic.channels": return channels;
            case "Home.listModule": return listModule(p);
            case "Home.modules": return homeModules(p);
            case "Dynamic.main": return page(p, d -> inChannel(d, p.get("ch_id")) && (p.get("subject_id") == null || str(d, "subject_id").equals(p.get("subject_id"))));
            case "Dynamic.subList": {
                String subject = subject(need(p, "subject_id", "参数错误")).get("subject_id").getAsString();
                return page(p, d -> str(d, "subject_id").equals(subject));
            }
            case "Dynamic.attention": {
                String uid = viewer(p);
                Set<String> follows = uid == null ? new HashSet<>() : backend.followsOf(uid);
                return page(p, d -> follows.contains(str(d, "mp_id")));
            }
            case "Dynamic.myFollow": return followedMps(p);
            case "Dynamic.getSubject": return subjectHeader(p);
            case "Dynamic.getSubjects": return subjectList(p);
            case "Dynamic.addSubject": return addSubject(p);
            case "Dynamic.publish": return publish(p);
            case "Dynamic.delete": return delete(p);
            case "Dynamic.delComment": return deleteComment(p);
            case "Dynamic.crawlLink": return crawlLink(p);
            case "Mp.initMp": return mpOfUser(user(p));
            case "Mp.getMpinfo": return mpHome(p);
            case "Mp.mpIndex": return mpIndex(p);
            case "Mp.mpStore": return yellowPage(p);
            case "MpStore.getMpType": {
                JsonObject out = new JsonObject();
                String id = need(p, "mp_id", "参数错误");
                out.addProperty("type", isStore(id) ? "1" : "3".equals(str(backend.mpOf(id, null), "type")) ? "3" : "2"); // 3: a yellow-pages merchant
                return out;
            }
            case "MpStore.mpStoreIndex": return storeIndex(p);
            case "MpStore.storeAboutUs": return storeAbout(p);
            case "MpStore.getMpStoreModuleData": return storeBlocks(p);
            case "MpStore.getStoreModuleList": return storeModuleList(p);
            case "Subscribe.recoAttentionTag": return recommendTags(p);
            case "Subscribe.tagByMps": return mpsOfTag(p);
            case "Szyeditor.simditor_image_upload": return uploadedPictures(p);
            case "Szyeditor.uploadFile":
            case "Szyeditor.uploadMedia": return uploadedFile(p);
            case "ServiceOss.getVideoUploadSign": user(p); throw error("视频上传服务暂不可用");
            default: throw unknown(path);
        }
    }

    /** What the user reads as a publish time: 刚刚, N分钟前, N小时前, N天前. */
    static String ago(long time) {
        long s = Math.max(0, now() - time);
        if (s < 60) return "刚刚";
        if (s < 3600) return s / 60 + "分钟前";
        if (s < 86400) return s / 3600 + "小时前";
        return s / 86400 + "天前";
    }

    private static boolean inChannel(JsonObject d, String ch) {
        return ch == null || ch.isEmpty() || ch.equals("0") || ch.equals("1") || ch.equals("-1") || str(d, "ch_id").equals(ch);
    }

    /** Dynamic id as its detail reads it (the list's item, its text as content), or null when no dynamic has that id. */
    JsonObject dynamic(String id, String uid) {
        for (JsonObject d : dynamics) {
            if (!str(d, "id").equals(id)) continue;
            JsonObject o = item(d, uid);
            o.add("content", d.get("title"));
            return o;
        }
        return null;
    }

    /** The articles with the kept dynamics among them, newest first: the recommended feed's source. */
    List<JsonObject> amongArticles(List<JsonObject> articles) {
        List<JsonObject> all = new ArrayList<>(articles);
        all.addAll(dynamics);
        all.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
        return all;
    }

    /** A dynamic as the first tab's feeds read it (data_type dynamic: article_id, brief, mp_info, subject, like, isPraise, attachment). */
    JsonObject feedRow(JsonObject d, String uid) {
        JsonObject o = item(d, uid);
        JsonObject row = new JsonObject();
        row.addProperty("data_type", "dynamic");
        row.add("article_id", o.get("id"));
        row.add("lm", o.get("lm"));
        row.add("brief", o.get("title"));
        row.add("mp_info", mp(str(d, "mp_id"), uid));
        JsonObject subject = new JsonObject();
        subject.add("subject_id", o.get("subjectId"));
        subject.add("title", o.get("subjectTitle"));
        row.add("subject", subject);
        row.add("more", o.get("isShowExpand"));
        row.add("like", o.get("likeCount"));
        row.add("comment", o.get("commentCount"));
        row.add("share", o.get("shareCount"));
        row.add("isPraise", o.get("isLike"));
        row.addProperty("pub_dtime", d.get("pub_dtime").getAsString());
        row.add("target", o.get("target"));
        row.add("attachment", o.get("attachments"));
        row.add("shareData", o.get("shareData"));
        return row;
    }

    /** The users who like dynamic id (My.praise keeps them). */
    Set<String> likesOf(String id) {
        return likes.computeIfAbsent(id, k -> new HashSet<>());
    }

    private JsonObject subject(String id) throws Backend.ApiError {
        for (JsonObject s : subjects) if (str(s, "subject_id").equals(id)) return s;
        throw new Backend.ApiError(Backend.ERROR_CONTENT_NOT_EXIST, "话题不存在");
    }

    private String attachUrl(String src) {
        return src.startsWith("seed:") ? file(src.substring(5)) : src;
    }

    /** A dynamic as DaRenListItem reads it (camel-case members, attachments, share data). */
    private JsonObject item(JsonObject d, String uid) {
        JsonObject m = mp(str(d, "mp_id"), uid);
        JsonObject o = new JsonObject();
        o.add("id", d.get("id"));
        o.add("lm", d.get("lm"));
        o.add("title", d.get("title"));
        o.add("mpId", d.get("mp_id"));
        o.add("logo", m.get("mp_logo"));
        o.add("name", m.get("mp_name"));
        o.add("isFocus", m.get("is_follow"));
        o.add("isAuth", m.get("is_auth"));
        o.addProperty("authFrom", "1");
        o.add("subjectId", d.get("subject_id"));
        String subjectTitle = "";
        for (JsonObject s : subjects) if (str(s, "subject_id").equals(str(d, "subject_id"))) subjectTitle = str(s, "title");
        o.addProperty("subjectTitle", subjectTitle);
        o.addProperty("isShowExpand", str(d, "title").length() > 60 ? "1" : "0");
        Set<String> liked = likes.getOrDefault(str(d, "id"), new HashSet<>());
        o.addProperty("likeCount", String.valueOf(d.get("likes").getAsInt() + liked.size()));
        o.addProperty("commentCount", String.valueOf(backend.comments().getOrDefault(str(d, "id"), new ArrayList<>()).size()));
        o.addProperty("shareCount", String.valueOf(d.get("shares").getAsInt()));
        o.addProperty("isLike", uid != null && liked.contains(uid) ? "1" : "0");
        o.addProperty("pubTime", ago(d.get("pub_dtime").getAsLong()));
        o.addProperty("target", "dynamic_detail");
        JsonArray attachments = new JsonArray();
        int i = 0;
        for (JsonElement e : array(d, "attach")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject at = new JsonObject();
            at.addProperty("id", str(d, "id") + "-" + (++i));
            at.add("lm", d.get("lm"));
            at.addProperty("src", attachUrl(str(a, "src")));
            at.addProperty("thumb", a.has("thumb") ? attachUrl(str(a, "thumb")) : attachUrl(str(a, "src")));
            for (String k : new String[]{"title", "size", "type", "ext", "brief"}) at.addProperty(k, str(a, k));
            at.addProperty("more", "0");
            attachments.add(at);
        }
        o.add("attachments", attachments);
        JsonObject share = new JsonObject();
        share.add("title", d.get("title"));
        share.add("brief", d.get("title"));
        share.addProperty("thumb", attachments.size() > 0 ? attachments.get(0).getAsJsonObject().get("thumb").getAsString() : "");
        share.addProperty("url", backend.baseUrl() + "dynamic/" + str(d, "id"));
        o.add("shareData", share);
        return o;
    }

    interface Filter {
        boolean keep(JsonObject d);
    }

    /** Newest first; mintime (the oldest time shown, "0" for none) asks for the page after it: {list,mintime}. */
    private JsonObject page(Map<String, String> p, Filter f) {
        String uid = viewer(p);
        String mintime = p.get("mintime");
        long before = mintime == null || mintime.isEmpty() || mintime.equals("0") ? Long.MAX_VALUE : Long.parseLong(mintime);
        JsonArray list = new JsonArray();
        long min = 0;
        for (JsonObject d : dynamics) {
            long t = d.get("pub_dtime").getAsLong();
            if (t >= before || !f.keep(d)) continue;
            if (list.size() == Backend.PAGE_SIZE) break;
            list.add(item(d, uid));
            min = t;
        }
        JsonObject out = list(list);
        out.addProperty("mintime", list.size() == 0 ? (mintime == null ? "0" : mintime) : String.valueOf(min));
        return out;
    }

    /** The discovery page's modules: hot subjects {id,title,num (its participants)} and accounts to follow. */
    private JsonObject listModule(Map<String, String> p) {
        String uid = viewer(p);
        JsonArray hot = new JsonArray();
        for (JsonObject s : subjects) {
            JsonObject h = new JsonObject();
            h.add("id", s.get("subject_id"));
            h.add("title", s.get("title"));
            h.addProperty("num", String.valueOf(participants(str(s, "subject_id"))));
            hot.add(h);
        }
        JsonArray reco = new JsonArray();
        for (JsonObject mp : backend.mps()) {
            JsonObject m = mp(str(mp, "mp_id"), uid);
            JsonObject r = new JsonObject();
            r.add("id", m.get("mp_id"));
            r.add("title", m.get("mp_name"));
            r.add("is_auth", m.get("is_auth"));
            r.add("thumb_app", m.get("mp_logo"));
            r.add("brief", m.get("brief"));
            r.add("is_follow", m.get("is_follow"));
            reco.add(r);
        }
        JsonObject out = new JsonObject();
        out.add("hot_theme", hot);
        out.add("reco_mp", reco);
        return out;
    }

    /** The home page's modules: its channels as tags {target_val,title,desc,thumb,is_sub}. */
    private JsonObject homeModules(Map<String, String> p) {
        String uid = viewer(p);
        JsonArray tags = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            JsonObject t = new JsonObject();
            t.add("target_val", ch.get("channel_id"));
            t.add("title", ch.get("name"));
            t.addProperty("desc", "");
            t.addProperty("thumb", "");
            t.addProperty("is_sub", backend.subscribedTo(uid, ch) ? "1" : "0");
            tags.add(t);
        }
        JsonObject out = new JsonObject();
        out.add("tag_map", tags);
        return out;
    }

    private int count(String subjectId) {
        int n = 0;
        for (JsonObject d : dynamics) if (str(d, "subject_id").equals(subjectId)) n++;
        return n;
    }

    /** The users who posted in the subject (each posts under their own account). */
    private int participants(String subjectId) {
        Set<String> users = new HashSet<>();
        for (JsonObject d : dynamics) if (str(d, "subject_id").equals(subjectId)) users.add(str(d, "mp_id"));
        return users.size();
    }

    private JsonObject followedMps(Map<String, String> p) throws Backend.ApiError {
        String uid = viewer(p);
        JsonArray list = new JsonArray();
        if (uid != null) for (String id : backend.followsOf(uid)) list.add(mp(id, uid));
        return list(list);
    }

    private JsonObject subjectHeader(Map<String, String> p) throws Backend.ApiError {
        JsonObject s = subject(need(p, "subject_id", "参数错误"));
        JsonObject out = new JsonObject();
        out.add("subject_id", s.get("subject_id"));
        out.add("title", s.get("title"));
        out.add("brief", s.get("brief"));
        out.addProperty("thumb", file(str(s, "thumb")));
        JsonObject stat = new JsonObject();
        stat.addProperty("dynamicNums", String.valueOf(count(str(s, "subject_id"))));
        stat.addProperty("byUsedNums", String.valueOf(participants(str(s, "subject_id"))));
        out.add("statistic", stat);
        return out;
    }

    /** The subjects, those with the title's words first kept: {list:[{subject_id,title}]}. */
    private JsonObject subjectList(Map<String, String> p) {
        String title = p.getOrDefault("title", "");
        JsonArray list = new JsonArray();
        for (JsonObject s : subjects) {
            if (!title.isEmpty() && !str(s, "title").contains(title)) continue;
            JsonObject o = new JsonObject();
            o.add("subject_id", s.get("subject_id"));
            o.add("title", s.get("title"));
            list.add(o);
        }
        return list(list);
    }

    private JsonObject addSubject(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String title = need(p, "title", "请输入话题").trim();
        if (title.isEmpty()) throw error("请输入话题");
        for (JsonObject s : subjects) if (str(s, "title").equals(title)) return s.deepCopy();
        JsonObject s = new JsonObject();
        s.addProperty("subject_id", String.valueOf(800 + subjects.size() + 1));
        s.addProperty("title", title);
        s.addProperty("brief", "");
        s.addProperty("thumb", "");
        s.addProperty("mp_id", str(mpOfUser(uid), "mp_id"));
        subjects.add(s);
        return s.deepCopy();
    }

    /** The user's account (mp): made for the user on first need, named after the user. */
    JsonObject mpOfUser(String uid) {
        JsonObject acc = backend.accountOf(uid);
        if (str(acc, "mp_id").isEmpty()) {
            JsonObject mp = new JsonObject();
            mp.addProperty("mp_id", String.valueOf(600 + backend.mps().size() + 1));
            mp.addProperty("mp_name", str(acc, "nick_name"));
            mp.addProperty("mp_logo", str(acc, "portrait"));
            mp.addProperty("is_auth", "0");
            mp.addProperty("domain", "达人");
            backend.mps().add(mp);
            acc.add("mp_id", mp.get("mp_id"));
        }
        JsonObject out = new JsonObject();
        out.add("mp_id", acc.get("mp_id"));
        return out;
    }

    /** lm text|thumb|link|document|audio|video, content, attach (the uploaded files' [{src,..}]), subject_id. */
    private JsonObject publish(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String lm = p.getOrDefault("lm", "text");
        String content = p.getOrDefault("content", "").trim();
        JsonArray attach = new JsonArray();
        if (p.get("attach") != null) {
            try {
                attach = JsonParser.parseString(p.get("attach")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw error("附件格式错误");
            }
        }
        if (content.isEmpty() && attach.size() == 0) throw error("内容不能为空");
        if (!lm.equals("text") && attach.size() == 0) throw error("请添加附件");
        if (p.get("subject_id") != null) subject(p.get("subject_id"));
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(++seq));
        d.addProperty("ch_id", "1");
        d.addProperty("subject_id", p.getOrDefault("subject_id", ""));
        d.add("mp_id", mpOfUser(uid).get("mp_id"));
        d.addProperty("author_id", uid);
        d.addProperty("lm", lm);
        d.addProperty("title", content);
        d.addProperty("pub_dtime", now());
        d.add("attach", attach);
        d.addProperty("likes", 0);
        d.addProperty("shares", 0);
        dynamics.add(0, d);
        return item(d, uid);
    }

    private JsonObject own(String uid, String id) throws Backend.ApiError {
        for (JsonObject d : dynamics) {
            if (str(d, "id").equals(id)) {
                if (!str(d, "author_id").equals(uid)) throw error("只能删除自己的动态");
                return d;
            }
        }
        throw notThere();
    }

    private JsonObject delete(Map<String, String> p) throws Backend.ApiError {
        dynamics.remove(own(user(p), need(p, "article_id", "参数错误")));
        return new JsonObject();
    }

    /** A comment of the user's own (comment_id) is removed from whatever it was left on. */
    private JsonObject deleteComment(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String id = need(p, "comment_id", "参数错误");
        for (List<JsonObject> list : backend.comments().values()) {
            for (JsonObject c : list) {
                if (!str(c, "comment_id").equals(id)) continue;
                if (!str(c, "user_id").equals(uid)) throw error("只能删除自己的评论");
                list.remove(c);
                return new JsonObject();
            }
        }
        throw error("评论不存在");
    }

    /** url: a link to publish, {src,title,thumb}; only http(s) addresses are taken. */
    private JsonObject crawlLink(Map<String, String> p) throws Backend.ApiError {
        user(p);
        String url = need(p, "url", "请输入链接").trim();
        if (!url.matches("https?://[^\\s/]+.*")) throw error("链接格式不正确");
        JsonObject out = new JsonObject();
        out.addProperty("src", url);
        out.addProperty("title", url.replaceFirst("https?://", "").replaceFirst("/.*", ""));
        out.addProperty("thumb", "");
        return out;
    }

    private JsonObject mpHome(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "mp_id", "参数错误");
        JsonObject m = mp(id, viewer(p));
        if (str(m, "mp_id").isEmpty()) throw notThere();
        m.addProperty("domain", str(m, "domain"));
        m.addProperty("suffix", "");
        m.addProperty("telephone", "");
        m.addProperty("is_star", "0");
        m.addProperty("h5", backend.baseUrl() + "mp/" + id);
        int articles = 0;
        for (JsonObject a : backend.articles()) if (str(a, "mp_id").equals(id)) articles++;
        int fans = 0;
        for (JsonObject acc : allAccounts()) if (backend.followsOf(str(acc, "user_id")).contains(id)) fans++;
        JsonObject stat = new JsonObject();
        stat.addProperty("articleCount", String.valueOf(articles));
        stat.addProperty("attentionCount", String.valueOf(fans));
        m.add("statisticData", stat);
        JsonArray nav = new JsonArray();
        String[][] tabs = {{"article", "文章"}, {"live", "直播"}, {"active", "活动"}, {"dynamic", "动态"}};
        for (String[] t : tabs) {
            JsonObject n = new JsonObject();
            n.addProperty("key", t[0]);
            n.addProperty("name", t[1]);
            nav.add(n);
        }
        m.add("nav", nav);
        return m;
    }

    private List<JsonObject> allAccounts() {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 10001; ; i++) {
            JsonObject acc = backend.accountOf(String.valueOf(i));
            if (acc == null) return out;
            out.add(acc);
        }
    }

    /**
     * An account's items of retrieval_type article (default), live, active or dynamic; min_key (how many are shown)
     * pages on, but for type "refresh" (the newest again): {list,extra:{minKey,maxKey}}.
     */
    private JsonObject mpIndex(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "mp_id", "参数错误");
        String uid = viewer(p);
        String kind = p.getOrDefault("retrieval_type", "article");
        int from = 0;
        try {
            from = "refresh".equals(p.get("type")) ? 0 : Integer.parseInt(p.getOrDefault("min_key", "0"));
        } catch (NumberFormatException e) {
            from = 0;
        }
        List<JsonObject> rows = new ArrayList<>();
        if (kind.equals("dynamic")) {
            for (JsonObject d : dynamics) if (str(d, "mp_id").equals(id)) rows.add(item(d, uid));
        } else if (kind.equals("live") || kind.equals("active")) {
            Map<String, String> q = new HashMap<>(p);
            q.put("type", kind);
            q.put("page", "1");
            for (JsonElement e : ((JsonObject) backend.paths().lives.call("Live.indexList", q)).getAsJsonArray("list")) {
                if (str(e.getAsJsonObject(), "mp_id").equals(id)) rows.add(e.getAsJsonObject());
            }
        } else {
            for (JsonObject a : backend.articles()) {
                if (!str(a, "mp_id").equals(id)) continue;
                JsonObject item = backend.articleItem(a, uid);
                item.addProperty("type", "article");
                item.add("id", a.get("article_id"));
                JsonArray thumbs = new JsonArray();
                if (!str(a, "thumb").isEmpty()) thumbs.add(str(a, "thumb"));
                item.add("thumb", thumbs);
                rows.add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + Backend.PAGE_SIZE); i++) list.add(rows.get(i));
        JsonObject extra = new JsonObject();
        extra.addProperty("minKey", String.valueOf(from + list.size()));
        extra.addProperty("maxKey", String.valueOf(now()));
        JsonObject out = list(list);
        out.add("extra", extra);
        return out;
    }

    // ---- stores: the accounts marked "store" in mps.json, or the second seeded account

    private boolean isStore(String mpId) {
        for (JsonObject m : backend.mps()) {
            if (str(m, "mp_id").equals(mpId)) return m.has("store") ? m.get("store").getAsBoolean() : mpId.equals("502");
        }
        return false;
    }

    private JsonObject store(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "mp_id", "参数错误");
        if (!isStore(id)) throw new Backend.ApiError(200402, "该店铺不存在");
        JsonObject m = mp(id, viewer(p));
        m.addProperty("h5", backend.baseUrl() + "store/" + id);
        m.addProperty("is_store", "1");
        m.addProperty("store_version_id", "1"); // 标准版, the badge under the store's name
        m.addProperty("kf_mobile", "010-12345678");
        m.addProperty("kf_wechat", "");
        m.addProperty("kf_wechat_img", "");
        m.addProperty("kf_email", "service@store" + id + ".example");
        m.addProperty("kf_im", "0");
        return m;
    }

    private JsonObject storeIndex(Map<String, String> p) throws Backend.ApiError {
        JsonObject out = new JsonObject();
        out.add("mp_info", store(p));
        JsonArray tabs = new JsonArray();
        String[][] navs = {{"首页", "index"}, {"动态", "dynamic"}};
        for (String[] n : navs) {
            JsonObject t = new JsonObject();
            t.addProperty("name", n[0]);
            t.addProperty("class_name", n[1]);
            t.add("child", new JsonArray());
            tabs.add(t);
        }
        JsonObject nav = list(tabs);
        out.add("nav", nav);
        return out;
    }

    private JsonObject storeAbout(Map<String, String> p) throws Backend.ApiError {
        JsonObject m = store(p);
        JsonObject contact = new JsonObject();
        contact.add("kf_mobile", m.get("kf_mobile"));
        contact.add("kf_email", m.get("kf_email"));
        JsonObject intro = new JsonObject();
        intro.addProperty("text", str(m, "mp_name") + "：" + str(m, "domain") + "领域的服务商。");
        JsonObject site = new JsonObject();
        site.addProperty("company_website", m.get("h5").getAsString());
        intro.add("mp", site);
        JsonArray list = new JsonArray();
        JsonObject a = new JsonObject();
        a.add("list", contact);
        JsonObject b = new JsonObject();
        b.add("list", intro);
        list.add(a);
        list.add(b);
        JsonObject out = new JsonObject();
        out.add("mp_info", m);
        out.add("list", list);
        return out;
    }

    /** A store's blocks of a module (index: a block each of its articles, courses, products, lives and activities): [{setting:{title,source_type,is_more},list}]. */
    private JsonArray storeBlocks(Map<String, String> p) throws Backend.ApiError {
        String id = str(store(p), "mp_id");
        JsonArray blocks = new JsonArray();
        if (!"index".equals(p.get("module"))) return blocks;
        JsonArray list = new JsonArray();
        for (JsonObject a : backend.articles()) if (str(a, "mp_id").equals(id) && list.size() < Backend.PAGE_SIZE) list.add(backend.articleItem(a, viewer(p)));
        JsonArray products = new JsonArray();
        for (JsonElement e : backend.mall().getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject().deepCopy();
            if (!str(pr, "mp_id").equals(id)) continue;
            pr.add("id", pr.get("product_id"));
            products.add(pr);
        }
        block(blocks, "最新文章", "article", list);
        block(blocks, "课程", "course", courses.storeRows(id));
        block(blocks, "产品", "product", products);
        block(blocks, "直播", "live", lives.storeRows(id, "live", viewer(p)));
        block(blocks, "活动", "active", lives.storeRows(id, "active", viewer(p)));
        return blocks;
    }

    private static void block(JsonArray blocks, String title, String type, JsonArray rows) {
        JsonObject setting = new JsonObject();
        setting.addProperty("title", title);
        setting.addProperty("source_type", type);
        setting.addProperty("is_more", "0");
        JsonObject block = list(rows);
        block.add("setting", setting);
        blocks.add(block);
    }

    /** A store's module (dynamic: its dynamics) from min_key on: {list,extend:{is_more,min_key}}. */
    private JsonObject storeModuleList(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "mp_id", "参数错误");
        String uid = viewer(p);
        List<JsonObject> rows = new ArrayList<>();
        if ("dynamic".equals(p.get("module"))) for (JsonObject d : dynamics) if (str(d, "mp_id").equals(id)) rows.add(item(d, uid));
        int from = 0;
        try {
            from = Integer.parseInt(p.getOrDefault("min_key", "0"));
        } catch (NumberFormatException e) {
            from = 0;
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + Backend.PAGE_SIZE); i++) list.add(rows.get(i));
        JsonObject extend = new JsonObject();
        extend.addProperty("is_more", from + list.size() < rows.size() ? "1" : "0");
        extend.addProperty("min_key", String.valueOf(from + list.size()));
        JsonObject out = list(list);
        out.add("extend", extend);
        return out;
    }

    /** An account's yellow page: {data:{mpInfo,list}} (its company in mpInfo, its products {product_id,title,name,price,thumb} as the entries). */
    private JsonObject yellowPage(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "mp_id", "参数错误");
        JsonObject m = mp(id, viewer(p));
        if (str(m, "mp_id").isEmpty()) throw notThere();
        JsonArray list = new JsonArray();
        for (JsonElement e : backend.mall().getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject();
            if (!str(pr, "mp_id").equals(id) || list.size() >= Backend.PAGE_SIZE) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"product_id", "title", "price", "thumb"}) row.add(k, pr.get(k));
            row.add("name", pr.get("brief"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("mpInfo", m);
        data.add("list", list);
        return data;
    }

    /** The channels to subscribe to, as tags {tag_id,title,desc,thumb,is_sub}. */
    private JsonObject recommendTags(Map<String, String> p) {
        String uid = viewer(p);
        JsonArray list = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            JsonObject t = new JsonObject();
            t.add("tag_id", ch.get("channel_id"));
            t.add("title", ch.get("name"));
            t.addProperty("desc", "");
            t.addProperty("thumb", "");
            t.addProperty("is_sub", uid != null && backend.subscribedTo(uid, ch) ? "1" : "0");
            list.add(t);
        }
        return list(list);
    }

    /** The accounts writing in a channel (tag_id): {list:[mp],min_dtime}. */
    private JsonObject mpsOfTag(Map<String, String> p) throws Backend.ApiError {
        String tag = need(p, "tag_id", "参数错误");
        String uid = viewer(p);
        Set<String> ids = new java.util.LinkedHashSet<>();
        for (JsonObject a : backend.articles()) if (str(a, "channel_id").equals(tag)) ids.add(str(a, "mp_id"));
        JsonArray list = new JsonArray();
        String min = p.getOrDefault("min_dtime", "0");
        if (min.isEmpty() || min.equals("0")) for (String id : ids) list.add(mp(id, uid));
        JsonObject out = list(list);
        out.addProperty("min_dtime", String.valueOf(now()));
        return out;
    }

    /** The pictures of files[] kept: {file_path:[url,..]} (read from the body itself). */
    private JsonObject uploadedPictures(Map<String, String> p) throws Backend.ApiError {
        user(p);
        String kept = p.get("@files[]");
        if (kept == null) throw error("请选择图片");
        JsonArray paths = new JsonArray();
        for (JsonElement e : JsonParser.parseString(kept).getAsJsonArray()) paths.add(e.getAsJsonObject().get("url"));
        JsonObject out = new JsonObject();
        out.add("file_path", paths);
        return out;
    }

    /** The file part kept: {src,name,size}. */
    private JsonObject uploadedFile(Map<String, String> p) throws Backend.ApiError {
        String kept = p.get("@file");
        if (kept == null) throw error("请选择文件");
        JsonObject f = JsonParser.parseString(kept).getAsJsonArray().get(0).getAsJsonObject();
        JsonObject out = new JsonObject();
        out.add("src", f.get("url"));
        out.add("vid", f.get("url"));
        out.add("name", f.get("name"));
        out.add("size", f.get("size"));
        out.add("file_path", f.get("url"));
        return out;
    }
}
