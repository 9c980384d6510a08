// Replacement for an R8-merged helper: puts the event code and an empty (Void) value in the payload.
package com.huawei.hms.ads;

import android.util.SparseArray;

public class c {
    public static void k(int code, SparseArray array, int codeKey, int valueKey, Class valueType) {
        array.put(codeKey, code);
        array.put(valueKey, null);
    }
}
