package stark.common.basic.utils;

import android.text.TextUtils;

/** Replacement for the argument checks. */
public class AssertUtil {
    /** Throws IllegalArgumentException with the message when the value is empty. */
    public static void assertForEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(message);
    }
}
