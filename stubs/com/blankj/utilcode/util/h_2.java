/** Replacement for the file check through FileUtils. */
package com.blankj.utilcode.util;

public class h_2 {
    public static boolean j(String path) {
        return FileUtils.isFileExists(path);
    }
}
