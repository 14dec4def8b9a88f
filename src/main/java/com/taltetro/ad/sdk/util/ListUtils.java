/*
 * Null-tolerant list helpers: a null list counts as empty and has size 0.
 */
package com.taltetro.ad.sdk.util;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
