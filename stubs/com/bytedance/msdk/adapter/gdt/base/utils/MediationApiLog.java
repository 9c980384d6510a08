// Stand-in for the mediation SDK's log: writes nothing.
package com.bytedance.msdk.adapter.gdt.base.utils;

public class MediationApiLog {
    public static void i(String tag, String msg) {
    }
}
