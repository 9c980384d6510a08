/** Replacement for the toast helper: short toasts through ToastUtils. */
package com.blankj.utilcode.util;

public class U_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
