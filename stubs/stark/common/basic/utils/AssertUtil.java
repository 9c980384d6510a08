/** Replacement for the argument checks. */
package stark.common.basic.utils;

import android.text.TextUtils;

public class AssertUtil {
    /** Throws IllegalArgumentException with the message when the value is empty. */
    public static void assertForEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException(message);
    }
}
