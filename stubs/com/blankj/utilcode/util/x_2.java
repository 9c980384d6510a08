/** Replacement for a preference store: wraps an SPUtils instance. */
package com.blankj.utilcode.util;

public class x_2 {
    private final SPUtils mSp;

    private x_2(SPUtils sp) {
        mSp = sp;
    }

    /** The store of that name; a blank name gives SPUtils' default store. */
    public static x_2 a(String spName) {
        return new x_2(SPUtils.getInstance(spName));
    }

    public void c(String key, int value) {
        mSp.put(key, value);
    }

    public void d(String key, String value) {
        mSp.put(key, value);
    }
}
