// Replacement for the word library's word loader.
package com.stark.endic.lib.model;

import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import java.util.ArrayList;
import java.util.List;

/** Loads runs of words by id. */
public class EnWordLoader {
    /** The words with ids start … start + count - 1 that exist. */
    public static List<EnWord> loadAll(int start, int count) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < count; i++) ids.add(start + i);
        return EnDbHelper.getWordByIds(ids);
    }
}
