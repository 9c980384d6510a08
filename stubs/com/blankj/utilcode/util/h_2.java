package com.blankj.utilcode.util;

/** Replacement for the file check through FileUtils. */
public class h_2 {
    public static boolean j(String path) {
        return FileUtils.isFileExists(path);
    }
}
