// Replacement for the word library's meaning formatter.
package com.stark.endic.lib.model.util;

import com.stark.endic.lib.model.bean.EnWord;

import java.util.List;
import java.util.stream.Collectors;

/** Formats meanings for display. */
public class EnDicUtil {
    /** Each part's meanings, joined by sep. */
    public static CharSequence getMeanStr(List<EnWord.Mean> meanList, String sep) {
        return meanList.stream().map(EnWord.Mean::getMeanStr).collect(Collectors.joining(sep));
    }
}
