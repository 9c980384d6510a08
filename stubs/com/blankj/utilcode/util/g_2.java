/** Replacement for a merged helper: collection, image, clipboard and disk-cache calls of utilcodex. */
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Collection;

public class g_2 {
    /** Whether the collection is null or empty. */
    public static boolean J(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static Bitmap U(View view) {
        return ImageUtils.view2Bitmap(view);
    }

    public static void k(String text) {
        ClipboardUtils.copyText(text);
    }

    public static void O(String key, String value) {
        CacheDiskStaticUtils.put(key, value);
    }

    public static String C(String key) {
        return CacheDiskStaticUtils.getString(key);
    }
}
