// Stand-in for the word library's learning screen presenter (the library's screens are not rebuilt).
package com.stark.endic.lib.ui;

import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import java.util.List;

/** Holds a day's record and its words to learn. */
public class LearnWordPresenter {
    public DayLearnRec mDayLearnRec;
    public List<EnWord> mWordList;

    public void loadWordList() {
        mWordList = EnDbHelper.getWordByIds(mDayLearnRec.getNeedLearnWordIdList());
    }
}
