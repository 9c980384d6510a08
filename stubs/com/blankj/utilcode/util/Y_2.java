/** Replacement for the activity stack accessor through ActivityUtils. */
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.LinkedList;

public class Y_2 {
    public static final Y_2 g = new Y_2();

    /** The open activities, newest first. */
    public LinkedList<Activity> c() {
        return new LinkedList<>(ActivityUtils.getActivityList());
    }
}
