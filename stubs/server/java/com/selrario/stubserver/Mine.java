// Stand-in for the app's backend (not to be had): the my screens — portrait and picture uploads, mobile change, third-party sign-in (refused), praise and follows, interests, the author's articles, discount tokens — and statistics.
package com.selrario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * On Backend's accounts, follows and articles. Third-party sign-in is refused as the backend refuses an
 * authorization it can't verify (no such service is reachable here); nothing is counted for statistics but the log.
 */
class Mine extends Area {
    static final int ERROR_NO_MP_ACTIVE = -20003;

    private final Paths paths;
    private final Map<String, String> mobileSigns = new HashMap<>();
    private final Map<String, Set<String>> praised = new HashMap<>();
    private final Map<String, Set<String>> tagFollows = new HashMap<>();
    private final Map<String, JsonObject> discountTokens = new LinkedHashMap<>();
    private final List<JsonObject> discounts;
    private final Map<String, Set<String>> joined = new HashMap<>();
    private final Map<String, String> pushIds = new HashMap<>();
    /** The authors' unpublished articles (drafts.json), kept apart from the published ones until published. */
    private final List<JsonObject> drafts;

    Mine(Backend backend, Uploads uploads, Paths paths, File dataDir) {
        super(backend, uploads);
        this.paths = paths;
        discounts = seed(dataDir, "discounts.json");
        drafts = seed(dataDir, "drafts.json");
        drafts.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
    }

    @Override
    JsonElement call(String path, Map<String, String> p) throws Backend.ApiError {
        switch (path) {
            case "UserLogin.userPortraitUpload": return portrait(p);
            case "UserLogin.userImageUpload": return picture(p);
            case "UserLogin.userMobileChangePwdCheck": return passwordCheck(p);
            case "UserLogin.userMobileChange": return changeMobile(p);
            case "UserLogin.thirdAuthLogin":
            case "UserLogin.thirdAuthLoginBind":
            case "UserLogin.thirdAuthLoginUnBind":
            case "UserLogin.thirdAuthLoginUserBindMobile":
            case "UserLogin.thirdAuthLoginUserBindMobileCaptchaCheck": throw error("第三方授权验证失败，请使用手机号登录");
            case "User.getUserThirdAuthInfo": return thirdAuthInfo(p);
            case "My.praise": return praise(p);
            case "My.follow": return follow(p);
            case "My.myFollow": return myMps(p);
            case "My.myAttention": return myAttention(p);
            case "My.verifyApply": return paths.lives.ticketByCode(need(p, "id", "参数错误"), need(p, "code", "请输入票号"));
            case "My.getXinzhiTokenList": return tokenList(p);
            case "My.saveToken": return saveToken(p);
            case "My.getToken": return getToken(p);
            case "My.administrationLabel": return labels(p);
            case "My.BatchConcerned": return batchFollow(p, false);
            case "My.BatchConcernedMp": return batchFollow(p, true);
            case "My.initInterest": return interests();
            case "My.Whether": {
                JsonObject out = new JsonObject();
                String uid = viewer(p);
                out.addProperty("is_attention", uid != null && tags(uid).contains(need(p, "id", "参数错误")) ? "1" : "0");
                return out;
            }
            case "MyCreative.myArticles": return myArticles(p);
            case "MyCreative.issueCan": return issueCan(p);
            case "MyCreative.articleDel": return deleteArticle(p);
            case "MyCreative.articlePublish": return publishArticle(p);
            case "Publish.publishHint":
            case "Publish.publishIsmp": return publishState(p);
            case "LogModule.click":
            case "Statistics.shareH5": Backend.log("statistics " + path + " " + p.getOrDefault("id", p.getOrDefault("module", ""))); return new JsonObject();
            case "Jpush.doInitUserJpushId": pushIds.put(p.getOrDefault("token", ""), p.getOrDefault("jpush_id", p.getOrDefault("registration_id", ""))); return new JsonObject(); // guests' devices too
            default: throw unknown(path);
        }
    }

    /** The file part "files" (multipart, token in its own part) kept as the user's portrait. */
    private JsonObject portrait(Map<String, String> p) throws Backend.ApiError {
        JsonObject acc = backend.accountOf(user(p));
        String kept = p.get("@files");
        if (kept == null) throw error("请选择图片");
        String url = JsonParser.parseString(kept).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        acc.addProperty("portrait", url);
        JsonObject out = new JsonObject();
        out.addProperty("portrait", url);
        return out;
    }

    /** A picture sent in a chat, kept: {src}. */
    private JsonObject picture(Map<String, String> p) throws Backend.ApiError {
        String kept = p.get("@files");
        if (kept == null) throw error("请选择图片");
        JsonObject out = new JsonObject();
        out.add("src", JsonParser.parseString(kept).getAsJsonArray().get(0).getAsJsonObject().get("url"));
        return out;
    }

    /** The password of the logged-in user checked before a mobile change: {sign} for the change. */
    private JsonObject passwordCheck(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String password = need(p, "password", "请输入密码");
        if (!password.equals(str(backend.accountOf(uid), "password"))) throw error("密码错误");
        String sign = UUID.randomUUID().toString().replace("-", "");
        mobileSigns.put(sign, uid);
        JsonObject out = new JsonObject();
        out.addProperty("sign", sign);
        return out;
    }

    /** sign (from the password check), the new mobile and its SMS code. */
    private JsonObject changeMobile(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        if (!uid.equals(mobileSigns.get(p.get("sign")))) throw error("请先验证密码");
        String mobile = need(p, "mobile", "请输入手机号");
        if (backend.accountOfMobile(p, mobile) != null) throw error("该手机号已注册");
        backend.checkSmsCode(mobile, p);
        mobileSigns.remove(p.get("sign"));
        backend.accountOf(uid).addProperty("mobile", mobile);
        backend.accountOf(uid).addProperty("internat_code", Backend.dial(p));
        JsonObject out = new JsonObject();
        out.addProperty("mobile", mobile);
        return out;
    }

    /** No third-party account can be bound here: each is unbound. */
    private JsonObject thirdAuthInfo(Map<String, String> p) throws Backend.ApiError {
        JsonObject acc = backend.accountOf(user(p));
        JsonObject u = new JsonObject();
        u.add("mobile", acc.get("mobile"));
        u.addProperty("qq_auth", 0);
        u.addProperty("weixin_auth", 0);
        u.addProperty("weibo_auth", 0);
        JsonObject out = new JsonObject();
        out.add("user", u);
        return out;
    }

    /** id, type: the user's praise turned on, or off again: {is_praise,num}. */
    private JsonObject praise(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String key = p.getOrDefault("type", "article") + ":" + need(p, "id", "参数错误");
        Set<String> of = "dynamic".equals(p.get("type")) ? paths.discovery.likesOf(p.get("id")) : praised.computeIfAbsent(key, k -> new LinkedHashSet<>());
        boolean on = of.add(uid);
        if (!on) of.remove(uid);
        JsonObject out = new JsonObject();
        out.addProperty("is_praise", on ? "1" : "0");
        out.addProperty("num", String.valueOf(of.size()));
        return out;
    }

    /** The users who praise key ("type:id"). */
    Set<String> praisers(String key) {
        return praised.getOrDefault(key, new HashSet<>());
    }

    private Set<String> tags(String uid) {
        return tagFollows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** target mp|db_tupu (a tag), target_id: followed, or unfollowed again: {action:"attention" followed | "cancel"}. */
    private JsonObject follow(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String id = need(p, "target_id", "参数错误");
        Set<String> set;
        if ("mp".equals(p.get("target"))) {
            if (str(mp(id, uid), "mp_id").isEmpty()) throw notThere();
            set = backend.followsOf(uid);
        } else {
            set = tags(uid);
        }
        boolean on = set.add(id);
        if (!on) set.remove(id);
        JsonObject out = new JsonObject();
        out.addProperty("action", on ? "attention" : "cancel");
        out.addProperty("is_follow", on ? "1" : "0");
        out.addProperty("is_attention", on ? "1" : "0");
        return out;
    }

    /** The accounts the user follows (none for a guest). */
    private JsonObject myMps(Map<String, String> p) throws Backend.ApiError {
        String uid = viewer(p);
        JsonArray list = new JsonArray();
        if (uid != null) for (String id : backend.followsOf(uid)) list.add(mp(id, uid));
        return list(list);
    }

    /** The articles of the accounts the user follows, page by page. */
    private JsonObject myAttention(Map<String, String> p) throws Backend.ApiError {
        String uid = viewer(p);
        Set<String> mps = uid == null ? new HashSet<>() : backend.followsOf(uid);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : backend.articles()) if (mps.contains(str(a, "mp_id"))) hits.add(a);
        JsonArray list = new JsonArray();
        for (JsonObject a : pageOf(hits, page(p), Backend.PAGE_SIZE)) {
            JsonObject item = backend.articleItem(a, uid);
            item.add("id", a.get("article_id"));
            list.add(item);
        }
        return list(list);
    }

    /** The tags the user follows (channels, or the accounts an atlas shows as its tags): data [{tag_id,name,model_name}]. */
    private JsonArray labels(Map<String, String> p) {
        JsonArray out = new JsonArray();
        String uid = viewer(p);
        if (page(p) > 1 || uid == null) return out;
        for (String id : tags(uid)) {
            JsonObject t = new JsonObject();
            t.addProperty("tag_id", id);
            t.addProperty("name", str(mp(id, null), "mp_name"));
            t.addProperty("model_name", "新知号");
            for (JsonObject ch : backend.channels()) {
                if (!str(ch, "channel_id").equals(id)) continue;
                t.add("name", ch.get("name"));
                t.addProperty("model_name", "频道");
            }
            out.add(t);
        }
        return out;
    }

    /** id: the chosen tags (or accounts), as a JSON array or comma list, all followed. */
    private JsonObject batchFollow(Map<String, String> p, boolean mps) throws Backend.ApiError {
        String uid = user(p);
        String ids = need(p, "id", "请选择");
        List<String> list = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(ids).getAsJsonArray()) list.add(e.getAsString());
        } catch (RuntimeException e) {
            for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) if (!id.isEmpty()) list.add(id);
        }
        for (String id : list) {
            if (mps) {
                if (str(mp(id, uid), "mp_id").isEmpty()) throw notThere();
                backend.followsOf(uid).add(id);
            } else {
                tags(uid).add(id);
            }
        }
        return new JsonObject();
    }

    /** The interest choices: the channels as feature, industry and profession channels. */
    private JsonObject interests() {
        JsonArray channels = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            JsonObject c = new JsonObject();
            c.add("channel_id", ch.get("channel_id"));
            c.add("name", ch.get("name"));
            c.addProperty("icon", "");
            channels.add(c);
        }
        JsonObject out = new JsonObject();
        out.add("nav_feature", channels);
        out.add("nav_indus", channels);
        out.add("nav_pro", new JsonArray());
        out.add("follow", new JsonArray());
        return out;
    }

    /** status "1" the user's own published articles, "-1" the unpublished ones, newest first, by mintime: {list,mintime}. */
    private JsonObject myArticles(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String status = "-1".equals(p.get("status")) ? "-1" : "1";
        String mintime = p.getOrDefault("mintime", "0");
        long before = mintime.isEmpty() || mintime.equals("0") ? Long.MAX_VALUE : Long.parseLong(mintime);
        JsonArray list = new JsonArray();
        long min = 0;
        for (JsonObject a : status.equals("1") ? backend.articles() : drafts) {
            if (!str(a, "author_id").equals(uid)) continue;
            long t = a.get("pub_dtime").getAsLong();
            if (t >= before || list.size() == Backend.PAGE_SIZE) continue;
            JsonObject item = backend.articleItem(a, uid);
            item.add("id", a.get("article_id"));
            item.addProperty("status", status);
            item.addProperty("pub_dtime", Backend.shownTime(str(a, "pub_dtime")));
            list.add(item);
            min = t;
        }
        JsonObject out = list(list);
        out.addProperty("mintime", list.size() == 0 ? mintime : String.valueOf(min));
        return out;
    }

    /** Whether the user may publish: an account (mp) is needed. */
    private JsonObject issueCan(Map<String, String> p) throws Backend.ApiError {
        JsonObject acc = backend.accountOf(user(p));
        if (str(acc, "mp_id").isEmpty()) throw new Backend.ApiError(ERROR_NO_MP_ACTIVE, "您还没有开通新知号");
        JsonObject out = new JsonObject();
        out.add("mp_id", acc.get("mp_id"));
        return out;
    }

    /** The user's own article, unpublished or published, by article_id. */
    private JsonObject ownArticle(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String id = need(p, "article_id", "参数错误");
        JsonObject a = null;
        for (JsonObject d : drafts) if (str(d, "article_id").equals(id)) a = d;
        if (a == null) a = backend.articleOf(id);
        if (!str(a, "author_id").equals(uid)) throw error("只能操作自己的文章");
        return a;
    }

    private JsonObject deleteArticle(Map<String, String> p) throws Backend.ApiError {
        JsonObject a = ownArticle(p);
        if (!drafts.remove(a)) backend.articles().remove(a);
        return new JsonObject();
    }

    /** An unpublished article published now, under the author's account. */
    private JsonObject publishArticle(Map<String, String> p) throws Backend.ApiError {
        JsonObject a = ownArticle(p);
        if (!drafts.remove(a)) throw error("文章已发布");
        a.addProperty("mp_id", str(backend.accountOf(str(a, "author_id")), "mp_id"));
        a.addProperty("pub_dtime", String.valueOf(now()));
        backend.articles().add(0, a);
        return new JsonObject();
    }

    /** The my-xinzhi header: the user, how many articles they published, their account (type "1" opened, "0" not). */
    private JsonObject publishState(Map<String, String> p) throws Backend.ApiError {
        String uid = viewer(p);
        JsonObject acc = uid == null ? new JsonObject() : backend.accountOf(uid);
        if (uid == null) acc.addProperty("nick_name", "游客");
        int n = 0;
        for (JsonObject a : backend.articles()) if (uid != null && str(a, "author_id").equals(uid)) n++;
        JsonObject out = new JsonObject();
        out.addProperty("nick_name", str(acc, "nick_name"));
        out.addProperty("portrait", str(acc, "portrait"));
        out.addProperty("creation_num", String.valueOf(n));
        out.addProperty("type", str(acc, "mp_id").isEmpty() ? "0" : "1");
        out.addProperty("mp_open_url", backend.baseUrl() + "mp_open.html");
        out.addProperty("mp_id", str(acc, "mp_id"));
        return out;
    }

    /** The discount tokens (one per user, made on first ask) and their list: {token:{id,token,num},list,min_key}. */
    private JsonObject token(String uid, Map<String, String> p) {
        return discountTokens.computeIfAbsent(uid, k -> {
            JsonObject acc = backend.accountOf(uid);
            JsonObject t = new JsonObject();
            t.addProperty("id", String.valueOf(discountTokens.size() + 1));
            t.addProperty("token", "XZ" + uid.substring(Math.max(0, uid.length() - 4)) + (discountTokens.size() + 1000));
            t.addProperty("num", "0");
            t.add("nick_name", acc.get("nick_name"));
            t.add("portrait", acc.get("portrait"));
            t.addProperty("company", p.getOrDefault("company", ""));
            t.addProperty("position", p.getOrDefault("position", ""));
            t.addProperty("explain_link", backend.baseUrl() + "token_explain.html");
            return t;
        });
    }

    /** The discount activities ({@code discounts.json}) after the min_key shown already, each joined ("1") once the user activated the token for it. */
    private JsonObject tokenList(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        int from;
        try {
            from = Math.min(discounts.size(), Integer.parseInt(p.getOrDefault("min_key", "0")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        JsonArray list = new JsonArray();
        for (JsonObject d : discounts.subList(from, Math.min(discounts.size(), from + Backend.PAGE_SIZE))) {
            JsonObject row = d.deepCopy();
            row.addProperty("image", file(str(d, "image")));
            row.addProperty("url", backend.baseUrl() + str(d, "url"));
            row.addProperty("isJsoin", joined.getOrDefault(uid, new HashSet<>()).contains(str(d, "id")) ? "1" : "0");
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("token", token(uid, p));
        out.add("list", list);
        out.addProperty("min_key", String.valueOf(from + list.size()));
        return out;
    }

    private JsonObject saveToken(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        String id = need(p, "buyact_id", "参数错误");
        JsonObject t = token(uid, p);
        t.addProperty("company", need(p, "company", "请输入公司"));
        t.addProperty("position", need(p, "position", "请输入职位"));
        joined.computeIfAbsent(uid, k -> new HashSet<>()).add(id);
        t.addProperty("num", String.valueOf(joined.get(uid).size()));
        return t;
    }

    private JsonObject getToken(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        need(p, "buyact_id", "参数错误");
        return token(uid, p);
    }
}
