// Replacement for the word library's day learning record.
package com.stark.endic.lib.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's plan: date as "2024-3-7", the ids to learn and the ids learned, each comma-joined in
 * the order they were added.
 */
public class DayLearnRec {
    public String date;
    public String needLearnWordIds = "";
    public String learnedWordIds = "";

    public List<Integer> getNeedLearnWordIdList() {
        return toList(needLearnWordIds);
    }

    public List<Integer> getLearnedWordIdList() {
        return toList(learnedWordIds);
    }

    public void addLearnedWordId(int id) {
        if (getLearnedWordIdList().contains(id)) return;
        learnedWordIds = learnedWordIds.isEmpty() ? String.valueOf(id) : learnedWordIds + "," + id;
    }

    public void clearLearnedWordId() {
        learnedWordIds = "";
    }

    private static List<Integer> toList(String ids) {
        List<Integer> list = new ArrayList<>();
        if (ids.isEmpty()) return list;
        for (String id : ids.split(",")) list.add(Integer.valueOf(id));
        return list;
    }
}
