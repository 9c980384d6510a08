package com.blankj.utilcode.util;

/** Replacement for the network check through NetworkUtils. */
public class o {
    /** Whether a network is connected. */
    public static boolean a() {
        return NetworkUtils.isConnected();
    }
}
