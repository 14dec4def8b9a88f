// Stand-in for the app's backend (not to be had): the home tabs' sub-screens (categories, specials, atlases, sub-libraries, industry lists), the library's data report filters, the mall's lists and the business-card exchange.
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Built on Backend's channels, accounts and articles, and on its own seed: specials ({@code specials.json}) and
 * the data report filters ({@code reports.json}). Keeps the atlases users contribute, the channel order they save
 * and the business cards they send.
 */
class HomePages extends Area {
    private final List<JsonObject> specials;
    private final JsonObject reportFilters;
    private final List<JsonObject> contributions = new ArrayList<>();
    private final Map<String, Set<String>> cardsSent = new HashMap<>();

    HomePages(Backend backend, Uploads uploads, File dataDir) {
        super(backend, uploads);
        specials = seed(dataDir, "specials.json");
        for (JsonObject s : specials) s.addProperty("pub_dtime", now() + s.get("pub_offset").getAsLong());
        try {
            reportFilters = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "reports.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data reports.json", e);
        }
    }

    @Override
    JsonElement call(String path, Map<String, String> p) throws Backend.ApiError {
        switch (path) {
            case "Classify.xzcategories": return categoryFilters();
            case "Classify.xzIndexs": return categoryArticles(p);
            case "Classify.navigation": return serviceCategories();
            case "Special.specialIndex": return special(p);
            case "Special.specialList": return specialList(p);
            case "Category.modelList": return atlasModels(p);
            case "Category.tagList": return atlasTag(p);
            case "Category.tagArtList": return tagArticles(p);
            case "Child.getAllGroupChild": return subLibraries(p);
            case "Child.getGroupIndex": return subLibraryGroup(p);
            case "Child.getChildIndex": return subLibrary(p);
            case "Index.xzIndex":
            case "Index.industry": return backend.call("Index", "tagIndex", p);
            case "Index.getIndexAllModule": return new JsonObject();
            case "Index.getKnowledgeGraph": return knowledgeGraph(p);
            case "Index.myChannelOperation": return saveChannels(p);
            case "Index.downloadFile": return mayDownload(p);
            case "Index.sendUserCards": return sendCard(p);
            case "Index.userCardExists": return cardExists(p);
            case "Library.reportFilter": return reportFilters;
            case "Atlas.getChannelList": return atlasChannels();
            case "Atlas.contributionAtlas": return contribute(p);
            case "Market.marketList": return hotWords();
            case "Product.getMpSecretPhone": return phone(p);
            case "Product.newIndex": return mallModules(p);
            case "Product.newestProductList": return mallProducts(p);
            default: throw unknown(path);
        }
    }

    private JsonObject channel(String id) throws Backend.ApiError {
        for (JsonObject ch : backend.channels()) if (str(ch, "channel_id").equals(id)) return ch;
        throw error("频道不存在");
    }

    /** An article as the lists that parse articles read it: id, thumb as a list, its account. */
    private JsonObject article(JsonObject a, String uid) {
        JsonObject item = backend.articleItem(a, uid);
        item.add("id", a.get("article_id"));
        item.addProperty("type", "article");
        JsonArray thumbs = new JsonArray();
        if (!str(a, "thumb").isEmpty()) thumbs.add(str(a, "thumb"));
        item.add("thumb", thumbs);
        return item;
    }

    /** [{key:"classify",value:[{name,cateId,children}]}]: the channels as the categories to filter by. */
    private JsonArray categoryFilters() {
        JsonArray value = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            JsonObject f = new JsonObject();
            f.add("name", ch.get("name"));
            f.add("cateId", ch.get("channel_id"));
            f.add("children", new JsonArray());
            value.add(f);
        }
        JsonObject classify = new JsonObject();
        classify.addProperty("key", "classify");
        classify.add("value", value);
        JsonArray out = new JsonArray();
        out.add(classify);
        return out;
    }

    /** cate_id (a channel, none for all), page: {list,extra:{total}}. */
    private JsonObject categoryArticles(Map<String, String> p) {
        String cate = p.getOrDefault("cate_id", "");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : backend.articles()) if (cate.isEmpty() || str(a, "channel_id").equals(cate)) hits.add(a);
        JsonArray list = new JsonArray();
        for (JsonObject a : pageOf(hits, page(p), Backend.PAGE_SIZE)) list.add(article(a, viewer(p)));
        JsonObject extra = new JsonObject();
        extra.addProperty("total", String.valueOf(hits.size()));
        JsonObject out = list(list);
        out.add("extra", extra);
        return out;
    }

    /** The service categories [{id,cateId,name,brief,icon}]: the mall's service modules (id their model_id). */
    private JsonArray serviceCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : backend.mall().getAsJsonArray("categories")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.add("id", ch.get("model_id"));
            c.add("cateId", ch.get("cateId"));
            c.add("name", ch.get("name"));
            c.addProperty("brief", "");
            c.addProperty("icon", "");
            out.add(c);
        }
        return out;
    }

    private JsonObject special(String id) throws Backend.ApiError {
        for (JsonObject s : specials) if (str(s, "special_id").equals(id)) return s;
        throw notThere();
    }

    /** id, page: {special:{special_id,title,thumb,h5,description},list:[its articles]}. */
    private JsonObject special(Map<String, String> p) throws Backend.ApiError {
        JsonObject s = special(need(p, "id", "参数错误"));
        JsonObject head = new JsonObject();
        head.add("special_id", s.get("special_id"));
        head.add("title", s.get("title"));
        head.addProperty("thumb", file(str(s, "thumb")));
        head.addProperty("h5", backend.baseUrl() + "special/" + str(s, "special_id"));
        head.add("description", s.get("description"));
        List<JsonObject> arts = new ArrayList<>();
        for (JsonElement e : s.getAsJsonArray("articles")) arts.add(backend.articleOf(e.getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject a : pageOf(arts, page(p), Backend.PAGE_SIZE)) {
            JsonObject row = new JsonObject();
            row.add("id", a.get("article_id"));
            row.add("title", a.get("title"));
            row.add("thumb", a.get("thumb"));
            row.add("lm", a.get("lm"));
            row.addProperty("type", "article");
            row.add("mp_info", mp(str(a, "mp_id"), viewer(p)));
            JsonArray chans = new JsonArray();
            chans.add(str(channel(str(a, "channel_id")), "name"));
            row.add("channel", chans);
            list.add(row);
        }
        JsonObject out = list(list);
        out.add("special", head);
        return out;
    }

    /** min_key: how many are shown; {list:[{id,title,thumb,description,date,channel_name}],min_key}. */
    private JsonObject specialList(Map<String, String> p) throws Backend.ApiError {
        int from;
        try {
            from = Integer.parseInt(p.getOrDefault("min_key", "0"));
        } catch (NumberFormatException e) {
            from = 0;
        }
        List<JsonObject> all = new ArrayList<>(specials);
        all.sort((x, y) -> Long.compare(y.get("pub_dtime").getAsLong(), x.get("pub_dtime").getAsLong()));
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + Backend.PAGE_SIZE); i++) {
            JsonObject s = all.get(i);
            JsonObject row = new JsonObject();
            row.add("id", s.get("special_id"));
            row.add("title", s.get("title"));
            row.addProperty("thumb", file(str(s, "thumb")));
            row.add("description", s.get("description"));
            row.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(s.get("pub_dtime").getAsLong() * 1000)));
            row.addProperty("channel_name", str(channel(str(s, "channel_id")), "name"));
            list.add(row);
        }
        JsonObject out = list(list);
        out.addProperty("min_key", String.valueOf(from + list.size()));
        return out;
    }

    /** A channel as a tag {model_id/tag_id,title,tb_name,desc,thumb,is_sub}, with how many articles it holds. */
    private JsonObject tag(JsonObject ch, String uid) {
        int n = 0;
        for (JsonObject a : backend.articles()) if (str(a, "channel_id").equals(str(ch, "channel_id"))) n++;
        JsonObject t = new JsonObject();
        t.add("model_id", ch.get("channel_id"));
        t.add("tag_id", ch.get("channel_id"));
        t.add("title", ch.get("name"));
        t.add("tb_name", ch.get("tb_name"));
        t.addProperty("desc", n + "篇");
        t.addProperty("thumb", "");
        t.addProperty("is_sub", uid != null && backend.subscribedTo(uid, ch) ? "1" : "0");
        return t;
    }

    /** The atlas models (the channels) and the sub-library groups. */
    private JsonObject atlasModels(Map<String, String> p) {
        JsonArray models = new JsonArray();
        for (JsonObject ch : backend.channels()) models.add(tag(ch, viewer(p)));
        JsonObject out = new JsonObject();
        out.add("models", models);
        out.add("child_db", groups());
        return out;
    }

    /** model_id (a channel): {model:{id,title,name,tb_name},tag:{id,tag_name},tag_map:[its accounts as tags]}. */
    private JsonObject atlasTag(Map<String, String> p) throws Backend.ApiError {
        String id = p.containsKey("tag_id") ? p.get("tag_id") : need(p, "model_id", "参数错误");
        JsonObject ch = channel(id);
        JsonObject model = new JsonObject();
        model.add("id", ch.get("channel_id"));
        model.add("title", ch.get("name"));
        model.add("name", ch.get("name"));
        model.add("tb_name", ch.get("tb_name"));
        JsonObject tag = new JsonObject();
        tag.add("id", ch.get("channel_id"));
        tag.add("tag_name", ch.get("name"));
        tag.addProperty("tag_brief", "");
        JsonArray map = new JsonArray();
        Set<String> mps = new LinkedHashSet<>();
        for (JsonObject a : backend.articles()) if (str(a, "channel_id").equals(id)) mps.add(str(a, "mp_id"));
        for (String mpId : mps) {
            JsonObject m = mp(mpId, viewer(p));
            JsonObject t = new JsonObject();
            t.add("tag_id", m.get("mp_id"));
            t.add("title", m.get("mp_name"));
            t.addProperty("desc", "");
            t.add("thumb", m.get("mp_logo"));
            t.add("is_sub", m.get("is_follow"));
            map.add(t);
        }
        JsonObject out = new JsonObject();
        out.add("model", model);
        out.add("tag", tag);
        out.add("tag_map", map);
        return out;
    }

    /**
     * model_id (a channel), tag_id (one of its accounts, the tags of atlasTag, or a channel), min_dtime (the oldest
     * time shown, "0" for none): {list,min_dtime,top_dtime}, the newest first.
     */
    private JsonObject tagArticles(Map<String, String> p) {
        String model = p.getOrDefault("model_id", "");
        String tag = p.getOrDefault("tag_id", "");
        String min = p.getOrDefault("min_dtime", "0");
        long before = min.isEmpty() || min.equals("0") ? Long.MAX_VALUE : Long.parseLong(min);
        JsonArray list = new JsonArray();
        for (JsonObject a : backend.articles()) {
            if (a.get("pub_dtime").getAsLong() >= before || list.size() == Backend.PAGE_SIZE) continue;
            if (!model.isEmpty() && !str(a, "channel_id").equals(model)) continue;
            if (!tag.isEmpty() && !tag.equals(str(a, "mp_id")) && !tag.equals(str(a, "channel_id"))) continue;
            list.add(backend.articleItem(a, viewer(p)));
            min = str(a, "pub_dtime");
        }
        JsonObject out = list(list);
        out.addProperty("min_dtime", min);
        out.addProperty("top_dtime", backend.articles().isEmpty() ? "0" : str(backend.articles().get(0), "pub_dtime"));
        return out;
    }

    /** The sub-library groups [{cdg_id,cdg_name,sub:[{cd_id,cdg_id,cd_name}]}]: one group of the channels (the 追新 feed holds no library). */
    private JsonArray groups() {
        JsonArray sub = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            if (str(ch, "channel_id").startsWith("-")) continue;
            JsonObject s = new JsonObject();
            s.add("cd_id", ch.get("channel_id"));
            s.addProperty("cdg_id", "1");
            s.add("cd_name", ch.get("name"));
            sub.add(s);
        }
        JsonObject g = new JsonObject();
        g.addProperty("cdg_id", "1");
        g.addProperty("cdg_name", "行业子库");
        g.add("sub", sub);
        JsonArray out = new JsonArray();
        out.add(g);
        return out;
    }

    private JsonObject subLibraries(Map<String, String> p) {
        JsonObject out = list(groups());
        out.addProperty("position", "2");
        return out;
    }

    private JsonArray keywords(String channelId) {
        JsonArray words = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject a : backend.articles()) {
            if (str(a, "channel_id").equals(channelId)) seen.add(str(a, "title").replaceAll("（.*", ""));
        }
        for (String w : seen) {
            JsonObject word = new JsonObject();
            word.addProperty("show", w);
            word.addProperty("srh", w);
            words.add(word);
        }
        return words;
    }

    /** cdg_id: the group's first sub-library on top {cd_id,keyword}, and its sub-libraries as the list. */
    private JsonObject subLibraryGroup(Map<String, String> p) throws Backend.ApiError {
        if (!"1".equals(need(p, "cdg_id", "参数错误"))) throw notThere();
        JsonArray subs = groups().get(0).getAsJsonObject().getAsJsonArray("sub");
        JsonObject top = new JsonObject();
        top.add("cd_id", subs.get(0).getAsJsonObject().get("cd_id"));
        top.add("keyword", keywords(subs.get(0).getAsJsonObject().get("cd_id").getAsString()));
        JsonObject out = new JsonObject();
        out.add("top", top);
        out.add("list", subs);
        return out;
    }

    private JsonObject subLibrary(Map<String, String> p) throws Backend.ApiError {
        JsonObject ch = channel(need(p, "cd_id", "参数错误"));
        JsonObject out = new JsonObject();
        out.add("cd_id", ch.get("channel_id"));
        out.add("keyword", keywords(str(ch, "channel_id")));
        return out;
    }

    /** The knowledge graph [{id,name,child:[..]}], four levels: channel, account, article, its tags. */
    private JsonArray knowledgeGraph(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            JsonObject one = node(str(ch, "channel_id"), str(ch, "name"));
            Map<String, JsonObject> byMp = new java.util.LinkedHashMap<>();
            for (JsonObject a : backend.articles()) {
                if (!str(a, "channel_id").equals(str(ch, "channel_id"))) continue;
                JsonObject two = byMp.computeIfAbsent(str(a, "mp_id"), id -> {
                    JsonObject n = node(str(ch, "channel_id") + "-" + id, str(mp(id, null), "mp_name"));
                    one.getAsJsonArray("child").add(n);
                    return n;
                });
                two.getAsJsonArray("child").add(node(str(a, "article_id"), str(a, "title")));
            }
            out.add(one);
        }
        return out;
    }

    private static JsonObject node(String id, String name) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("name", name);
        n.add("child", new JsonArray());
        return n;
    }

    /** follow (or navs): the channel ids in order, as sent; kept as the user's channels (HomeNew.saveNav), which Index.myChannelList reads. */
    private JsonObject saveChannels(Map<String, String> p) throws Backend.ApiError {
        Map<String, String> q = new HashMap<>(p);
        q.put("navs", p.containsKey("follow") ? p.get("follow") : need(p, "navs", "参数错误"));
        backend.call("HomeNew", "saveNav", q);
        return new JsonObject();
    }

    /** id, type: {is_download} — "1" once the user has sent a card for it. */
    private JsonObject mayDownload(Map<String, String> p) throws Backend.ApiError {
        String uid = viewer(p);
        String key = p.getOrDefault("type", "article") + ":" + need(p, "id", "参数错误");
        JsonObject cards = new JsonObject();
        cards.addProperty("need_cards_text", "发送名片后可下载附件");
        JsonObject out = new JsonObject();
        out.addProperty("is_download", uid != null && cardsSent.getOrDefault(uid, new HashSet<>()).contains(key) ? "1" : "0");
        out.add("cards", cards);
        return out;
    }

    /** The user's card; a guest has none. */
    private Map<String, String> card(String uid) throws Backend.ApiError {
        Map<String, String> card = uid == null ? null : backend.cardOf(uid);
        if (card == null) throw new Backend.ApiError(-20002, "请先填写名片");
        return card;
    }

    private JsonObject sendCard(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        card(uid);
        String key = p.getOrDefault("type", "article") + ":" + need(p, "id", "参数错误");
        cardsSent.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(key);
        JsonObject out = new JsonObject();
        out.addProperty("is_download", "1");
        return out;
    }

    private JsonObject cardExists(Map<String, String> p) throws Backend.ApiError {
        Map<String, String> card = card(viewer(p));
        JsonObject out = new JsonObject();
        out.addProperty("real_name", card.getOrDefault("real_name", ""));
        return out;
    }

    private JsonObject atlasChannels() {
        JsonArray list = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            JsonObject c = new JsonObject();
            c.add("channelId", ch.get("channel_id"));
            c.add("channelName", ch.get("name"));
            list.add(c);
        }
        return list(list);
    }

    /** tag_name, channel_id, description (contact optional): an atlas proposed by the user, kept. */
    private JsonObject contribute(Map<String, String> p) throws Backend.ApiError {
        String uid = user(p);
        JsonObject c = new JsonObject();
        c.addProperty("tag_name", need(p, "tag_name", "请输入图谱名称"));
        c.addProperty("channel_id", str(channel(need(p, "channel_id", "请选择频道")), "channel_id"));
        c.addProperty("description", need(p, "description", "请输入图谱描述"));
        c.addProperty("contact", p.getOrDefault("contact", ""));
        c.addProperty("user_id", uid);
        contributions.add(c);
        Backend.log("atlas contributed: " + c);
        return new JsonObject();
    }

    /** The market's hot words {list:[{name}]}: the channel names. */
    private JsonObject hotWords() {
        JsonArray list = new JsonArray();
        for (JsonObject ch : backend.channels()) {
            JsonObject w = new JsonObject();
            w.add("name", ch.get("name"));
            list.add(w);
        }
        return list(list);
    }

    /** An account's contact number {phone,shortNum}, given to guests too. */
    private JsonObject phone(Map<String, String> p) throws Backend.ApiError {
        String id = need(p, "mp_id", "参数错误");
        if (str(mp(id, null), "mp_id").isEmpty()) throw notThere();
        JsonObject out = new JsonObject();
        out.addProperty("phone", "400-800-" + id);
        out.addProperty("shortNum", "");
        return out;
    }

    /** The mall's products are the seed articles (as the mall's other lists take them), the newest first. */
    private JsonObject product(JsonObject a) {
        JsonObject row = new JsonObject();
        row.add("product_id", a.get("article_id"));
        row.add("id", a.get("article_id"));
        row.add("title", a.get("title"));
        row.add("brief", a.get("brief"));
        row.add("thumb", a.get("thumb"));
        row.addProperty("price", "99.00");
        row.add("mp_id", a.get("mp_id"));
        return row;
    }

    private JsonObject mallModules(Map<String, String> p) {
        JsonArray reco = new JsonArray();
        for (int i = 0; i < Math.min(4, backend.articles().size()); i++) reco.add(product(backend.articles().get(i)));
        JsonObject out = new JsonObject();
        out.add("banner", new JsonArray());
        out.add("classify", new JsonArray());
        out.add("recommend", reco);
        return out;
    }

    private JsonObject mallProducts(Map<String, String> p) {
        int page = page(p);
        List<JsonObject> all = backend.articles();
        JsonArray list = new JsonArray();
        for (JsonObject a : pageOf(all, page, Backend.PAGE_SIZE)) list.add(product(a));
        JsonObject extra = new JsonObject();
        extra.addProperty("is_more", page * Backend.PAGE_SIZE < all.size() ? "1" : "0");
        JsonObject out = list(list);
        out.add("extra", extra);
        return out;
    }
}
