/** Replacement for the network check through NetworkUtils. */
package com.blankj.utilcode.util;

public class o {
    /** Whether a network is connected. */
    public static boolean a() {
        return NetworkUtils.isConnected();
    }
}
