// Replacement for the word library's word database: reads assets/words.tsv.
package com.stark.endic.lib.model.db;

import com.blankj.utilcode.util.ResourceUtils;
import com.stark.endic.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The words of assets/words.tsv, one a line: id, word, American phonetic, meanings JSON, split by
 * tabs. Each look-up returns new EnWord objects.
 */
public class EnDbHelper {
    private static Map<Integer, String[]> sRows;

    private static Map<Integer, String[]> rows() {
        if (sRows == null) {
            sRows = new HashMap<>();
            for (String line : ResourceUtils.readAssets2List("words.tsv")) {
                String[] row = line.split("\t");
                sRows.put(Integer.valueOf(row[0]), row);
            }
        }
        return sRows;
    }

    /** The words in the order asked for; unknown ids are left out. */
    public static List<EnWord> getWordByIds(List<Integer> ids) {
        List<EnWord> list = new ArrayList<>();
        for (int id : ids) {
            String[] row = rows().get(id);
            if (row == null) continue;
            EnWord word = new EnWord();
            word.id = id;
            word.word_name = row[1];
            word.ph_am = row[2];
            word.setMeans(row[3]);
            list.add(word);
        }
        return list;
    }

    public static int getTotalCount() {
        return rows().size();
    }
}
