// Stand-in for the app's backend (not to be had): the data it keeps and the work behind each c/a path.
package com.selrario.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Accounts (passwords, SMS codes kept here and written to the log), tokens, articles paged from the seed
 * files (videos too), details by id, search, favourites, subscriptions, reading history, comments and their
 * replies, published articles, tickets, version.
 */
public class Backend {
    static final int PAGE_SIZE = 10;
    static final int ERROR = -1;
    static final int ERROR_TOKEN = -40000;
    static final int ERROR_CONTENT_NOT_EXIST = -20001;

    static class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final List<JsonObject> accounts;
    private final List<JsonObject> articles;
    private final List<JsonObject> videos;
    private final List<JsonObject> channels;
    private final List<JsonObject> libraries;
    private final List<JsonObject> mps;
    private final List<JsonObject> tickets;
    private final JsonObject version;
    private final JsonObject mall;
    private final JsonObject myLists;
    private final List<JsonObject> ads;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    private final Map<String, Set<String>> subscriptions = new HashMap<>();
    /** The tags the user subscribed to by affirmSubscription, without the channels' defaults: the library pages' 订阅 (their ids are channels' ids too). */
    private final Map<String, Set<String>> subscribedTags = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, List<String[]>> history = new HashMap<>();
    private final Map<String, List<String>> productsSeen = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private int commentSeq;
    private final Chat chat = new Chat(this);
    private String wsHost;
    private String wsPort;

    public Backend(File dataDir) {
        accounts = list(dataDir, "accounts.json");
        articles = list(dataDir, "articles.json");
        videos = list(dataDir, "videos.json");
        channels = list(dataDir, "channels.json");
        libraries = list(dataDir, "libraries.json");
        mps = list(dataDir, "mps.json");
        tickets = list(dataDir, "tickets.json");
        version = read(dataDir, "version.json").getAsJsonObject();
        mall = read(dataDir, "mall.json").getAsJsonObject();
        myLists = read(dataDir, "my.json").getAsJsonObject();
        ads = list(dataDir, "ads.json");
        articles.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
        videos.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
        for (JsonObject acc : accounts) {
            if (acc.has("subscriptions")) for (JsonElement tag : acc.getAsJsonArray("subscriptions")) subscribe(acc.get("user_id").getAsString(), tag.getAsString(), true);
        }
        for (Map.Entry<String, JsonElement> seeded : read(dataDir, "comments.json").getAsJsonObject().entrySet()) { // per article, comments and replies in the order they were left
            for (JsonElement c : seeded.getValue().getAsJsonArray()) {
                comments.computeIfAbsent(seeded.getKey(), k -> new ArrayList<>()).add(c.getAsJsonObject());
                commentSeq = Math.max(commentSeq, c.getAsJsonObject().get("comment_id").getAsInt());
            }
        }
        paths = new Paths(this, dataDir);
    }

    static void log(String line) {
        System.out.println("[stubserver] " + line);
    }

    private static JsonElement read(File dir, String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + name + " in " + dir.getAbsolutePath(), e);
        }
    }

    private static List<JsonObject> list(File dir, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : read(dir, name).getAsJsonArray()) out.add(e.getAsJsonObject());
        return out;
    }

    void setSocketAddress(String host, String port) {
        wsHost = host;
        wsPort = port;
        String base = host.replace("ws://", "http://") + ":" + port + "/";
        for (List<JsonObject> seed : Arrays.asList(articles, videos, mps, accounts)) {
            for (JsonObject o : seed) servePictures(o, base);
        }
        servePictures(mall, base);
        servePictures(myLists, base);
    }

    /** The seed data names its pictures "images/<name>.png"; the server serves them at its own address. */
    private static void servePictures(JsonElement e, String base) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (a.get(i).isJsonPrimitive() && a.get(i).getAsString().startsWith("images/")) a.set(i, new com.google.gson.JsonPrimitive(base + a.get(i).getAsString()));
                else servePictures(a.get(i), base);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (m.getValue().isJsonPrimitive() && m.getValue().getAsString().startsWith("images/")) m.setValue(new com.google.gson.JsonPrimitive(base + m.getValue().getAsString()));
                else servePictures(m.getValue(), base);
            }
        }
    }

    /** A publish time as a list row shows it: minutes or hours ago, else the day. */
    static String shownTime(String epoch) {
        long t = Long.parseLong(epoch) * 1000;
        long ago = (System.currentTimeMillis() - t) / 60000;
        if (ago < 1) return "刚刚";
        if (ago < 60) return ago + "分钟前";
        if (ago < 24 * 60) return ago / 60 + "小时前";
        boolean thisYear = new SimpleDateFormat("yyyy").format(new Date(t)).equals(new SimpleDateFormat("yyyy").format(new Date()));
        return new SimpleDateFormat(thisYear ? "MM-dd" : "yyyy-MM-dd").format(new Date(t));
    }

    Chat chat() {
        return chat;
    }

    /** The SMS code last sent to a mobile under dialling code 86 (the server's log shows the same). */
    public synchronized String smsCode(String mobile) {
        return smsCode("86", mobile);
    }

    /** The SMS code last sent to a mobile under a dialling code. */
    public synchronized String smsCode(String dial, String mobile) {
        return smsCodes.get(dial + " " + mobile);
    }

    synchronized String userOfSession(String session) {
        return sessions.get(session);
    }

    synchronized JsonElement call(String c, String a, Map<String, String> p) throws ApiError {
        switch (c + "." + a) {
            case "SysVersion.getVersionInfo": return version;
            case "UserLogin.guestLogin": return guestLogin();
            case "Captcha.sendUserRegisterCaptcha": return sendCode(p, false);
            case "Captcha.sendUserResetPwdCaptcha": return resetCode(p);
            case "Captcha.sendUserMobileChangeCaptcha": return sendCode(p, false);
            case "Captcha.sendActiveOrLiveApplyCaptcha":
            case "Captcha.sendThirdAuthLoginUserBindCaptcha": return sendCode(p, null);
            case "UserLogin.userRegister": return register(p);
            case "UserLogin.userLogin": return login(p);
            case "UserLogin.userResetPwd": return resetPassword(p);
            case "UserLogin.userSetNicknameAndPortrait": return setNickname(p);
            case "User.getUserInfo": return userInfo(p);
            case "UserLogin.getSocketLoginSession": return socketSession(p);
            case "HomeNew.navigation": return navigation(p);
            case "Home.navigation": return homeNav(p);
            case "Index.myChannelList": return myChannels(p);
            case "HomeNew.saveNav": return saveNav(p);
            case "Index.xzChannel": return channelNav(p);
            case "HomeNew.comArtList": return timeList(p, null);
            case "HomeNew.recoArtList": return withAds(timeList(paths.discovery.amongArticles(articles), p, null), p);
            case "HomeNew.attentionArtList": return timeList(p, follows(user(p)));
            case "Library.libraryArtList":
            case "Library.subTagArtList": return libraryList(p, null);
            case "Library.libraryModules":
            case "Library.subTagModules": return libraryModule(p);
            case "Library.subscription": return librarySubscriptions(p);
            case "Index.moreArticle": return moreArticles(p);
            case "Home.list": return shownRows(pageList(p, null));
            case "Child.getArticleList": return childSearch(p);
            case "Search.searchIndex": return search(p);
            case "SearchNew.searchIndex": return pageList(p, p.get("keyword") == null ? "" : p.get("keyword"));
            case "Library.search": return libraryList(p, p.get("keyword") == null ? "" : p.get("keyword"));
            case "Article.details":
            case "Index.articleInfo": return details(p);
            case "My.store": return store(p);
            case "My.myFav": return myFavourites(p);
            case "My.myHistory": return myHistory(p);
            case "My.clearHistory": history.remove(user(p)); return new JsonObject();
            case "MyNew.affirmSubscription": return subscribe(p, true);
            case "MyNew.cancelSubscription": return subscribe(p, false);
            case "Subscribe.mySubTags": return mySubscriptions(p);
            case "MyNew.affirmAttention": return follow(p, true);
            case "MyNew.cancelAttention": return follow(p, false);
            case "Dynamic.comment": JsonObject sent = new JsonObject(); sent.add("info", comment(p)); return sent;
            case "Dynamic.commentList": return commentList(p);
            case "My.inspectTicketList": return ticketList(p);
            case "My.inspectTicket": return inspectTicket(p);
            case "Adv.getAdvTopList": return new JsonArray();
            case "Adv.spreadMp": return recommendMps(p);
            case "Adv.spreadAttentionTag": return recommendTags();
            case "Common.originator": return originators(p);
            case "HomeNew.attention": return followedMps(p);
            case "HomeNew.modules": return newsHeader();
            case "Home.recoToYou": return recoToYou(p);
            case "Dynamic.replyList": return replyList(p);
            case "Publish.publishAdd": return publishAdd(p);
            case "Video.index": return videoIndex();
            case "Video.videoList": return videoList(p);
            case "version.getlatest": return version;
            case "user.send_auth_code": return sendCode(p, null);
            case "user.pwd_login": login(p); return olderInfo(account(p.get("mobile")), null);
            case "user.code_login": return olderCodeLogin(p);
            case "user.third_login": throw new ApiError(ERROR, "暂不支持第三方登录");
            case "user.modify_info": return olderModifyInfo(p);
            case "user.reset_pwd":
            case "user.forget_pwd": return olderResetPassword(p);
            case "user.real_register": return olderSetPassword(p);
            case "user.verify_mobile_info": return olderVerifyMobile(p);
            case "user.change_mobile": return olderChangeMobile(p);
            case "xinzhi.xzsearch_article": return olderSearch(p);
            case "xinzhi.xzmanage": return olderChannels(p);
            case "xinzhi.xztake": return olderTake(p);
            case "fav.history_read": return olderHistory(p);
            case "fav.fav_kno_list": return olderFavChannels(p);
            case "fav.fav_list": return olderFavList(p);
            case "fav.batch_cancel_fav": return olderCancelFav(p);
            case "xinzhi.article_detail":
            case "cases.cases_detail": return olderDetail(p);
            case "fav.fav_article": return olderFavArticle(p);
            case "xinzhi.xz_article_list": return olderArticleList(p);
            case "cases.cases_set": return olderCasePackages(p);
            case "cases.cases_list": return olderCases(p);
            case "cases.succeed_share": olderSharedCases(olderUser(p)).add(channel(need(p, "id", "参数错误")).get("channel_id").getAsString()); return new JsonObject();
            case "user.upload_portrait": return olderUploadPortrait(p);
            case "user.logout": return olderLogout(p);
            case "hqx.favorart_main_list": return olderArticleList(p);
            case "hqx.favorart_sub_list": {
                Map<String, String> q = new HashMap<>(p);
                q.put("tag", need(p, "kid", "参数错误"));
                return olderArticleList(q);
            }
            case "hqx.cover_story": return olderCoverStory();
            case "hqx.cover_list": return olderCoverList(p);
            case "SearchNew.searchNav": return searchNav();
            case "SearchNew.searchInfo": return searchInfo();
            case "Dynamic.details": return dynamicDetails(p);
            case "Child.getAllChildOfGroup": return childGroups();
            case "Child.getEsArticleList": return childSearch(p);
            case "TagArticle.childList": return tagNavigation(p);
            case "Index.tagIndex": return tagIndex(p);
            case "Mp.mpList": return mpList(p);
            case "Classify.categories": return mallFilters(p);
            case "Product.plist": return products(p);
            case "Area.index": return qifuAreas();
            case "Product.productIndex": return qifuHome(p);
            case "Product.productIndexRecommend": return qifuList(p);
            case "Product.details": return qifuProduct(p);
            case "My.getBuyList": return page(p) == 1 ? paths.courses.bought(user(p)) : new JsonArray();
            case "My.myTake": return myTake(p);
            case "My.myCourse": return countedList(p, paths.courses.bought(user(p)));
            case "My.myActiveOrLive": return paths.lives.mine(user(p), "live".equals(p.get("type")) ? "live" : "active", page(p));
            case "MyCreative.index": return authorCentre(p);
            case "MpStore.getProductType": return productType(p);
            case "Index.getUserCards": return userCard(p);
            case "Index.setUserCards": cards.put(user(p), new HashMap<>(p)); return new JsonObject();
            default:
                if (c.equals("Adv")) return noAd(a);
                if (paths.answers(c, a)) return paths.call(c, a, p);
                throw new ApiError(ERROR, "接口暂不可用: " + c + "/" + a);
        }
    }

    // ---- accounts

    private JsonObject account(String mobile) {
        for (JsonObject acc : accounts) {
            if (acc.get("mobile").getAsString().equals(mobile)) return acc;
        }
        return null;
    }

    /** The dialling code the request names (the older screens name none: "86"). */
    static String dial(Map<String, String> p) {
        return p.get("internat_code") == null || p.get("internat_code").isEmpty() ? "86" : p.get("internat_code");
    }

    /** The account of a mobile under the request's dialling code. */
    private JsonObject account(Map<String, String> p, String mobile) {
        for (JsonObject acc : accounts) {
            if (acc.get("mobile").getAsString().equals(mobile) && acc.get("internat_code").getAsString().equals(dial(p))) return acc;
        }
        return null;
    }

    private JsonObject accountById(String uid) {
        for (JsonObject acc : accounts) {
            if (acc.get("user_id").getAsString().equals(uid)) return acc;
        }
        return null;
    }

    private static String need(Map<String, String> p, String key, String message) throws ApiError {
        String v = p.get(key);
        if (v == null || v.isEmpty()) throw new ApiError(ERROR, message);
        return v;
    }

    /** The user id the request's token belongs to; guests and unknown tokens are refused. */
    private String user(Map<String, String> p) throws ApiError {
        String uid = tokens.get(p.get("token"));
        if (uid == null || uid.startsWith("guest")) throw new ApiError(ERROR_TOKEN, "请先登录");
        return uid;
    }

    private String newToken(String uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }

    private JsonObject userJson(JsonObject acc) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"user_id", "mp_id", "nick_name", "portrait", "mobile"}) {
            u.addProperty(k, acc.has(k) ? acc.get(k).getAsString() : "");
        }
        u.addProperty("is_mp_admin", acc.has("is_mp_admin") ? acc.get("is_mp_admin").getAsInt() : 0);
        return u;
    }

    private JsonObject tokenAndUser(String token, JsonObject user) {
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        JsonObject out = new JsonObject();
        out.add("token", t);
        out.add("user", user);
        return out;
    }

    private JsonObject guestLogin() {
        String uid = "guest" + Math.abs(random.nextInt());
        JsonObject user = new JsonObject();
        user.addProperty("user_id", uid);
        user.addProperty("nick_name", "游客");
        user.addProperty("portrait", "");
        return tokenAndUser(newToken(uid), user);
    }

    /** registered: true when the mobile must hold an account, false when it must not, null for either. */
    private JsonObject sendCode(Map<String, String> p, Boolean registered) throws ApiError {
        String mobile = need(p, "mobile", "请输入手机号");
        if (!mobile.matches("\\d{6,15}")) throw new ApiError(ERROR, "手机号格式不正确");
        if (registered != null && registered != (account(p, mobile) != null)) {
            throw new ApiError(ERROR, registered ? "该手机号未注册" : "该手机号已注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(dial(p) + " " + mobile, code);
        log("SMS code for +" + dial(p) + " " + mobile + ": " + code);
        return new JsonObject();
    }

    /** The reset code goes to a registered mobile; {"token":{"token":..}} stands for that mobile when the password is set. */
    private JsonObject resetCode(Map<String, String> p) throws ApiError {
        sendCode(p, true);
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, p.get("mobile"));
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        JsonObject out = new JsonObject();
        out.add("token", t);
        return out;
    }

    private void checkCode(String mobile, Map<String, String> p) throws ApiError {
        String code = need(p, "captcha", "请输入验证码");
        if (!code.equals(smsCodes.get(dial(p) + " " + mobile))) throw new ApiError(ERROR, "验证码错误");
        smsCodes.remove(dial(p) + " " + mobile);
    }

    private JsonObject register(Map<String, String> p) throws ApiError {
        String mobile = need(p, "mobile", "请输入手机号");
        if (account(p, mobile) != null) throw new ApiError(ERROR, "该手机号已注册");
        checkCode(mobile, p);
        JsonObject acc = new JsonObject();
        acc.addProperty("user_id", String.valueOf(10000 + accounts.size() + 1));
        acc.addProperty("mobile", mobile);
        acc.addProperty("internat_code", dial(p));
        acc.addProperty("password", p.containsKey("password") ? p.get("password") : "");
        acc.addProperty("nick_name", "用户" + mobile.substring(mobile.length() - 4));
        acc.addProperty("portrait", "");
        accounts.add(acc);
        return tokenAndUser(newToken(acc.get("user_id").getAsString()), userJson(acc));
    }

    private JsonObject login(Map<String, String> p) throws ApiError {
        String mobile = need(p, "mobile", "请输入手机号");
        JsonObject acc = account(p, mobile);
        if (acc == null) throw new ApiError(ERROR, "该手机号未注册");
        String password = need(p, "password", "请输入密码");
        if (acc.get("password").getAsString().isEmpty() || !acc.get("password").getAsString().equals(password)) {
            throw new ApiError(ERROR, "手机号或密码错误");
        }
        return tokenAndUser(newToken(acc.get("user_id").getAsString()), userJson(acc));
    }

    /**
     * The token of a reset code stands for its mobile, whose SMS code is checked; a login token sets the first
     * password of an account registered without one (its code was checked at registration).
     */
    private JsonObject resetPassword(Map<String, String> p) throws ApiError {
        String password = need(p, "password", "请输入密码");
        if (password.length() < 6) throw new ApiError(ERROR, "请输入最少6位数的密码");
        JsonObject acc;
        String mobile = resetTokens.get(p.get("token"));
        if (mobile != null) {
            acc = account(mobile);
            checkCode(mobile, p);
            resetTokens.remove(p.get("token"));
        } else {
            acc = accountById(user(p));
            if (!acc.get("password").getAsString().isEmpty()) throw new ApiError(ERROR, "请先获取验证码");
        }
        acc.addProperty("password", password);
        return new JsonObject();
    }

    private JsonObject setNickname(Map<String, String> p) throws ApiError {
        JsonObject acc = accountById(user(p));
        if (p.containsKey("nickname")) acc.addProperty("nick_name", p.get("nickname"));
        if (p.containsKey("portrait")) acc.addProperty("portrait", p.get("portrait"));
        return userJson(acc);
    }

    private JsonObject userInfo(Map<String, String> p) throws ApiError {
        JsonObject out = new JsonObject();
        out.add("user", userJson(accountById(user(p))));
        return out;
    }

    private JsonObject socketSession(Map<String, String> p) {
        String uid = tokens.get(p.get("token"));
        String session = UUID.randomUUID().toString();
        sessions.put(session, uid == null ? "guest" : uid);
        JsonObject ws = new JsonObject();
        ws.addProperty("host", wsHost);
        ws.addProperty("port", wsPort);
        ws.addProperty("session", session);
        JsonObject out = new JsonObject();
        out.add("ws", ws);
        return out;
    }

    // ---- channels

    private JsonObject navigation(Map<String, String> p) {
        String uid = tokens.get(p.get("token"));
        JsonArray my = new JsonArray();
        JsonArray other = new JsonArray();
        List<JsonObject> ordered = new ArrayList<>(channels);
        List<String> order = new ArrayList<>(subscriptions.getOrDefault(uid, new LinkedHashSet<>()));
        ordered.sort((x, y) -> Integer.compare(rank(order, x), rank(order, y)));
        for (JsonObject ch : ordered) {
            JsonObject c = ch.deepCopy();
            boolean subscribed = subscribed(uid, ch);
            c.addProperty("is_attention", subscribed ? "1" : "0");
            (subscribed ? my : other).add(c);
        }
        JsonObject out = new JsonObject();
        out.add("original", my);
        out.add("all", other);
        return out;
    }

    /** The subscribed channels as the older home's navigation list ({"channelId","channelName","channelType"}). */
    private JsonArray homeNav(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : navigation(p).getAsJsonArray("original")) {
            JsonObject nav = new JsonObject();
            nav.addProperty("channelId", e.getAsJsonObject().get("channel_id").getAsString());
            nav.addProperty("channelName", e.getAsJsonObject().get("name").getAsString());
            nav.addProperty("channelType", "0");
            out.add(nav);
        }
        return out;
    }

    /** The subscribed channels as the home tab's navigation ({"id","channel_name","tagId","slogn","child"}). */
    private JsonArray channelNav(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : navigation(p).getAsJsonArray("original")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject nav = new JsonObject();
            nav.addProperty("id", ch.get("channel_id").getAsString());
            nav.addProperty("channel_name", ch.get("name").getAsString());
            nav.addProperty("tagId", ch.get("channel_id").getAsString());
            nav.addProperty("slogn", ch.get("name").getAsString());
            nav.add("child", new JsonArray());
            out.add(nav);
        }
        return out;
    }

    private static int rank(List<String> order, JsonObject ch) {
        int i = order.indexOf(ch.get("channel_id").getAsString());
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    /** navs=[id,id,...]: the user's channels, in the order shown. */
    private JsonElement saveNav(Map<String, String> p) throws ApiError {
        String uid = user(p);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement id : JsonParser.parseString(need(p, "navs", "参数错误")).getAsJsonArray()) {
            channel(id.getAsString());
            ids.add(id.getAsString());
        }
        subscriptions.put(uid, ids);
        return new com.google.gson.JsonPrimitive("1");
    }

    private JsonObject myChannels(Map<String, String> p) {
        JsonObject nav = navigation(p);
        for (String key : new String[]{"original", "all"}) {
            for (JsonElement e : nav.getAsJsonArray(key)) {
                e.getAsJsonObject().add("id", e.getAsJsonObject().get("channel_id"));
                e.getAsJsonObject().add("nav_name", e.getAsJsonObject().get("name"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("follow", nav.get("original"));
        out.add("unfollow", nav.get("all"));
        out.add("nav_indus", nav.get("all"));
        out.add("nav_pro", new JsonArray());
        out.add("nav_feature", new JsonArray());
        return out;
    }

    private JsonObject channel(String id) throws ApiError {
        for (JsonObject ch : channels) {
            if (ch.get("channel_id").getAsString().equals(id)) return ch;
        }
        throw new ApiError(ERROR_CONTENT_NOT_EXIST, "频道不存在");
    }

    /** The 追新 feed ("-1") is a channel of the first tab holding every article, no library of its own. */
    private static boolean feed(JsonObject ch) {
        return ch.get("channel_id").getAsString().startsWith("-");
    }

    private boolean subscribed(String uid, JsonObject ch) {
        Set<String> mine = subscriptions.get(uid);
        return mine == null ? "1".equals(ch.get("is_attention").getAsString()) : mine.contains(ch.get("channel_id").getAsString());
    }

    /** The knowledge library (libraries.json) of library_id, else the one tag_id names or holds as a sub tag. */
    private JsonObject library(Map<String, String> p) throws ApiError {
        String id = p.containsKey("library_id") ? p.get("library_id") : p.get("tag_id");
        for (JsonObject lib : libraries) {
            if (lib.get("library_id").getAsString().equals(id)) return lib;
            for (JsonElement sub : lib.getAsJsonArray("sub")) if (sub.getAsJsonObject().get("tag_id").getAsString().equals(id)) return lib;
        }
        throw new ApiError(ERROR_CONTENT_NOT_EXIST, "知识库不存在");
    }

    /**
     * A library's articles: of its sub tag tag_id (the whole library for its own id or none), of the report
     * filters yjdx/bgxz/bgnf sent; newest first by mintime, or for a search (keyword in title or brief) by page.
     */
    private JsonObject libraryList(Map<String, String> p, String keyword) throws ApiError {
        Map<String, String> subOf = new HashMap<>();
        for (JsonElement e : library(p).getAsJsonArray("sub")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("articles")) subOf.put(id.getAsString(), e.getAsJsonObject().get("tag_id").getAsString());
        }
        boolean oneSub = subOf.containsValue(p.get("tag_id"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject art : articles) {
            String sub = subOf.get(art.get("article_id").getAsString());
            if (sub == null || oneSub && !sub.equals(p.get("tag_id"))) continue;
            boolean kept = keyword == null || art.get("title").getAsString().contains(keyword) || art.get("brief").getAsString().contains(keyword);
            for (String filter : new String[]{"yjdx", "bgxz", "bgnf"}) kept &= p.get(filter) == null || art.has(filter) && art.get(filter).getAsString().equals(p.get(filter));
            if (kept) hits.add(art);
        }
        Map<String, String> q = new HashMap<>(p);
        q.remove("library_id");
        q.remove("tag_id");
        if (keyword == null) return timeList(hits, q, null);
        JsonArray list = new JsonArray();
        for (JsonObject art : Area.pageOf(hits, Area.page(p), PAGE_SIZE)) list.add(listItem(art, tokens.get(p.get("token"))));
        JsonObject out = new JsonObject();
        out.add("list", list);
        return shownRows(out);
    }

    /** A knowledge library's head (tag_id: of a sub tag's page): whether the user subscribes to it, its hot words (its articles' topics) and sub tags. */
    private JsonObject libraryModule(Map<String, String> p) throws ApiError {
        String id = p.containsKey("tag_id") ? p.get("tag_id") : p.get("library_id");
        JsonObject lib = library(p);
        Set<String> mine = subscribedTags.get(tokens.get(p.get("token")));
        JsonObject out = new JsonObject();
        out.addProperty("is_attention", mine != null && mine.contains(id) ? "1" : "0");
        Set<String> topics = new LinkedHashSet<>();
        JsonArray subtags = new JsonArray();
        for (JsonElement e : lib.getAsJsonArray("sub")) {
            JsonObject sub = e.getAsJsonObject();
            for (JsonElement art : sub.getAsJsonArray("articles")) topics.add(article(art.getAsString()).get("title").getAsString().replaceAll("（.*", ""));
            JsonObject tag = new JsonObject();
            tag.add("tag_id", sub.get("tag_id"));
            tag.add("tag_name", sub.get("tag_name"));
            tag.add("parent_id", lib.get("library_id"));
            tag.addProperty("is_attention", mine != null && mine.contains(sub.get("tag_id").getAsString()) ? "1" : "0");
            subtags.add(tag);
        }
        JsonArray words = new JsonArray();
        for (String topic : topics) {
            JsonObject word = new JsonObject();
            word.addProperty("show", topic);
            word.addProperty("srh", topic);
            words.add(word);
        }
        out.add("keyword", words);
        out.add("subtag", subtags);
        return out;
    }

    /** The libraries (libraries.json) and their sub tags the user subscribes to, each with its three newest articles; a sub tag's row names its library as pTagId/pTagName. */
    private JsonArray librarySubscriptions(Map<String, String> p) {
        Set<String> mine = subscribedTags.getOrDefault(tokens.get(p.get("token")), new LinkedHashSet<>());
        JsonArray out = new JsonArray();
        for (JsonObject lib : libraries) {
            JsonArray subs = new JsonArray();
            Set<String> all = new HashSet<>();
            for (JsonElement e : lib.getAsJsonArray("sub")) {
                Set<String> ids = new HashSet<>();
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("articles")) ids.add(id.getAsString());
                all.addAll(ids);
                if (mine.contains(e.getAsJsonObject().get("tag_id").getAsString())) subs.add(subscriptionRow(lib, e.getAsJsonObject(), ids));
            }
            if (mine.contains(lib.get("library_id").getAsString())) out.add(subscriptionRow(lib, null, all));
            out.addAll(subs);
        }
        return out;
    }

    /** A row of the 订阅 tab (DingYueItem): library lib, or its sub tag sub, with the newest three of the articles ids. */
    private JsonObject subscriptionRow(JsonObject lib, JsonObject sub, Set<String> ids) {
        JsonObject row = new JsonObject();
        row.add("libraryId", lib.get("library_id"));
        row.add("tagId", sub == null ? lib.get("library_id") : sub.get("tag_id"));
        row.add("name", sub == null ? lib.get("name") : sub.get("tag_name"));
        if (sub != null) {
            row.add("pTagId", lib.get("library_id"));
            row.add("pTagName", lib.get("name"));
        }
        JsonArray items = new JsonArray();
        for (JsonObject art : articles) {
            if (items.size() == 3) break;
            if (!ids.contains(art.get("article_id").getAsString())) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", art.get("article_id").getAsString());
            item.addProperty("title", art.get("title").getAsString());
            item.addProperty("img", art.get("thumb").getAsString());
            items.add(item);
        }
        row.add("items", items);
        return row;
    }

    // ---- articles

    private JsonObject mpInfo(String mpId, String uid) {
        for (JsonObject mp : mps) {
            if (mp.get("mp_id").getAsString().equals(mpId)) {
                JsonObject m = mp.deepCopy();
                Set<String> f = follows.get(uid);
                m.addProperty("is_follow", f != null && f.contains(mpId) ? "1" : "0");
                return m;
            }
        }
        return new JsonObject();
    }

    private JsonObject listItem(JsonObject article, String uid) {
        JsonObject item = article.deepCopy();
        item.remove("content");
        item.addProperty("data_type", "article");
        item.add("mp_info", mpInfo(article.get("mp_id").getAsString(), uid));
        return item;
    }

    private boolean inChannel(JsonObject article, Map<String, String> p) {
        String channel = p.containsKey("library_id") ? p.get("library_id") : p.get("channel_id");
        if (channel == null || channel.isEmpty() || channel.equals("0") || channel.startsWith("-")) channel = p.get("tag_id");
        if (channel == null || channel.isEmpty() || channel.equals("0") || channel.startsWith("-")) return true;
        return article.get("channel_id").getAsString().equals(channel);
    }

    /** The feed's first page with the ads of its place {source,level,title,img:{url,width,height},landing,ad_source_mark} as "advs". */
    private JsonObject withAds(JsonObject page, Map<String, String> p) {
        JsonArray advs = new JsonArray();
        String mintime = p.get("mintime");
        for (JsonObject ad : ads) {
            if (!(mintime == null || mintime.isEmpty() || mintime.equals("0")) || !ad.get("place").getAsString().equals(p.get("place"))) continue;
            JsonObject one = ad.deepCopy();
            JsonObject img = new JsonObject();
            img.addProperty("url", baseUrl() + "files/" + ad.get("img").getAsString());
            img.addProperty("width", 690);
            img.addProperty("height", 388);
            one.add("img", img);
            one.addProperty("landing", baseUrl() + ad.get("landing").getAsString());
            advs.add(one);
        }
        page.add("advs", advs);
        return page;
    }

    /** Newest first; mintime (the oldest time already shown, "0" for none) asks for the page after it. */
    private JsonObject timeList(Map<String, String> p, Set<String> mpIds) {
        return timeList(articles, p, mpIds);
    }

    private JsonObject timeList(List<JsonObject> source, Map<String, String> p, Set<String> mpIds) {
        String uid = tokens.get(p.get("token"));
        String mintime = p.get("mintime");
        long before = mintime == null || mintime.isEmpty() || mintime.equals("0") ? Long.MAX_VALUE : Long.parseLong(mintime);
        JsonArray list = new JsonArray();
        long min = 0;
        for (JsonObject art : source) {
            long t = art.get("pub_dtime").getAsLong();
            if (t >= before || !inChannel(art, p)) continue;
            if (mpIds != null && !mpIds.contains(art.get("mp_id").getAsString())) continue;
            if (list.size() == PAGE_SIZE) break;
            list.add(art.has("attach") ? paths.discovery.feedRow(art, uid) : listItem(art, uid));
            min = t;
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("mintime", list.size() == 0 ? p.get("mintime") : String.valueOf(min));
        out.addProperty("toptime", source.isEmpty() ? "0" : source.get(0).get("pub_dtime").getAsString());
        return shownRows(out);
    }

    /**
     * The rows of a list whose readers show pub_dtime as given: the time a row shows, and the account's fields
     * beside the article's (where they read them).
     */
    private static JsonObject shownRows(JsonObject page) {
        for (JsonElement e : page.getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            item.addProperty("pub_dtime", shownTime(item.get("pub_dtime").getAsString()));
            for (Map.Entry<String, JsonElement> m : item.getAsJsonObject("mp_info").entrySet()) if (!item.has(m.getKey())) item.add(m.getKey(), m.getValue());
        }
        return page;
    }

    /** page=1,2,... of PAGE_SIZE, filtered by channel/tag and, for search, by a keyword in title or brief. */
    private JsonObject pageList(Map<String, String> p, String keyword) {
        String uid = tokens.get(p.get("token"));
        int page = p.get("page") == null ? 1 : Math.max(1, Integer.parseInt(p.get("page")));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject art : articles) {
            if (!inChannel(art, p)) continue;
            if (keyword != null && !(art.get("title").getAsString().contains(keyword) || art.get("brief").getAsString().contains(keyword) || channelName(art).contains(keyword))) continue;
            hits.add(art);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) {
            list.add(listItem(hits.get(i), uid));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("page", page);
        out.addProperty("total", hits.size());
        out.addProperty("is_more", page * PAGE_SIZE < hits.size() ? 1 : 0);
        return out;
    }

    /** The name of the article's channel ("" for none): a search finds a channel's articles by the name its hot word shows. */
    private String channelName(JsonObject art) {
        for (JsonObject ch : channels) if (ch.get("channel_id").equals(art.get("channel_id"))) return ch.get("name").getAsString();
        return "";
    }

    /** A channel the user doesn't subscribe to (the one after target_id, the tag shown now) with its three newest articles; {} when there is no other. */
    private JsonObject recoToYou(Map<String, String> p) {
        String uid = tokens.get(p.get("token"));
        List<JsonObject> open = new ArrayList<>();
        int next = 0;
        for (JsonObject ch : channels) {
            if (subscribed(uid, ch)) continue;
            open.add(ch);
            if (ch.get("channel_id").getAsString().equals(p.get("target_id"))) next = open.size();
        }
        JsonObject out = new JsonObject();
        if (open.isEmpty()) return out;
        JsonObject ch = open.get(next % open.size());
        String id = ch.get("channel_id").getAsString();
        if (id.equals(p.get("target_id"))) return out;
        JsonArray list = new JsonArray();
        for (JsonObject art : articles) {
            if (list.size() < 3 && art.get("channel_id").getAsString().equals(id)) list.add(listItem(art, uid));
        }
        out.addProperty("tag_id", id);
        out.addProperty("tag_name", ch.get("name").getAsString());
        out.addProperty("is_sub", false);
        out.add("list", list);
        return out;
    }

    /** The articles of article id's channel but it (or product id's), a page of PAGE_SIZE, as a plain list ({id,lm} and the row's fields). */
    private JsonArray moreArticles(Map<String, String> p) throws ApiError {
        JsonObject art;
        try {
            art = article(need(p, "id", "参数错误"));
        } catch (ApiError notAnArticle) {
            return productArticles(product(p.get("id")), p);
        }
        Map<String, String> q = new HashMap<>(p);
        q.put("channel_id", art.get("channel_id").getAsString());
        JsonArray out = new JsonArray();
        for (JsonElement e : pageList(q, null).getAsJsonArray("list")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("article_id").equals(art.get("article_id"))) continue;
            item.add("id", item.get("article_id"));
            out.add(item);
        }
        return out;
    }

    /** A product's articles, its merchant's, a page of PAGE_SIZE, as moreArticles lists them. */
    private JsonArray productArticles(JsonObject product, Map<String, String> p) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject art : articles) if (art.get("mp_id").equals(product.get("mp_id"))) hits.add(art);
        JsonArray out = new JsonArray();
        for (JsonObject art : hits.subList(Math.min(hits.size(), (page(p) - 1) * PAGE_SIZE), Math.min(hits.size(), page(p) * PAGE_SIZE))) {
            JsonObject item = listItem(art, tokens.get(p.get("token")));
            item.add("id", art.get("article_id"));
            out.add(item);
        }
        return out;
    }

    /** The 追新 channel's header: {banner:[{title,type,thumb,extra,target}],industry:[{title}]} from the three newest articles. */
    private JsonObject newsHeader() {
        JsonArray banner = new JsonArray();
        JsonArray industry = new JsonArray();
        for (JsonObject art : articles.subList(0, Math.min(3, articles.size()))) {
            JsonObject b = new JsonObject();
            b.add("title", art.get("title"));
            b.addProperty("type", "article");
            b.add("thumb", art.get("thumb"));
            b.addProperty("extra", "");
            b.add("target", art.get("article_id"));
            banner.add(b);
            JsonObject news = new JsonObject();
            news.add("title", art.get("title"));
            industry.add(news);
        }
        JsonObject out = new JsonObject();
        out.add("banner", banner);
        out.add("industry", industry);
        return out;
    }

    /** content (html): the user's new article, newest of all, titled and briefed by its first words. */
    private JsonObject publishAdd(Map<String, String> p) throws ApiError {
        JsonObject acc = accountById(user(p));
        String content = need(p, "content", "请输入内容");
        String text = content.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        if (text.isEmpty()) throw new ApiError(ERROR, "请输入内容");
        int id = 0;
        for (JsonObject art : articles) id = Math.max(id, art.get("article_id").getAsInt());
        for (JsonObject video : videos) id = Math.max(id, video.get("article_id").getAsInt());
        JsonObject art = new JsonObject();
        art.addProperty("article_id", String.valueOf(id + 1));
        art.addProperty("title", text.substring(0, Math.min(20, text.length())));
        art.addProperty("brief", text.substring(0, Math.min(60, text.length())));
        art.addProperty("thumb", "");
        art.addProperty("pub_dtime", String.valueOf(System.currentTimeMillis() / 1000));
        art.addProperty("channel_id", "");
        art.addProperty("model_name", "资讯");
        art.addProperty("lm", "article");
        art.add("tags", new JsonArray());
        art.addProperty("mp_id", acc.has("mp_id") ? acc.get("mp_id").getAsString() : "");
        art.addProperty("content", content);
        art.add("author_id", acc.get("user_id"));
        articles.add(0, art);
        return listItem(art, acc.get("user_id").getAsString());
    }

    private JsonObject article(String id) throws ApiError {
        for (JsonObject art : articles) {
            if (art.get("article_id").getAsString().equals(id)) return art;
        }
        for (JsonObject video : videos) {
            if (video.get("article_id").getAsString().equals(id)) return video;
        }
        throw new ApiError(ERROR_CONTENT_NOT_EXIST, "内容不存在或已下架");
    }

    private JsonObject details(Map<String, String> p) throws ApiError {
        String id = p.containsKey("id") ? p.get("id") : p.get("article_id");
        JsonObject art = article(id);
        String uid = tokens.get(p.get("token"));
        JsonObject out = art.deepCopy();
        out.addProperty("id", id);
        out.add("mp_info", mpInfo(art.get("mp_id").getAsString(), uid));
        Set<String> fav = favourites.get(uid);
        out.addProperty("is_store", fav != null && fav.contains("article:" + id) ? "1" : "0");
        Set<String> praisers = paths.mine.praisers("article:" + id);
        out.addProperty("is_praise", praisers.contains(uid) ? "1" : "0");
        out.addProperty("praise_num", praisers.size());
        out.addProperty("h5", baseUrl() + "article/" + id);
        JsonArray thumbs = new JsonArray();
        if (!art.get("thumb").getAsString().isEmpty()) thumbs.add(art.get("thumb").getAsString());
        out.add("thumb", thumbs);
        for (String list : new String[]{"tags_by_mp", "relevant_product", "relevant_course", "images"}) {
            out.add(list, new JsonArray());
        }
        out.add("source", new JsonObject());
        JsonObject comment = new JsonObject();
        comment.addProperty("article_id", id);
        JsonArray newest = new JsonArray(); // the newest three comments, each with its replies, as the comment list has them
        for (JsonElement row : commentList(Map.of("article_id", id)).getAsJsonArray("list")) if (newest.size() < 3) newest.add(row);
        comment.add("list", newest);
        out.add("comment", comment);
        JsonArray related = new JsonArray();
        for (JsonObject other : articles) {
            if (related.size() < 5 && !other.get("article_id").getAsString().equals(id) && other.get("channel_id").equals(art.get("channel_id"))) {
                related.add(listItem(other, uid));
            }
        }
        JsonObject relatedPage = new JsonObject();
        relatedPage.add("list", related);
        out.add("morerelate", shownRows(relatedPage).get("list"));
        if (uid != null && !uid.startsWith("guest")) {
            List<String[]> h = history.computeIfAbsent(uid, k -> new ArrayList<>());
            h.removeIf(e -> e[0].equals(id));
            h.add(0, new String[]{id, new SimpleDateFormat("yyyy-MM-dd").format(new Date())});
        }
        return out;
    }

    // ---- favourites, subscriptions, follows, history

    /** fav=[{"id":..,"type":..}], or the article page's target_id with target=db_detail (the product page's with product_detail): each one is added, or removed when already kept. */
    /** The detail screens' favourite targets and the kind each is kept (and listed by My.myFav) as. */
    private static final Map<String, String> STORE_TARGETS = Map.of("db_detail", "article", "product_detail", "product",
            "live_detail", "live", "active_detail", "active", "course_detail", "course");

    private JsonObject store(Map<String, String> p) throws ApiError {
        String uid = user(p);
        Set<String> fav = favourites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        boolean stored = false;
        JsonArray asked = new JsonArray();
        if (STORE_TARGETS.containsKey(String.valueOf(p.get("target")))) {
            JsonObject one = new JsonObject();
            one.addProperty("id", need(p, "target_id", "参数错误"));
            one.addProperty("type", STORE_TARGETS.get(p.get("target")));
            asked.add(one);
        } else {
            asked = JsonParser.parseString(need(p, "fav", "参数错误")).getAsJsonArray();
        }
        for (JsonElement e : asked) {
            JsonObject o = e.getAsJsonObject();
            String key = o.get("type").getAsString() + ":" + o.get("id").getAsString();
            if ("article".equals(o.get("type").getAsString())) article(o.get("id").getAsString());
            stored = fav.add(key);
            if (!stored) fav.remove(key);
        }
        JsonObject out = new JsonObject();
        out.addProperty("is_store", stored ? "1" : "0");
        return out;
    }

    private int page(Map<String, String> p) {
        return p.get("page") == null ? 1 : Math.max(1, Integer.parseInt(p.get("page")));
    }

    private JsonArray myFavourites(Map<String, String> p) throws ApiError {
        List<String> keys = new ArrayList<>(favourites.getOrDefault(user(p), new LinkedHashSet<>()));
        java.util.Collections.reverse(keys);
        JsonArray out = new JsonArray();
        int page = page(p);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(keys.size(), page * PAGE_SIZE); i++) {
            String[] k = keys.get(i).split(":", 2);
            JsonObject item = new JsonObject();
            item.addProperty("id", k[1]);
            item.addProperty("type", k[0]);
            if (k[0].equals("article")) {
                JsonObject art = article(k[1]);
                item.addProperty("title", art.get("title").getAsString());
                item.addProperty("thumb", art.get("thumb").getAsString());
                item.addProperty("lm", art.get("lm").getAsString());
            } else if (k[0].equals("product")) {
                JsonObject pr = product(k[1]);
                item.add("title", pr.get("title"));
                item.add("thumb", pr.get("thumb"));
            } else if (k[0].equals("course")) {
                item.add("title", paths.courses.course(k[1]).get("title"));
            } else if (k[0].equals("live") || k[0].equals("active")) {
                item.add("title", paths.lives.item(k[1]).get("title"));
            }
            out.add(item);
        }
        return out;
    }

    private JsonArray myHistory(Map<String, String> p) throws ApiError {
        List<String[]> h = history.getOrDefault(user(p), new ArrayList<>());
        JsonArray out = new JsonArray();
        int page = page(p);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(h.size(), page * PAGE_SIZE); i++) {
            JsonObject art = article(h.get(i)[0]);
            JsonObject val = new JsonObject();
            val.addProperty("id", h.get(i)[0]);
            val.addProperty("title", art.get("title").getAsString());
            val.addProperty("type", "article");
            val.addProperty("lm", art.get("lm").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("key", h.get(i)[1]);
            item.add("val", val);
            out.add(item);
        }
        return out;
    }

    private Set<String> follows(String uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    private JsonObject subscribe(Map<String, String> p, boolean on) throws ApiError {
        return subscribe(user(p), need(p, "tag_id", "参数错误"), on);
    }

    private JsonObject subscribe(String uid, String tag, boolean on) {
        Set<String> subs = subscriptions.computeIfAbsent(uid, k -> {
            Set<String> seeded = new LinkedHashSet<>();
            for (JsonObject ch : channels) {
                if ("1".equals(ch.get("is_attention").getAsString())) seeded.add(ch.get("channel_id").getAsString());
            }
            return seeded;
        });
        if (on) subs.add(tag); else subs.remove(tag);
        Set<String> tags = subscribedTags.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        if (on) tags.add(tag); else tags.remove(tag);
        JsonObject out = new JsonObject();
        out.addProperty("is_attention", on ? "1" : "0");
        return out;
    }

    private JsonArray mySubscriptions(Map<String, String> p) throws ApiError {
        Set<String> subs = subscriptions.getOrDefault(user(p), new LinkedHashSet<>());
        JsonArray out = new JsonArray();
        for (JsonObject ch : channels) {
            if (subs.contains(ch.get("channel_id").getAsString())) {
                JsonObject tag = new JsonObject();
                tag.addProperty("tag_id", ch.get("channel_id").getAsString());
                tag.addProperty("name", ch.get("name").getAsString());
                out.add(tag);
            }
        }
        return out;
    }

    private JsonObject follow(Map<String, String> p, boolean on) throws ApiError {
        String uid = user(p);
        String mp = need(p, "mp_id", "参数错误");
        if (mpInfo(mp, uid).size() == 0) throw new ApiError(ERROR_CONTENT_NOT_EXIST, "新知号不存在");
        if (on) follows(uid).add(mp); else follows(uid).remove(mp);
        JsonObject out = new JsonObject();
        out.addProperty("is_follow", on ? "1" : "0");
        return out;
    }

    /** The accounts that publish, with whether the user follows each ({"name","mps":[..]}). */
    private JsonObject originators(Map<String, String> p) {
        String uid = tokens.get(p.get("token"));
        JsonArray list = new JsonArray();
        for (JsonObject mp : mps) {
            JsonObject m = mpInfo(mp.get("mp_id").getAsString(), uid);
            m.addProperty("isFollow", m.get("is_follow").getAsString());
            m.addProperty("isAuth", m.get("is_auth").getAsString());
            list.add(m);
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", "新知号");
        out.add("mps", list);
        return out;
    }

    private JsonArray followedMps(Map<String, String> p) throws ApiError {
        String uid = user(p);
        JsonArray out = new JsonArray();
        for (String mp : follows(uid)) out.add(mpInfo(mp, uid));
        return out;
    }

    /** Recommended accounts, one group, for the interest setting. */
    private JsonArray recommendMps(Map<String, String> p) {
        String uid = tokens.get(p.get("token"));
        JsonArray items = new JsonArray();
        for (JsonObject mp : mps) {
            JsonObject m = new JsonObject();
            m.addProperty("mp_id", mp.get("mp_id").getAsString());
            m.addProperty("mp_name", mp.get("mp_name").getAsString());
            m.addProperty("logo", mp.get("mp_logo").getAsString());
            m.addProperty("slogn", mp.get("domain").getAsString());
            m.addProperty("checked", mpInfo(mp.get("mp_id").getAsString(), uid).get("is_follow").getAsString());
            items.add(m);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", "推荐新知号");
        group.add("value", items);
        JsonArray out = new JsonArray();
        out.add(group);
        return out;
    }

    /** The channels as recommended tags, one group. */
    private JsonArray recommendTags() {
        JsonArray items = new JsonArray();
        for (JsonObject ch : channels) {
            JsonObject t = new JsonObject();
            if (ch.get("channel_id").getAsString().startsWith("-")) continue;
            t.addProperty("title", ch.get("name").getAsString());
            t.addProperty("checked", ch.get("is_attention").getAsString());
            t.addProperty("extra", ch.get("channel_id").getAsString());
            items.add(t);
        }
        JsonObject group = new JsonObject();
        group.addProperty("groupName", "推荐标签");
        group.addProperty("groupIcon", "");
        group.add("groupDatas", items);
        JsonArray out = new JsonArray();
        out.add(group);
        return out;
    }

    /** The server keeps no ads: ad requests get no fill, ad logs are taken. */
    private JsonObject noAd(String a) {
        JsonObject out = new JsonObject();
        if (!a.toLowerCase().contains("log") && !a.equals("eventStat")) out.add("list", new JsonArray());
        return out;
    }

    // ---- the older version's paths (index.php?v=xz2.1.0&c=..&a=..), for its MVP screens

    /** The older screens' token error (their BaseObserver sends the user to login on it). */
    static final int OLDER_ERROR_TOKEN = 100013;

    private String olderUser(Map<String, String> p) throws ApiError {
        String uid = tokens.get(p.get("token"));
        if (uid == null || uid.startsWith("guest")) throw new ApiError(OLDER_ERROR_TOKEN, "请先登录");
        return uid;
    }

    /** {"info":{token,uid,islogin,nickname,portrait,mobile,sign}}: sign "false" while the account has no password. */
    private JsonObject olderInfo(JsonObject acc, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("token", token != null ? token : newToken(acc.get("user_id").getAsString()));
        info.addProperty("uid", acc.get("user_id").getAsString());
        info.addProperty("islogin", "1");
        info.addProperty("nickname", acc.get("nick_name").getAsString());
        info.addProperty("portrait", acc.get("portrait").getAsString());
        info.addProperty("mobile", acc.get("mobile").getAsString());
        info.addProperty("sign", acc.get("password").getAsString().isEmpty() ? "false" : "true");
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    private void olderCheckCode(String mobile, Map<String, String> p) throws ApiError {
        if (!need(p, "code", "请输入验证码").equals(smsCodes.get(dial(p) + " " + mobile))) throw new ApiError(ERROR, "验证码错误");
        smsCodes.remove(dial(p) + " " + mobile);
    }

    /** A mobile not yet known gets an account without a password. */
    private JsonObject olderCodeLogin(Map<String, String> p) throws ApiError {
        String mobile = need(p, "mobile", "请输入手机号");
        olderCheckCode(mobile, p);
        JsonObject acc = account(mobile);
        if (acc == null) {
            acc = new JsonObject();
            acc.addProperty("user_id", String.valueOf(10000 + accounts.size() + 1));
            acc.addProperty("mobile", mobile);
            acc.addProperty("internat_code", "86");
            acc.addProperty("password", "");
            acc.addProperty("nick_name", "用户" + mobile.substring(mobile.length() - 4));
            acc.addProperty("portrait", "");
            accounts.add(acc);
        }
        return olderInfo(acc, null);
    }

    private JsonObject olderModifyInfo(Map<String, String> p) throws ApiError {
        JsonObject acc = accountById(olderUser(p));
        if (p.containsKey("nickname")) acc.addProperty("nick_name", need(p, "nickname", "请输入昵称"));
        return olderInfo(acc, p.get("token"));
    }

    private JsonObject olderResetPassword(Map<String, String> p) throws ApiError {
        String mobile = need(p, "mobile", "请输入手机号");
        JsonObject acc = account(mobile);
        if (acc == null) throw new ApiError(ERROR, "该手机号未注册");
        String password = need(p, "password", "请输入密码");
        if (password.length() < 6) throw new ApiError(ERROR, "请输入最少6位数的密码");
        olderCheckCode(mobile, p);
        acc.addProperty("password", password);
        return new JsonObject();
    }

    /** The password of an account made by code login. */
    private JsonObject olderSetPassword(Map<String, String> p) throws ApiError {
        JsonObject acc = accountById(olderUser(p));
        String password = need(p, "password", "请输入密码");
        if (!password.equals(p.get("confirm_pwd"))) throw new ApiError(ERROR, "两次输入的密码不一致");
        acc.addProperty("password", password);
        return olderInfo(acc, p.get("token"));
    }

    private JsonObject olderVerifyMobile(Map<String, String> p) throws ApiError {
        JsonObject acc = accountById(olderUser(p));
        String mobile = need(p, "mobile", "请输入手机号");
        if (!mobile.equals(acc.get("mobile").getAsString())) throw new ApiError(ERROR, "不是当前绑定的手机号");
        olderCheckCode(mobile, p);
        return new JsonObject();
    }

    private JsonObject olderChangeMobile(Map<String, String> p) throws ApiError {
        JsonObject acc = accountById(olderUser(p));
        String mobile = need(p, "mobile", "请输入手机号");
        if (account(mobile) != null) throw new ApiError(ERROR, "该手机号已注册");
        olderCheckCode(mobile, p);
        acc.addProperty("mobile", mobile);
        return new JsonObject();
    }

    /** [{aid,title,pub_dtime,thumb,cid,kid}], a page of the articles whose title or brief holds the keyword. */
    private JsonArray olderSearch(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : pageList(p, p.get("keyword") == null ? "" : p.get("keyword")).getAsJsonArray("list")) {
            JsonObject art = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("aid", art.get("article_id").getAsString());
            item.addProperty("title", art.get("title").getAsString());
            item.addProperty("pub_dtime", shownTime(art.get("pub_dtime").getAsString()));
            item.addProperty("thumb", art.get("thumb").getAsString());
            item.addProperty("cid", art.get("channel_id").getAsString());
            item.addProperty("kid", art.get("channel_id").getAsString());
            out.add(item);
        }
        return out;
    }

    /** Every channel as [{istake,sub_count,cid,logo,channel_name}]. */
    private JsonArray olderChannels(Map<String, String> p) throws ApiError {
        String uid = olderUser(p);
        JsonArray out = new JsonArray();
        for (JsonObject ch : channels) {
            if (feed(ch)) continue;
            int count = 0;
            for (JsonObject acc : accounts) {
                if (subscribed(acc.get("user_id").getAsString(), ch)) count++;
            }
            JsonObject item = new JsonObject();
            item.addProperty("istake", subscribed(uid, ch) ? "1" : "0");
            item.addProperty("sub_count", String.valueOf(count));
            item.addProperty("cid", ch.get("channel_id").getAsString());
            item.addProperty("logo", "");
            item.addProperty("channel_name", ch.get("name").getAsString());
            out.add(item);
        }
        return out;
    }

    /** act "1" subscribes to channel cid, "0" drops it. */
    private JsonObject olderTake(Map<String, String> p) throws ApiError {
        olderUser(p);
        Map<String, String> q = new HashMap<>(p);
        q.put("tag_id", channel(need(p, "cid", "参数错误")).get("channel_id").getAsString());
        return subscribe(q, !"0".equals(p.get("act")));
    }

    /** {"info":[{days,num,list:[{aid,cid,kid,title}]}]}: the reading history by days ago, newest first; no "info" past the last page. */
    private JsonObject olderHistory(Map<String, String> p) throws ApiError {
        olderUser(p);
        JsonArray days = new JsonArray();
        JsonObject day = null;
        for (JsonElement e : myHistory(p)) {
            JsonObject h = e.getAsJsonObject();
            String ago = String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(h.get("key").getAsString()), java.time.LocalDate.now()));
            if (day == null || !day.get("days").getAsString().equals(ago)) {
                day = new JsonObject();
                day.addProperty("days", ago);
                day.add("list", new JsonArray());
                days.add(day);
            }
            JsonObject art = article(h.getAsJsonObject("val").get("id").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("aid", art.get("article_id").getAsString());
            item.addProperty("cid", art.get("channel_id").getAsString());
            item.addProperty("kid", art.get("channel_id").getAsString());
            item.addProperty("title", art.get("title").getAsString());
            day.getAsJsonArray("list").add(item);
            day.addProperty("num", String.valueOf(day.getAsJsonArray("list").size()));
        }
        JsonObject out = new JsonObject();
        if (days.size() > 0) out.add("info", days);
        return out;
    }

    private List<JsonObject> olderFavArticles(String uid) throws ApiError {
        List<String> keys = new ArrayList<>(favourites.getOrDefault(uid, new LinkedHashSet<>()));
        java.util.Collections.reverse(keys);
        List<JsonObject> out = new ArrayList<>();
        for (String k : keys) {
            if (k.startsWith("article:")) out.add(article(k.substring("article:".length())));
        }
        return out;
    }

    /** {"info":[{name,id}]}: the channels that hold the user's favourite articles. */
    private JsonObject olderFavChannels(Map<String, String> p) throws ApiError {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject art : olderFavArticles(olderUser(p))) ids.add(art.get("channel_id").getAsString());
        JsonArray dots = new JsonArray();
        for (String id : ids) {
            JsonObject dot = new JsonObject();
            dot.addProperty("name", channel(id).get("name").getAsString());
            dot.addProperty("id", id);
            dots.add(dot);
        }
        JsonObject out = new JsonObject();
        out.add("info", dots);
        return out;
    }

    /** {"info":{"fav_list":[{format_time,rootin,title,thumb,aid,cid,kid}]}}, a page of channel cid's (all when none). */
    private JsonObject olderFavList(Map<String, String> p) throws ApiError {
        String cid = p.get("cid");
        List<JsonObject> arts = new ArrayList<>();
        for (JsonObject art : olderFavArticles(olderUser(p))) {
            if (cid == null || cid.isEmpty() || cid.equals(art.get("channel_id").getAsString())) arts.add(art);
        }
        JsonArray list = new JsonArray();
        int page = page(p);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(arts.size(), page * PAGE_SIZE); i++) {
            JsonObject art = arts.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("format_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(art.get("pub_dtime").getAsLong() * 1000)));
            item.addProperty("rootin", channel(art.get("channel_id").getAsString()).get("name").getAsString());
            item.addProperty("title", art.get("title").getAsString());
            item.addProperty("thumb", art.get("thumb").getAsString());
            item.addProperty("aid", art.get("article_id").getAsString());
            item.addProperty("cid", art.get("channel_id").getAsString());
            item.addProperty("kid", art.get("channel_id").getAsString());
            list.add(item);
        }
        JsonObject info = new JsonObject();
        info.add("fav_list", list);
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    /** arr=[{cid,aid}]: those articles leave the favourites; {"type":"true"} when all were kept. */
    private JsonObject olderCancelFav(Map<String, String> p) throws ApiError {
        Set<String> fav = favourites.computeIfAbsent(olderUser(p), k -> new LinkedHashSet<>());
        boolean all = true;
        for (JsonElement e : JsonParser.parseString(need(p, "arr", "参数错误")).getAsJsonArray()) {
            all &= fav.remove("article:" + e.getAsJsonObject().get("aid").getAsString());
        }
        JsonObject out = new JsonObject();
        out.addProperty("type", String.valueOf(all));
        return out;
    }

    // ---- comments

    private JsonObject comment(Map<String, String> p) throws ApiError {
        String uid = user(p);
        String id = need(p, "article_id", "参数错误");
        if (paths.discovery.dynamic(id, uid) == null) article(id);
        String content = need(p, "content", "请输入评论内容");
        JsonObject acc = accountById(uid);
        List<JsonObject> list = comments.computeIfAbsent(id, k -> new ArrayList<>());
        JsonObject c = new JsonObject();
        c.addProperty("comment_id", String.valueOf(++commentSeq));
        c.addProperty("content", content);
        c.addProperty("reply_target_id", p.containsKey("reply_target_id") ? p.get("reply_target_id") : "");
        for (JsonObject t : list) if (t.get("comment_id").getAsString().equals(p.get("reply_target_id"))) c.add("reply_user_nickname", t.get("nick_name")); // a reply names whom it answers
        c.addProperty("user_id", uid);
        c.addProperty("nick_name", acc.get("nick_name").getAsString());
        c.addProperty("nickname", acc.get("nick_name").getAsString()); // as the 新知达人 comment screens read it
        c.addProperty("portrait", acc.get("portrait").getAsString());
        c.addProperty("pub_dtime", String.valueOf(System.currentTimeMillis() / 1000));
        list.add(c);
        return shown(c);
    }

    /** A comment as its rows show it (they show pub_dtime as given). */
    private static JsonObject shown(JsonObject c) {
        JsonObject out = c.deepCopy();
        out.addProperty("pub_dtime", shownTime(c.get("pub_dtime").getAsString()));
        return out;
    }

    /** The comments on id (an article or a dynamic), newest first, each with its replies (reply_list); mintime (the oldest comment's id shown, "0" for none) asks for the page after it. */
    private JsonObject commentList(Map<String, String> p) throws ApiError {
        String id = need(p, "article_id", "参数错误");
        if (paths.discovery.dynamic(id, null) == null) article(id);
        String mintime = p.get("mintime");
        int before = mintime == null || mintime.isEmpty() || mintime.equals("0") ? Integer.MAX_VALUE : Integer.parseInt(mintime);
        List<JsonObject> list = comments.getOrDefault(id, new ArrayList<>());
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0 && out.size() < PAGE_SIZE; i--) {
            JsonObject c = list.get(i);
            if (!c.get("reply_target_id").getAsString().isEmpty() || c.get("comment_id").getAsInt() >= before) continue;
            JsonObject row = shown(c);
            JsonArray replies = new JsonArray();
            for (int j = list.size() - 1; j > i; j--) if (list.get(j).get("reply_target_id").equals(c.get("comment_id"))) replies.add(shown(list.get(j)));
            row.add("reply_list", replies);
            out.add(row);
        }
        JsonObject res = new JsonObject();
        res.add("list", out);
        res.addProperty("mintime", out.size() == 0 ? mintime : out.get(out.size() - 1).getAsJsonObject().get("comment_id").getAsString());
        return res;
    }

    /** Replies to comment_id, newest first; mintime (the oldest reply's id already shown, "0" for none) asks for the page after it. */
    private JsonObject replyList(Map<String, String> p) throws ApiError {
        String id = need(p, "comment_id", "参数错误");
        String mintime = p.get("mintime");
        int before = mintime == null || mintime.isEmpty() || mintime.equals("0") ? Integer.MAX_VALUE : Integer.parseInt(mintime);
        List<JsonObject> replies = new ArrayList<>();
        for (List<JsonObject> list : comments.values()) {
            for (JsonObject c : list) {
                int seq = c.get("comment_id").getAsInt();
                if (id.equals(c.get("reply_target_id").getAsString()) && seq < before) replies.add(c);
            }
        }
        replies.sort((x, y) -> Integer.compare(y.get("comment_id").getAsInt(), x.get("comment_id").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject c : replies.subList(0, Math.min(PAGE_SIZE, replies.size()))) out.add(shown(c));
        JsonObject res = new JsonObject();
        res.add("list", out);
        res.addProperty("mintime", out.size() == 0 ? mintime : out.get(out.size() - 1).getAsJsonObject().get("comment_id").getAsString());
        return res;
    }

    // ---- videos

    /** Banners of the three newest videos, and per channel holding videos {tId,title,videoList} of its four newest. */
    private JsonObject videoIndex() {
        JsonArray banner = new JsonArray();
        for (JsonObject video : videos.subList(0, Math.min(3, videos.size()))) {
            JsonObject b = new JsonObject();
            b.addProperty("title", video.get("title").getAsString());
            b.addProperty("type", "article");
            b.addProperty("thumb", video.get("thumb").getAsString());
            b.addProperty("extra", "");
            b.addProperty("target", video.get("article_id").getAsString());
            banner.add(b);
        }
        JsonArray groups = new JsonArray();
        for (JsonObject ch : channels) {
            JsonArray list = new JsonArray();
            for (JsonObject video : videos) {
                if (list.size() < 4 && video.get("channel_id").getAsString().equals(ch.get("channel_id").getAsString())) list.add(listItem(video, null));
            }
            if (list.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("tId", ch.get("channel_id").getAsString());
            group.addProperty("title", ch.get("name").getAsString());
            group.add("videoList", list);
            groups.add(group);
        }
        JsonObject out = new JsonObject();
        out.add("banner", banner);
        out.add("videoList", groups);
        return out;
    }

    /** Channel t_id's videos, newest first, paged by mintime like the article lists. */
    private JsonObject videoList(Map<String, String> p) throws ApiError {
        Map<String, String> q = new HashMap<>(p);
        q.put("channel_id", channel(need(p, "t_id", "参数错误")).get("channel_id").getAsString());
        return timeList(videos, q, null);
    }

    // ---- tickets

    private JsonArray ticketList(Map<String, String> p) throws ApiError {
        String uid = user(p);
        JsonArray out = new JsonArray();
        for (JsonObject t : tickets) {
            if (t.get("user_id").getAsString().equals(uid)) out.add(t);
        }
        return out;
    }

    /** Checks a sign-up's ticket of activity id (the one My.verifyApply shows) in once: a second check of the same code is refused. */
    private JsonObject inspectTicket(Map<String, String> p) throws ApiError {
        user(p);
        JsonObject t = paths.lives.ticketByCode(need(p, "id", "参数错误"), p.containsKey("qrcode") ? p.get("qrcode") : need(p, "code", "请输入票号"));
        if (t.get("is_sign").getAsInt() == 1) throw new ApiError(ERROR, "该票已验过");
        t.addProperty("is_sign", 1);
        return t;
    }

    // ---- live chat (websocket)

    /**
     * Messages of live rooms and a user's messages to accounts; frames are {"mod":..,"action":..} and answers carry a
     * "callback" (the heartbeat's is acknowledged).
     */
    static class Chat {
        private final Backend backend;
        private final Map<String, List<JsonObject>> rooms = new HashMap<>();
        private final Map<String, List<JsonObject>> guestChats = new LinkedHashMap<>();
        private final Map<okhttp3.WebSocket, String> joined = new LinkedHashMap<>();
        private final Set<okhttp3.WebSocket> open = new LinkedHashSet<>();

        Chat(Backend backend) {
            this.backend = backend;
        }

        synchronized void open(okhttp3.WebSocket ws, String session) {
            open.add(ws);
        }

        synchronized void close(okhttp3.WebSocket ws) {
            open.remove(ws);
            joined.remove(ws);
        }

        synchronized void closeAll() {
            for (okhttp3.WebSocket ws : new ArrayList<>(open)) ws.close(1001, "server stopping");
            open.clear();
            joined.clear();
        }

        synchronized void onFrame(okhttp3.WebSocket ws, String session, String text) {
            JsonObject in = JsonParser.parseString(text).getAsJsonObject();
            String action = in.has("action") ? in.get("action").getAsString() : "";
            String uid = backend.userOfSession(session);
            JsonObject out = new JsonObject();
            out.addProperty("callback", action);
            if (uid == null) {
                out.addProperty("errcode", "-1");
                out.addProperty("errstr", "会话无效");
                ws.send(out.toString());
                return;
            }
            out.addProperty("errcode", "0");
            String room = in.has("liveid") ? in.get("liveid").getAsString() : "";
            switch (action) {
                case "login":
                case "response":
                    break;
                case "guestSendSingleMsgToMp": {
                    JsonObject msg = new JsonObject();
                    msg.addProperty("msg_from", "user");
                    msg.addProperty("timestamp_msg_dtime", String.valueOf(System.currentTimeMillis() / 1000));
                    msg.addProperty("content", in.has("content") ? in.get("content").getAsString() : "");
                    JsonArray attach = new JsonArray();
                    if (in.has("attachment_src")) {
                        JsonObject src = new JsonObject();
                        src.add("src", in.get("attachment_src"));
                        attach.add(src);
                    }
                    msg.add("attachment_src", attach);
                    guestChats.computeIfAbsent(uid + ":" + in.get("target_user_id").getAsString(), k -> new ArrayList<>()).add(msg);
                    break;
                }
                case "getGuest2MpMessageList": {
                    String mpId = in.get("target_user_id").getAsString();
                    List<JsonObject> msgs = guestChats.getOrDefault(uid + ":" + mpId, new ArrayList<>());
                    int page = in.has("page") ? Math.max(1, in.get("page").getAsInt()) : 1;
                    int size = in.has("pagesize") ? in.get("pagesize").getAsInt() : 20;
                    int end = Math.max(0, msgs.size() - (page - 1) * size);
                    JsonArray list = new JsonArray();
                    for (JsonObject m : msgs.subList(Math.max(0, end - size), end)) list.add(m);
                    out.add("list", list);
                    JsonObject mp = backend.mpInfo(mpId, uid);
                    JsonObject mpinfo = new JsonObject();
                    mpinfo.addProperty("mp_name", mp.has("mp_name") ? mp.get("mp_name").getAsString() : "客服");
                    mpinfo.addProperty("logo", mp.has("mp_logo") ? mp.get("mp_logo").getAsString() : "");
                    JsonObject user = new JsonObject();
                    user.add("mpinfo", mpinfo);
                    out.add("user", user);
                    break;
                }
                case "getGuestMpMessageList": {
                    JsonArray list = new JsonArray();
                    for (Map.Entry<String, List<JsonObject>> e : guestChats.entrySet()) {
                        if (!e.getKey().startsWith(uid + ":") || e.getValue().isEmpty()) continue;
                        String mpId = e.getKey().substring(uid.length() + 1);
                        JsonObject mp = backend.mpInfo(mpId, uid);
                        JsonObject last = e.getValue().get(e.getValue().size() - 1);
                        JsonObject row = new JsonObject();
                        row.addProperty("mp_id", mpId);
                        row.addProperty("mp_name", mp.has("mp_name") ? mp.get("mp_name").getAsString() : "客服");
                        row.addProperty("mp_is_vip", mp.has("is_auth") ? mp.get("is_auth").getAsInt() : 0);
                        row.add("timestamp_msg_dtime", last.get("timestamp_msg_dtime"));
                        row.addProperty("logo", mp.has("mp_logo") ? mp.get("mp_logo").getAsString() : "");
                        row.add("content", last.get("content"));
                        list.add(row);
                    }
                    out.add("list", list);
                    break;
                }
                case "liveLogin":
                    joined.put(ws, room);
                    break;
                case "liveLogout":
                    joined.remove(ws);
                    break;
                case "sendLiveMessage": {
                    JsonObject msg = new JsonObject();
                    msg.addProperty("liveid", room);
                    msg.addProperty("message", in.get("content").getAsString());
                    msg.addProperty("timestamp_dtime", String.valueOf(System.currentTimeMillis() / 1000));
                    JsonObject user = new JsonObject();
                    JsonObject acc = backend.accountById(uid);
                    user.addProperty("user_id", uid);
                    user.addProperty("nick_name", acc == null ? "游客" : acc.get("nick_name").getAsString());
                    user.addProperty("portrait", acc == null ? "" : acc.get("portrait").getAsString());
                    msg.add("user_info", user);
                    rooms.computeIfAbsent(room, k -> new ArrayList<>()).add(msg);
                    JsonObject push = new JsonObject();
                    push.addProperty("callback", "sendLiveMessageCallBack");
                    push.addProperty("errcode", "0");
                    push.add("data", msg);
                    for (Map.Entry<okhttp3.WebSocket, String> e : joined.entrySet()) {
                        if (e.getValue().equals(room)) e.getKey().send(push.toString());
                    }
                    return;
                }
                case "getLiveMessage": {
                    List<JsonObject> msgs = rooms.getOrDefault(room, new ArrayList<>());
                    int page = in.has("page") ? Math.max(1, in.get("page").getAsInt()) : 1;
                    int size = in.has("pagesize") ? in.get("pagesize").getAsInt() : 50;
                    JsonArray list = new JsonArray();
                    for (int i = msgs.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) list.add(msgs.get(i));
                    out.add("list", list);
                    break;
                }
                default:
                    out.addProperty("errcode", "-1");
                    out.addProperty("errstr", "不支持的消息");
            }
            ws.send(out.toString());
        }
    }

    // old-detail

    /** {"info":{..}}: article aid (a case: id) with its content in Base64, as the older detail screen reads it. */
    private JsonObject olderDetail(Map<String, String> p) throws ApiError {
        Map<String, String> q = new HashMap<>(p);
        q.put("id", p.containsKey("aid") ? p.get("aid") : need(p, "id", "参数错误"));
        JsonObject art = details(q);
        String channel = channel(art.get("channel_id").getAsString()).get("name").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("aid", q.get("id"));
        info.add("title", art.get("title"));
        info.add("brief", art.get("brief"));
        info.add("isstore", art.get("is_store"));
        info.addProperty("thumb", art.getAsJsonArray("thumb").size() == 0 ? "" : art.getAsJsonArray("thumb").get(0).getAsString());
        info.addProperty("logo", art.getAsJsonObject("mp_info").has("mp_logo") ? art.getAsJsonObject("mp_info").get("mp_logo").getAsString() : "");
        info.addProperty("cname", channel);
        info.addProperty("kname", channel);
        JsonArray tags = new JsonArray();
        tags.add(channel);
        info.add("tag", tags);
        JsonObject time = new JsonObject();
        time.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(art.get("pub_dtime").getAsLong() * 1000)));
        info.add("pub_dtime", time);
        info.addProperty("content", java.util.Base64.getEncoder().encodeToString(art.get("content").getAsString().getBytes(StandardCharsets.UTF_8)));
        info.add("img", new JsonArray());
        JsonObject source = article(q.get("id")).has("source") ? article(q.get("id")).getAsJsonObject("source") : new JsonObject();
        info.addProperty("stitle", source.has("stitle") ? source.get("stitle").getAsString() : "");
        info.addProperty("sname", source.has("sname") ? source.get("sname").getAsString() : "");
        info.addProperty("url", source.has("url") ? baseUrl() + source.get("url").getAsString() : "");
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    /** Article aid joins the favourites, or leaves them when kept already: {"isstore":"1"|"0"}. */
    private JsonObject olderFavArticle(Map<String, String> p) throws ApiError {
        String key = "article:" + article(need(p, "aid", "参数错误")).get("article_id").getAsString();
        Set<String> fav = favourites.computeIfAbsent(olderUser(p), k -> new LinkedHashSet<>());
        boolean stored = fav.add(key);
        if (!stored) fav.remove(key);
        JsonObject out = new JsonObject();
        out.addProperty("isstore", stored ? "1" : "0");
        return out;
    }

    /**
     * {list:[{artlist,pub_dtime,curr_day,tag,cid,kid,..}],mintime,maxtime}: rows of up to two articles of one channel,
     * of channel tag (its name or id; all without one); act "more" pages past mintime, "flush" takes what is newer than maxtime.
     */
    private JsonObject olderArticleList(Map<String, String> p) throws ApiError {
        String tag = p.get("tag") == null ? "" : java.net.URLDecoder.decode(p.get("tag"), StandardCharsets.UTF_8);
        long min = p.get("mintime") == null || p.get("mintime").isEmpty() ? 0 : Long.parseLong(p.get("mintime"));
        long max = p.get("maxtime") == null || p.get("maxtime").isEmpty() ? 0 : Long.parseLong(p.get("maxtime"));
        String act = p.get("act") == null ? "" : p.get("act");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray list = new JsonArray();
        JsonObject row = null;
        long newest = 0, oldest = 0;
        int count = 0;
        for (JsonObject art : articles) {
            long t = art.get("pub_dtime").getAsLong();
            JsonObject ch = channel(art.get("channel_id").getAsString());
            if (!tag.isEmpty() && !tag.equals(ch.get("name").getAsString()) && !tag.equals(ch.get("channel_id").getAsString())) continue;
            if (act.equals("more") ? t >= min : act.equals("flush") && t <= max) continue;
            if (count == PAGE_SIZE) break;
            count++;
            if (newest == 0) newest = t;
            oldest = t;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"thumb", "title", "brief"}) item.add(k, art.get(k));
            item.addProperty("aid", art.get("article_id").getAsString());
            if (row == null || row.getAsJsonArray("artlist").size() == 2 || !row.get("cid").getAsString().equals(ch.get("channel_id").getAsString())) {
                Date day = new Date(t * 1000);
                row = new JsonObject();
                row.add("artlist", new JsonArray());
                row.addProperty("pub_dtime", new SimpleDateFormat("MM-dd HH:mm").format(day));
                row.addProperty("curr_day", today.equals(new SimpleDateFormat("yyyy-MM-dd").format(day)) ? "1" : "0");
                JsonArray tags = new JsonArray();
                tags.add(ch.get("name").getAsString());
                row.add("tag", tags);
                row.addProperty("cid", ch.get("channel_id").getAsString());
                row.addProperty("kid", ch.get("channel_id").getAsString());
                row.addProperty("logo", "");
                row.addProperty("kno_name", ch.get("name").getAsString());
                row.addProperty("isfrontcover", "0");
                list.add(row);
            }
            row.getAsJsonArray("artlist").add(item);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("mintime", String.valueOf(count == 0 ? min : oldest));
        out.addProperty("maxtime", String.valueOf(count == 0 ? max : newest));
        return out;
    }

    // old-my

    /** The case packages (one per channel, its articles the cases) whose share task each user finished. */
    private final Map<String, Set<String>> sharedCases = new HashMap<>();

    private Set<String> olderSharedCases(String uid) {
        return sharedCases.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** [{id,title,retitle,tag,thumb,share,share_link,state}], a page of the packages; state "1" once shared. */
    private JsonArray olderCasePackages(Map<String, String> p) throws ApiError {
        Set<String> shared = olderSharedCases(olderUser(p));
        JsonArray out = new JsonArray();
        int page = page(p);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(channels.size(), page * PAGE_SIZE); i++) {
            JsonObject ch = channels.get(i);
            String id = ch.get("channel_id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("title", ch.get("name").getAsString());
            item.addProperty("retitle", olderCaseList(id).size() + "个案例");
            item.addProperty("tag", "案例包");
            item.addProperty("thumb", "");
            item.addProperty("share", ch.get("name").getAsString());
            item.addProperty("share_link", wsHost.replace("ws:", "http:") + ":" + wsPort + "/share_task.html");
            item.addProperty("state", shared.contains(id) ? "1" : "0");
            out.add(item);
        }
        return out;
    }

    private JsonArray olderCaseList(String id) {
        JsonArray list = new JsonArray();
        for (JsonObject art : articles) {
            if (art.get("channel_id").getAsString().equals(id)) {
                JsonObject item = new JsonObject();
                item.addProperty("title", art.get("title").getAsString());
                item.addProperty("aid", art.get("article_id").getAsString());
                list.add(item);
            }
        }
        return list;
    }

    /** {"article":[{title,aid}]}: the cases of package id. */
    private JsonObject olderCases(Map<String, String> p) throws ApiError {
        olderUser(p);
        JsonObject out = new JsonObject();
        out.add("article", olderCaseList(channel(need(p, "id", "参数错误")).get("channel_id").getAsString()));
        return out;
    }

    /** The uploaded file (the "files" part, kept and served) becomes the account's portrait: {"portrait_save_name": its address}. */
    private JsonObject olderUploadPortrait(Map<String, String> p) throws ApiError {
        JsonObject acc = accountById(olderUser(p));
        acc.add("portrait", JsonParser.parseString(need(p, "@files", "请选择图片")).getAsJsonArray().get(0).getAsJsonObject().get("url"));
        JsonObject out = new JsonObject();
        out.add("portrait_save_name", acc.get("portrait"));
        return out;
    }

    /** The token ends; {"info":..} is the user the app keeps afterwards (not logged in). */
    private JsonObject olderLogout(Map<String, String> p) throws ApiError {
        olderUser(p);
        tokens.remove(p.get("token"));
        JsonObject info = new JsonObject();
        info.addProperty("token", "");
        info.addProperty("uid", "");
        info.addProperty("islogin", "0");
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    // old-main

    private static String olderDay(JsonObject art) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(art.get("pub_dtime").getAsLong() * 1000));
    }

    /** The cover stories, newest first: the newest article of each day. */
    private List<JsonObject> olderCovers() {
        Set<String> days = new LinkedHashSet<>();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject art : articles) {
            if (days.add(olderDay(art))) out.add(art);
        }
        return out;
    }

    /** {title,brief,thumb,aid,channel_id,kno_id}: the newest cover story. */
    private JsonObject olderCoverStory() throws ApiError {
        if (articles.isEmpty()) throw new ApiError(ERROR_CONTENT_NOT_EXIST, "内容不存在或已下架");
        JsonObject art = articles.get(0);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"title", "brief", "thumb"}) out.add(k, art.get(k));
        out.addProperty("aid", art.get("article_id").getAsString());
        out.addProperty("channel_id", art.get("channel_id").getAsString());
        out.addProperty("kno_id", art.get("channel_id").getAsString());
        return out;
    }

    /** {list:[{curr_day,pub_dtime,title,thumb,aid,cid,kid}],mintime,maxtime}: the cover stories, paged by act as olderArticleList. */
    private JsonObject olderCoverList(Map<String, String> p) {
        String act = p.getOrDefault("act", "");
        long min = Long.parseLong(p.getOrDefault("mintime", "0"));
        long max = Long.parseLong(p.getOrDefault("maxtime", "0"));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray list = new JsonArray();
        long newest = 0, oldest = 0;
        for (JsonObject art : olderCovers()) {
            long t = art.get("pub_dtime").getAsLong();
            if (act.equals("more") ? t >= min : act.equals("flush") && t <= max) continue;
            if (list.size() == PAGE_SIZE) break;
            if (newest == 0) newest = t;
            oldest = t;
            JsonObject row = new JsonObject();
            row.addProperty("curr_day", today.equals(olderDay(art)) ? "1" : "0");
            row.addProperty("pub_dtime", new SimpleDateFormat("MM-dd HH:mm").format(new Date(t * 1000)));
            row.add("title", art.get("title"));
            row.add("thumb", art.get("thumb"));
            row.addProperty("aid", art.get("article_id").getAsString());
            row.addProperty("cid", art.get("channel_id").getAsString());
            row.addProperty("kid", art.get("channel_id").getAsString());
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("mintime", String.valueOf(list.size() == 0 ? min : oldest));
        out.addProperty("maxtime", String.valueOf(list.size() == 0 ? max : newest));
        return out;
    }

    // crawl-home

    /** The search screen's types, in the order its panels and pages take them (xinzhi 0, course 1, product 2, mp 3). */
    private static final String[][] SEARCH_TYPES = {{"新知", "xinzhi"}, {"课程", "course"}, {"企服", "product"}, {"新知号", "mp"}};

    /** {nav:[{navigation,abbr,groups}]}: the search types. */
    private JsonObject searchNav() {
        JsonArray navs = new JsonArray();
        for (String[] type : SEARCH_TYPES) {
            JsonObject nav = new JsonObject();
            nav.addProperty("navigation", type[0]);
            nav.addProperty("abbr", type[1]);
            nav.add("groups", new JsonArray());
            navs.add(nav);
        }
        JsonObject out = new JsonObject();
        out.add("nav", navs);
        return out;
    }

    /** {abbr:[{jump:"0",title,list:[{name}]}]} per search type: the channel names, the kinds of course, the products' and the accounts' names as hot words. */
    private JsonObject searchInfo() {
        Map<String, List<String>> words = new LinkedHashMap<>();
        for (String[] type : SEARCH_TYPES) words.put(type[1], new ArrayList<>());
        for (JsonObject ch : channels) if (!feed(ch)) words.get("xinzhi").add(ch.get("name").getAsString());
        words.get("course").addAll(paths.courses.kinds());
        for (JsonElement e : mall.getAsJsonArray("products")) words.get("product").add(e.getAsJsonObject().get("title").getAsString());
        for (JsonObject mp : mps) words.get("mp").add(mp.get("mp_name").getAsString());
        JsonObject out = new JsonObject();
        for (Map.Entry<String, List<String>> type : words.entrySet()) {
            JsonArray list = new JsonArray();
            for (String word : type.getValue()) {
                JsonObject w = new JsonObject();
                w.addProperty("name", word);
                list.add(w);
            }
            JsonObject group = new JsonObject();
            group.addProperty("jump", "0");
            group.addProperty("title", "热门搜索");
            group.add("list", list);
            JsonArray groups = new JsonArray();
            groups.add(group);
            out.add(type.getKey(), groups);
        }
        return out;
    }

    /** A search of one type: the courses (type course) or the accounts (type mp) that hold the keyword; the articles for any other. */
    private JsonObject search(Map<String, String> p) {
        String keyword = p.get("keyword") == null ? "" : p.get("keyword");
        switch (p.getOrDefault("type", "")) {
            case "course": return paths.courses.search(keyword, tokens.get(p.get("token")), page(p));
            case "mp": return mpList(p);
            default: return pageList(p, keyword);
        }
    }

    /** A dynamic kept by discovery, else an article (target db_detail), in the names DaRenListItem reads, with its text as content. */
    private JsonObject dynamicDetails(Map<String, String> p) throws ApiError {
        String id = need(p, "id", "参数错误");
        JsonObject dynamic = paths.discovery.dynamic(id, tokens.get(p.get("token")));
        if (dynamic != null) return dynamic;
        JsonObject art = article(id);
        JsonObject mp = mpInfo(art.get("mp_id").getAsString(), tokens.get(p.get("token")));
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.add("lm", art.get("lm"));
        out.add("title", art.get("brief"));
        out.add("content", art.get("brief"));
        out.add("mpId", art.get("mp_id"));
        out.add("name", mp.get("mp_name"));
        out.add("logo", mp.get("mp_logo"));
        out.add("isFocus", mp.get("is_follow"));
        out.add("isAuth", mp.get("is_auth"));
        out.addProperty("likeCount", "0");
        out.addProperty("isLike", "0");
        out.addProperty("commentCount", String.valueOf(comments.getOrDefault(id, new ArrayList<>()).size()));
        out.addProperty("shareCount", "0");
        out.addProperty("pubTime", shownTime(art.get("pub_dtime").getAsString()));
        out.addProperty("target", "db_detail");
        out.addProperty("target_id", id);
        out.add("attachments", new JsonArray());
        JsonObject share = new JsonObject();
        share.add("title", art.get("title"));
        share.add("brief", art.get("brief"));
        share.add("thumb", art.get("thumb"));
        share.addProperty("url", "");
        out.add("shareData", share);
        return out;
    }

    /** The channels as the group's columns [{cd_id,cd_name}]. */
    private JsonArray childGroups() {
        JsonArray out = new JsonArray();
        for (JsonObject ch : channels) {
            if (feed(ch)) continue;
            JsonObject col = new JsonObject();
            col.add("cd_id", ch.get("channel_id"));
            col.add("cd_name", ch.get("name"));
            out.add(col);
        }
        return out;
    }

    /** The column's (cd_id's channel's) articles with a picture holding the keyword (every one when none is sent), one page, as a plain array. */
    private JsonArray childSearch(Map<String, String> p) {
        Map<String, String> q = new HashMap<>(p);
        q.put("channel_id", p.getOrDefault("cd_id", ""));
        JsonArray out = new JsonArray();
        for (JsonElement e : pageList(q, p.getOrDefault("keyword", "")).getAsJsonArray("list")) {
            if (!e.getAsJsonObject().get("thumb").getAsString().isEmpty()) out.add(e); // its caller's rows are articles with a picture
        }
        return out;
    }

    /** The kinds of content a tag's list holds, by the articles' model_name, as the navigation's mime values. */
    private static final Map<String, String> MIMES = new LinkedHashMap<>();
    static {
        MIMES.put("资讯", "news");
        MIMES.put("报告", "report");
        MIMES.put("白皮书", "pdf");
        MIMES.put("案例", "product_case");
    }

    /** A tag's navigation {child,mime,config}: the other channels as its sub-tags, the kinds of its articles as mimes, shown at the list's head. */
    private JsonObject tagNavigation(Map<String, String> p) {
        JsonArray child = new JsonArray();
        for (JsonObject ch : channels) {
            String id = ch.get("channel_id").getAsString();
            if (id.startsWith("-") || id.equals(p.get("channel_id"))) continue;
            JsonObject tag = new JsonObject();
            tag.addProperty("channel_id", id);
            tag.addProperty("name", ch.get("name").getAsString());
            tag.add("parents_id", ch.get("parent_id"));
            child.add(tag);
        }
        Set<String> kinds = new LinkedHashSet<>();
        for (JsonObject art : articles) if (inChannel(art, p) && MIMES.containsKey(art.get("model_name").getAsString())) kinds.add(art.get("model_name").getAsString());
        JsonArray mime = new JsonArray();
        for (String kind : kinds) {
            JsonObject m = new JsonObject();
            m.addProperty("value", MIMES.get(kind));
            m.addProperty("name", kind);
            mime.add(m);
        }
        JsonObject position = new JsonObject();
        position.addProperty("initial_position", "0");
        JsonObject config = new JsonObject();
        config.add("child_tag", position);
        JsonObject out = new JsonObject();
        out.add("child", child);
        out.add("mime", mime);
        out.add("config", config);
        return out;
    }

    /** A channel's articles with a picture (a course tag's courses) {list,extra:{minKey,maxKey},tag}; min_key is how many are shown, max_key the newest time shown. */
    private JsonObject tagIndex(Map<String, String> p) throws ApiError {
        String uid = tokens.get(p.get("token"));
        int from = Integer.parseInt(p.getOrDefault("min_key", "0"));
        long newest = Long.parseLong(p.getOrDefault("max_key", "0"));
        boolean more = "loading".equals(p.get("type"));
        JsonArray list = new JsonArray();
        int seen = 0;
        long top = newest;
        List<JsonObject> rows = new ArrayList<>();
        if ("course".equals(p.get("retrieval_type"))) rows.addAll(paths.courses.tagRows(p.getOrDefault("tag_name", ""), uid)); // a course's tag lists courses
        else for (JsonObject art : articles) {
            if (!inChannel(art, p) || art.get("thumb").getAsString().isEmpty()) continue; // its caller's rows are articles with a picture
            if (p.containsKey("mime") && !p.get("mime").equals(MIMES.get(art.get("model_name").getAsString()))) continue;
            JsonObject item = listItem(art, uid);
            item.addProperty("type", "article");
            item.addProperty("id", art.get("article_id").getAsString());
            rows.add(item);
        }
        for (JsonObject item : rows) {
            long t = item.get("pub_dtime").getAsLong();
            if (more ? seen++ >= from && list.size() < PAGE_SIZE : newest > 0 && t > newest) {
                list.add(item);
                top = Math.max(top, t);
            }
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("minKey", String.valueOf(more ? from + list.size() : from));
        String channel = p.getOrDefault("channel_id", "0");
        if (more && from == 0 && "article".equals(p.get("retrieval_type")) && !p.containsKey("mime") && (channel.isEmpty() || channel.equals("0"))) {
            for (JsonObject row : paths.lives.tagRows(uid)) list.add(row); // a tag's list beyond one channel holds its lives and activities too
        }
        extra.addProperty("maxKey", String.valueOf(top));
        String cid = p.getOrDefault("channel_id", "");
        JsonObject tag = new JsonObject();
        tag.addProperty("id", cid);
        tag.addProperty("tag_name", p.containsKey("tag_name") || cid.isEmpty() || cid.equals("0") ? p.getOrDefault("tag_name", "") : channel(cid).get("name").getAsString()); // channel 0 is every channel
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("extra", extra);
        out.add("tag", tag);
        return out;
    }

    // runtime-a

    /** The accounts page by page; is_follow "1" keeps only those the user follows, a keyword those whose name or domain holds it. */
    private JsonObject mpList(Map<String, String> p) {
        String uid = tokens.get(p.get("token"));
        String keyword = p.getOrDefault("keyword", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject mp : mps) {
            JsonObject m = mpInfo(mp.get("mp_id").getAsString(), uid);
            if (!(m.get("mp_name").getAsString().contains(keyword) || m.get("domain").getAsString().contains(keyword))) continue;
            if (!m.has("slogn")) m.add("slogn", m.get("domain"));
            if (!"1".equals(p.get("is_follow")) || m.get("is_follow").getAsString().equals("1")) all.add(m);
        }
        JsonArray list = new JsonArray();
        int page = page(p);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) list.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    /** The mall's filters [{key:"weight"|"classify",value:[{cateId,name,children}]}]: the categories of model_id (all without one), each sub-category with the subscriptionName the 分类 label shows once it is picked. */
    private JsonArray mallFilters(Map<String, String> p) {
        String model = p.getOrDefault("model_id", "");
        JsonObject values = new JsonObject();
        values.add("weights", mall.get("weights"));
        JsonArray categories = new JsonArray();
        for (JsonElement e : mall.getAsJsonArray("categories")) {
            JsonObject cate = e.getAsJsonObject().deepCopy();
            if (!model.isEmpty() && !model.equals(cate.get("model_id").getAsString())) continue;
            for (JsonElement sub : cate.getAsJsonArray("children")) sub.getAsJsonObject().add("subscriptionName", sub.getAsJsonObject().get("name"));
            categories.add(cate);
        }
        values.add("categories", categories);
        JsonArray out = new JsonArray();
        for (String[] k : new String[][]{{"weight", "weights"}, {"classify", "categories"}}) {
            JsonObject filter = new JsonObject();
            filter.addProperty("key", k[0]);
            filter.add("value", values.get(k[1]));
            out.add(filter);
        }
        return out;
    }

    /** The products of model_id and cate_id (a category holds its sub-categories' too) in the city area_id (100000, the whole country, or none: all) whose title or brief holds the keyword, by weight, a page of PAGE_SIZE. */
    private JsonObject products(Map<String, String> p) {
        String model = p.getOrDefault("model_id", ""), cate = p.getOrDefault("cate_id", ""), keyword = p.getOrDefault("keyword", "");
        String area = p.getOrDefault("area_id", "");
        Set<String> cates = new HashSet<>();
        for (JsonElement c : mall.getAsJsonArray("categories")) {
            JsonObject top = c.getAsJsonObject();
            for (JsonElement sub : top.getAsJsonArray("children")) {
                String id = sub.getAsJsonObject().get("cateId").getAsString();
                if (cate.isEmpty() || cate.equals(id) || cate.equals(top.get("cateId").getAsString())) cates.add(id);
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : mall.getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject();
            if (!model.isEmpty() && !model.equals(pr.get("model_id").getAsString()) || !cates.contains(pr.get("cate_id").getAsString())) continue;
            if (!inArea(pr, area)) continue;
            if (!(pr.get("title").getAsString().contains(keyword) || pr.get("brief").getAsString().contains(keyword))) continue;
            hits.add(pr);
        }
        if ("1".equals(p.get("weight"))) hits.sort((x, y) -> Double.compare(x.get("price").getAsDouble(), y.get("price").getAsDouble()));
        if ("2".equals(p.get("weight"))) hits.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
        JsonArray list = new JsonArray();
        int page = page(p);
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(hits.size(), page * PAGE_SIZE); i++) list.add(qifuProductRow(hits.get(i)));
        JsonObject extra = new JsonObject();
        extra.addProperty("total", String.valueOf(hits.size()));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("extra", extra);
        return out;
    }

    /** Whether a seed row (product, banner) is of the city area (100000, the whole country, or none: all). */
    private static boolean inArea(JsonObject row, String area) {
        return area.isEmpty() || area.equals("100000") || area.equals(row.get("area_id").getAsString());
    }

    /** {"type"}: "1" when the merchant is a yellow-pages one; mp_id names the merchant or, as the mall's rows send it, one of its products. */
    private JsonObject productType(Map<String, String> p) throws ApiError {
        String id = need(p, "mp_id", "参数错误");
        JsonObject mp = mpInfo(id, null);
        if (mp.size() == 0) mp = mpInfo(product(id).get("mp_id").getAsString(), null);
        JsonObject out = new JsonObject();
        out.addProperty("type", "3".equals(mp.get("type").getAsString()) ? "1" : "0"); // the merchant's own type 3 is the yellow pages
        return out;
    }

    private JsonObject product(String id) throws ApiError {
        for (JsonElement e : mall.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new ApiError(ERROR_CONTENT_NOT_EXIST, "内容不存在或已下架");
    }

    // crawl-my

    /** Paths whose callers read the answer's members from the body itself, not from its "data". */
    static final Set<String> TOP_LEVEL = new HashSet<>(Arrays.asList("Area.index", "Product.productIndexRecommend", "My.myTake", "My.myCourse"));
    private final Map<String, Map<String, String>> cards = new HashMap<>();

    private JsonObject qifuAreas() {
        JsonObject out = new JsonObject();
        JsonArray hot = new JsonArray();
        String[][] cities = {{"北京", "110100"}, {"上海", "310100"}};
        for (String[] c : cities) {
            JsonObject city = new JsonObject();
            city.addProperty("name", c[0]);
            city.addProperty("area_id", c[1]);
            hot.add(city);
        }
        out.add("area_hot_city", hot);
        out.add("current_region", new JsonObject());
        return out;
    }

    /** A product as the mall's rows read it, with its merchant's name, logo and mark. */
    private JsonObject qifuProductRow(JsonObject product) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"product_id", "title", "brief", "thumb", "price", "mp_id", "company_name"}) row.add(k, product.get(k));
        JsonObject mp = mpInfo(product.get("mp_id").getAsString(), null);
        row.add("mp_name", mp.get("mp_name"));
        row.add("logo", mp.get("mp_logo"));
        row.add("is_auth", mp.get("is_auth"));
        return row;
    }

    /** The mall tab's home in the city area_id: its banners, store cards and daily picks are the city's (all for the whole country). */
    private JsonObject qifuHome(Map<String, String> p) throws ApiError {
        String area = p.getOrDefault("area_id", "");
        JsonObject data = new JsonObject();
        JsonArray tabs = new JsonArray();
        JsonObject tab = new JsonObject();
        tab.addProperty("name", "推荐服务");
        tab.addProperty("model_id", "1");
        tabs.add(tab);
        data.add("classify", tabs);
        // the banners {title,thumb_app,target_type,target,cate_id,lm} that a tap opens as an entry
        JsonArray top = new JsonArray();
        for (JsonElement e : mall.getAsJsonArray("banners")) if (inArea(e.getAsJsonObject(), area)) top.add(e);
        data.add("pro_app_index_top", top);
        // the products the user opened, newest first, as 最近浏览 reads them {product_id,title}
        JsonArray seen = new JsonArray();
        for (String id : productsSeen.getOrDefault(tokens.get(p.get("token")), new ArrayList<>())) seen.add(qifuProductRow(product(id)));
        data.add("view", seen);
        // the categories as the home's grid {title,module_id} and as service blocks {name,value:[{title,id,cate_id,brief}]}
        JsonArray grid = new JsonArray();
        JsonArray services = new JsonArray();
        for (JsonElement e : mall.getAsJsonArray("categories")) {
            JsonObject cate = e.getAsJsonObject();
            JsonObject cell = new JsonObject();
            cell.add("title", cate.get("name"));
            cell.add("module_id", cate.get("model_id"));
            cell.addProperty("thumb_app", "");
            grid.add(cell);
            JsonArray value = new JsonArray();
            for (JsonElement sub : cate.getAsJsonArray("children")) {
                JsonObject v = new JsonObject();
                v.add("title", sub.getAsJsonObject().get("name"));
                v.add("id", cate.get("model_id"));
                v.add("cate_id", sub.getAsJsonObject().get("cateId"));
                v.addProperty("brief", cate.get("name").getAsString() + " · " + sub.getAsJsonObject().get("name").getAsString());
                value.add(v);
            }
            JsonObject block = new JsonObject();
            block.add("name", cate.get("name"));
            block.add("value", value);
            services.add(block);
        }
        data.add("pro_classify", grid);
        data.add("pro_index", services);
        // each merchant selling in the city {id,title,brief,product:[..]} with its first two products there; a tap on the card opens the merchant (target_type "mp")
        JsonArray merchants = new JsonArray();
        for (JsonObject mp : mps) {
            JsonArray sold = new JsonArray();
            for (JsonElement e : mall.getAsJsonArray("products")) {
                if (sold.size() < 2 && e.getAsJsonObject().get("mp_id").equals(mp.get("mp_id")) && inArea(e.getAsJsonObject(), area)) sold.add(qifuProductRow(e.getAsJsonObject()));
            }
            if (sold.size() == 0) continue;
            JsonObject m = new JsonObject();
            m.add("id", mp.get("mp_id"));
            m.addProperty("target_type", "mp");
            m.addProperty("lm", "");
            m.add("title", mp.get("mp_name"));
            m.add("brief", mp.get("domain"));
            m.add("thumb_app", mp.get("mp_logo"));
            m.add("product", sold);
            merchants.add(m);
        }
        data.add("pro_app_index_merchants", merchants);
        // the recommended stores {id,title,thumb_app}: the merchants that are stores (mp type "1")
        JsonArray stores = new JsonArray();
        for (JsonObject mp : mps) {
            if (!"1".equals(mp.get("type").getAsString())) continue;
            JsonObject store = new JsonObject();
            store.add("id", mp.get("mp_id"));
            store.add("title", mp.get("mp_name"));
            store.add("thumb_app", mp.get("mp_logo"));
            stores.add(store);
        }
        data.add("pro_index_reco_store", stores);
        // the day's recommendations {thumb_app,target_type,target,lm}: the city's newest products with a picture, as pictures that open them
        JsonArray daily = new JsonArray();
        List<JsonObject> newest = new ArrayList<>();
        for (JsonElement e : mall.getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject();
            if (inArea(pr, area) && !pr.get("thumb").getAsString().isEmpty()) newest.add(pr);
        }
        newest.sort((a, b) -> Long.compare(b.get("pub_dtime").getAsLong(), a.get("pub_dtime").getAsLong()));
        for (JsonObject pr : newest.subList(0, Math.min(3, newest.size()))) {
            JsonObject day = new JsonObject();
            day.add("thumb_app", pr.get("thumb"));
            day.addProperty("target_type", "product");
            day.add("target", pr.get("product_id"));
            day.addProperty("lm", "product");
            daily.add(day);
        }
        data.add("pro_index_daily_recommend", daily);
        // the list form of the same path ({list:[{id,title,thumb:[..],mp_info,..}],extra}) that the product list pages read
        JsonArray list = new JsonArray();
        for (JsonElement e : mall.getAsJsonArray("products")) {
            JsonObject pr = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", pr.get("product_id"));
            for (String k : new String[]{"title", "brief", "mp_id", "pub_dtime"}) item.add(k, pr.get(k));
            JsonArray thumbs = new JsonArray();
            thumbs.add(pr.get("thumb"));
            item.add("thumb", thumbs);
            item.addProperty("type", "product");
            item.addProperty("lm", "product");
            item.add("mp_info", mpInfo(pr.get("mp_id").getAsString(), null));
            list.add(item);
        }
        data.add("list", list);
        JsonObject keys = new JsonObject();
        keys.addProperty("minKey", String.valueOf(list.size()));
        keys.addProperty("maxKey", "0");
        data.add("extra", keys);
        return data;
    }

    /** The home tab model_id's products in the city area_id, four a page; extra.total is the number of pages. */
    private JsonObject qifuList(Map<String, String> p) {
        Map<String, String> q = new HashMap<>();
        q.put("model_id", p.getOrDefault("model_id", ""));
        q.put("area_id", p.getOrDefault("area_id", ""));
        JsonArray all = products(q).getAsJsonArray("list");
        int page = page(p);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 4; i < Math.min(page * 4, all.size()); i++) list.add(all.get(i));
        JsonObject extra = new JsonObject();
        extra.addProperty("total", String.valueOf((all.size() + 3) / 4));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.add("extra", extra);
        return out;
    }

    /** A product's detail in the names of an article's, with its merchant and prices. */
    private JsonObject qifuProduct(Map<String, String> p) throws ApiError {
        String id = need(p, "id", "参数错误");
        JsonObject product = product(id);
        String uid = tokens.get(p.get("token"));
        if (uid != null && !uid.startsWith("guest")) {
            List<String> seen = productsSeen.computeIfAbsent(uid, k -> new ArrayList<>());
            seen.remove(id);
            seen.add(0, id);
        }
        JsonObject out = product.deepCopy();
        out.addProperty("id", id);
        out.addProperty("content", "<p>" + product.get("brief").getAsString() + "</p>");
        if (!product.get("buyUrl").getAsString().isEmpty()) out.addProperty("buyUrl", baseUrl() + product.get("buyUrl").getAsString()); // "outer": the seller's page, served with the app's pages
        out.add("mp_info", mpInfo(product.get("mp_id").getAsString(), uid));
        Set<String> fav = favourites.get(uid);
        out.addProperty("is_store", fav != null && fav.contains("product:" + id) ? "1" : "0");
        Set<String> praisers = paths.mine.praisers("product:" + id);
        out.addProperty("is_praise", praisers.contains(uid) ? "1" : "0");
        out.addProperty("praise_num", praisers.size());
        JsonArray relevant = new JsonArray();
        for (JsonElement e : productArticles(product, p)) if (relevant.size() < 5) relevant.add(e);
        out.add("relevant_article", relevant);
        out.add("tags", new JsonArray());
        for (String list : new String[]{"tags_by_mp", "relevant_product", "relevant_course", "images"}) {
            out.add(list, new JsonArray());
        }
        out.add("source", new JsonObject());
        return out;
    }

    private JsonObject userCard(Map<String, String> p) throws ApiError {
        String uid = user(p);
        JsonObject out = new JsonObject();
        Map<String, String> card = cards.get(uid);
        if (card == null) {
            out.addProperty("card_is_exists", "-1");
            out.add("mobile", accountById(uid).get("mobile"));
        } else {
            for (String key : new String[]{"mobile", "real_name", "company", "position", "province", "city", "address", "email"}) {
                out.addProperty(key, card.getOrDefault(key, ""));
            }
            out.addProperty("detailed_address", card.getOrDefault("address", ""));
        }
        return out;
    }

    // the "my" tab's own lists, seeded per user in my.json

    /** The user's rows of one list (take); none for a user with no seed rows. */
    private JsonArray mine(Map<String, String> p, String list) throws ApiError {
        JsonObject lists = myLists.getAsJsonObject(user(p));
        return lists == null ? new JsonArray() : lists.getAsJsonArray(list).deepCopy();
    }

    /** The products the user took (ids in my.json), as the mall's rows. */
    private JsonObject myTake(Map<String, String> p) throws ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement id : mine(p, "take")) list.add(qifuProductRow(product(id.getAsString())));
        return countedList(p, list);
    }

    /** The whole list on page 1 with its count in extra.num (a user's own lists are short). */
    private JsonObject countedList(Map<String, String> p, JsonArray list) {
        JsonObject extra = new JsonObject();
        extra.addProperty("num", String.valueOf(list.size()));
        JsonObject out = new JsonObject();
        out.add("list", page(p) == 1 ? list : new JsonArray());
        out.add("extra", extra);
        return out;
    }

    /** The author centre: the user's published articles counted; reads and fans are not kept here. */
    private JsonObject authorCentre(Map<String, String> p) throws ApiError {
        String uid = user(p);
        int published = 0;
        for (JsonObject art : articles) if (art.has("author_id") && art.get("author_id").getAsString().equals(uid)) published++;
        JsonObject stat = new JsonObject();
        stat.addProperty("publish_total", String.valueOf(published));
        stat.addProperty("read_total", "0");
        stat.addProperty("fens_total", "0");
        JsonObject out = new JsonObject();
        out.add("stat", stat);
        out.add("banner", new JsonArray());
        return out;
    }

    // ---- the paths that Paths (lives, courses, discovery, home sub-screens, my screens) answers on this data

    private final Paths paths;

    /** The lives', courses' and uploads' data beside this one's (a test marks a course order paid there). */
    public Paths paths() {
        return paths;
    }

    String userOf(Map<String, String> p) throws ApiError {
        return user(p);
    }

    String tokenUser(Map<String, String> p) {
        return tokens.get(p.get("token"));
    }

    JsonObject accountOf(String uid) {
        return accountById(uid);
    }

    JsonObject accountOfMobile(Map<String, String> p, String mobile) {
        return account(p, mobile);
    }

    JsonObject mpOf(String mpId, String uid) {
        return mpInfo(mpId, uid);
    }

    JsonObject articleOf(String id) throws ApiError {
        return article(id);
    }

    JsonObject articleItem(JsonObject art, String uid) {
        return listItem(art, uid);
    }

    List<JsonObject> articles() {
        return articles;
    }

    List<JsonObject> mps() {
        return mps;
    }

    List<JsonObject> channels() {
        return channels;
    }

    JsonObject mall() {
        return mall;
    }

    List<JsonObject> tickets() {
        return tickets;
    }

    Set<String> followsOf(String uid) {
        return follows(uid);
    }

    Set<String> favouritesOf(String uid) {
        return favourites.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    Map<String, List<JsonObject>> comments() {
        return comments;
    }

    boolean subscribedTo(String uid, JsonObject ch) {
        return subscribed(uid, ch);
    }

    void checkSmsCode(String mobile, Map<String, String> p) throws ApiError {
        checkCode(mobile, p);
    }

    Map<String, String> cardOf(String uid) {
        return cards.get(uid);
    }

    String baseUrl() {
        return "http://127.0.0.1:" + wsPort + "/";
    }
}
