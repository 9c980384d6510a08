/** Replacement for the double-tap guard: a click within 500 ms of the last accepted one is fast. */
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClick = -INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock that went back (a new test run) counts as a fresh start.
        long passed = now - sLastClick;
        if (passed >= 0 && passed < INTERVAL) return true;
        sLastClick = now;
        return false;
    }
}
