package com.taltetro.ad.sdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The ad protocol's wire encoding: the "p" parameter of a request and the "ret" field of a data
 * reply carry their JSON text as URL-safe Base64 of its UTF-8 bytes.
 */
public class Decoder {

    /**
     * Uses '-' and '_' in place of '+' and '/', with no padding or line breaks, so the result can
     * go into a URL parameter as it is.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    public static String encode(String text) {
        // Null encodes to an empty string.
        if (text == null) return "";
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    public static String decode(String data) {
        // Malformed input makes Base64.decode throw IllegalArgumentException, and nothing here
        // catches it.
        return new String(Base64.decode(data, FLAGS), StandardCharsets.UTF_8);
    }
}
