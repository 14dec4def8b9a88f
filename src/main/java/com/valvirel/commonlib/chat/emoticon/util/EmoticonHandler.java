/*
 * Holds one process-wide map from emoticon code to content and rewrites text with it.
 * loadEmoticonsToMemory must run before replacement can find anything, because the map starts
 * empty and then every code is left as written. Replacement scans the text with a regex for
 * bracketed codes and looks each one up.
 */
package com.valvirel.commonlib.chat.emoticon.util;

import android.content.Context;

import com.valvirel.commonlib.chat.emoticon.db.EmoticonDBHelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the emoticon database in memory and turns emoticon codes in text into the emoticons.
 */
public class EmoticonHandler {
    /**
     * Matches "[" then one to eight characters that are not brackets, then "]": "[微笑]" matches,
     * "[[a]" matches only "[a]", and a nine-character code is never found.
     */
    private static final Pattern CODE = Pattern.compile("\\[[^\\[\\]]{1,8}\\]");
    private static EmoticonHandler sInstance;

    private final Context mContext;
    private Map<String, String> mEmoticons = new LinkedHashMap<>();

    private EmoticonHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized so concurrent first calls build one instance; only the first caller's context
     * is used, and only its application context is kept.
     */
    public static synchronized EmoticonHandler getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EmoticonHandler(context);
        }
        return sInstance;
    }

    /**
     * 读取表情数据库到内存
     */
    public void loadEmoticonsToMemory() {
        EmoticonDBHelper helper = new EmoticonDBHelper(mContext);
        // Swaps in a fresh map rather than filling the old one, so views returned earlier by
        // getEmoticons keep showing the previous map.
        mEmoticons = helper.queryAll();
        helper.close();
    }

    public Map<String, String> getEmoticons() {
        // A read-only view of the map current at this call.
        return Collections.unmodifiableMap(mEmoticons);
    }

    /**
     * Codes that aren't emoticons stay as they are.
     */
    public String replaceEmoticons(CharSequence text) {
        Matcher matcher = CODE.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String content = mEmoticons.get(matcher.group());
            // quoteReplacement stops "$" or "\" in the content or code from being read as group
            // references; an unknown code is written back as itself.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(content == null ? matcher.group() : content));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
