package com.taltetro.ad.sdk.util;

import android.content.Context;

import java.util.UUID;

/**
 * Request ids: the md5 of code id, time and a random part.
 */
public class RequestIdGenerator {

    private static final RequestIdGenerator INSTANCE = new RequestIdGenerator();

    public static RequestIdGenerator getInstance() {
        return INSTANCE;
    }

    public String generate(Context context, String codeId) {
        // The random UUID keeps ids distinct even for the same code id within one millisecond.
        return Md5Util.md5(codeId + System.currentTimeMillis() + UUID.randomUUID());
    }
}
