// Stand-in for the word library's letter entry (the letter screens are not rebuilt).
package com.stark.endic.lib.model.bean;

/** A letter with its picture and phonetic. */
public class Letter {
    public int imgId;
    public String phonetic;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }
}
