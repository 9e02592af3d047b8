// Stand-in for the renamed Eden common utilities (com.zenvivik.common.util.EdenUtils): emptiness checks.
package com.zenvivik.common.util;

import java.util.Collection;

public final class EdenUtils {

    private EdenUtils() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isEmpty(Collection<?> value) {
        return value == null || value.isEmpty();
    }

    public static boolean isEmpty(Object[] value) {
        return value == null || value.length == 0;
    }
}
