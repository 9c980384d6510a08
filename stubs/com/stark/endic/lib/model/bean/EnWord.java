// Replacement for the word library's word entry.
package com.stark.endic.lib.model.bean;

import com.blankj.utilcode.util.GsonUtils;

import java.util.Collections;
import java.util.List;

/**
 * One word. means holds a JSON array of {"part", "means": [...]}, or plain text for words rebuilt
 * from the word books. Equality is identity.
 */
public class EnWord {
    public int id;
    public String word_name;
    public String ph_am;
    private String means;
    private boolean selected;

    public String getMeans() {
        return means;
    }

    public void setMeans(String means) {
        this.means = means;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<Mean> getMeanList() {
        if (means.startsWith("[")) return GsonUtils.fromJson(means, GsonUtils.getListType(Mean.class));
        Mean mean = new Mean();
        mean.part = "";
        mean.means = Collections.singletonList(means);
        return Collections.singletonList(mean);
    }

    public Mean getFirstMean() {
        return getMeanList().get(0);
    }

    /** One part of speech and its meanings. */
    public static class Mean {
        public String part;
        public List<String> means;

        /** e.g. "n.书；书籍". */
        public String getMeanStr() {
            return part + String.join("；", means);
        }
    }
}
