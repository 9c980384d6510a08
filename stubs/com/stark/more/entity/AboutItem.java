// Stand-in for the about library's row.
package com.stark.more.entity;

public class AboutItem {
    public String title;

    public String getTitle() {
        return title;
    }
}
