/** Replacement for the JSON helper through GsonUtils. */
package com.blankj.utilcode.util;

public class j_2 {
    public static String d(Object object) {
        return GsonUtils.toJson(object);
    }

    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.fromJson(json, type);
    }
}
