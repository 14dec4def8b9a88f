// Stand-in for the app's backend (not to be had): the paths of lives, courses, discovery, the home sub-screens and the my screens, each answered by its area on data it keeps.
package com.selrario.stubserver;

import com.google.gson.JsonElement;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Backend's dispatch hands these classes of paths (c=..) to their areas. */
public class Paths {
    final Uploads uploads;
    final Lives lives;
    final Courses courses;
    final Discovery discovery;
    final HomePages homePages;
    final Mine mine;
    private final Map<String, Area> areas = new HashMap<>();

    static {
        // read from the body itself by their callers, as the older upload paths are
        Backend.TOP_LEVEL.addAll(Arrays.asList("Szyeditor.simditor_image_upload", "Subscribe.recoAttentionTag", "Atlas.getChannelList", "My.Whether"));
    }

    Paths(Backend backend, File dataDir) {
        uploads = new Uploads(backend, dataDir);
        lives = new Lives(backend, uploads, dataDir);
        courses = new Courses(backend, uploads, dataDir);
        discovery = new Discovery(backend, uploads, dataDir);
        discovery.lives = lives;
        discovery.courses = courses;
        homePages = new HomePages(backend, uploads, dataDir);
        mine = new Mine(backend, uploads, this, dataDir);
        for (String c : new String[]{"Live"}) areas.put(c, lives);
        for (String c : new String[]{"Course", "WechatPay"}) areas.put(c, courses);
        for (String c : new String[]{"Dynamic", "Home", "Mp", "MpStore", "Subscribe", "Szyeditor", "ServiceOss"}) areas.put(c, discovery);
        for (String c : new String[]{"Classify", "Special", "Category", "Child", "Index", "Library", "Atlas", "Market", "Product"}) areas.put(c, homePages);
        for (String c : new String[]{"UserLogin", "User", "My", "MyCreative", "Publish", "LogModule", "Statistics", "Jpush"}) areas.put(c, mine);
    }

    boolean answers(String c, String a) {
        return areas.containsKey(c);
    }

    JsonElement call(String c, String a, Map<String, String> p) throws Backend.ApiError {
        return areas.get(c).call(c + "." + a, p);
    }

    /** A test's own call: the user's WeChat order for a course counts as paid from now on (the stand-in never pays one itself). */
    public void markCoursePaid(String outTradeNo) {
        courses.markPaid(outTradeNo);
    }

    /** The course orders made so far, oldest first. */
    public java.util.List<String> courseOrders() {
        return courses.orderNumbers();
    }
}
