// Replacement for the word library's R: its ids are the app's (the app holds rlContainer).
package com.stark.endic.lib;

public final class R {
    public static final class id extends flc.ast.R.id {
    }
}
