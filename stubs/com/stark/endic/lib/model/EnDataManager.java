// Replacement for the word library's learning manager.
package com.stark.endic.lib.model;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.List;
import java.util.Set;

import app.fragment.listener.WordObserver;
import record.DayLearnRecDao;

/**
 * The daily count, today's record and the learned words. Today's record is made on first use from
 * the next daily-count ids that no earlier day learned, and saved through DayLearnRecDao.
 */
public class EnDataManager {
    private static EnDataManager sInstance;
    public DayLearnRec todayLearnRec;
    private MutableLiveData<DayLearnRec> mTodayLearnRec;

    public static EnDataManager getInstance() {
        if (sInstance == null) sInstance = new EnDataManager();
        return sInstance;
    }

    public int getEverydayCount() {
        return SPUtils.getInstance("").getInt("key_everyday_count", 20);
    }

    /** Also resizes today's needed ids. */
    public void setEverydayCount(int count) {
        SPUtils.getInstance("").put("key_everyday_count", count);
        if (todayLearnRec != null) insertOrUpdateTodayLearnRec();
    }

    /** Holds the stored record of today; null (none yet) makes WordObserver create it. */
    public MutableLiveData<DayLearnRec> getTodayLearnRec() {
        if (mTodayLearnRec == null) {
            mTodayLearnRec = new MutableLiveData<>();
            mTodayLearnRec.observeForever(new WordObserver(this, 1));
            DayLearnRec stored = null;
            for (DayLearnRec rec : DayLearnRecDao.getAll()) {
                if (rec.date.equals(today())) stored = rec;
            }
            mTodayLearnRec.setValue(stored);
        }
        return mTodayLearnRec;
    }

    /** Gives today's record the next daily-count unlearned ids and saves it. */
    public void insertOrUpdateTodayLearnRec() {
        if (todayLearnRec == null) {
            todayLearnRec = new DayLearnRec();
            todayLearnRec.date = today();
        }
        Set<Integer> learned = learnedIds(todayLearnRec.date);
        List<String> ids = new ArrayList<>();
        for (int id = 1; id <= EnDbHelper.getTotalCount() && ids.size() < getEverydayCount(); id++) {
            if (!learned.contains(id)) ids.add(String.valueOf(id));
        }
        todayLearnRec.needLearnWordIds = String.join(",", ids);
        DayLearnRecDao.update(todayLearnRec);
    }

    /** The words learned on any day. */
    public List<EnWord> getAllLearnedWords() {
        return EnDbHelper.getWordByIds(new ArrayList<>(learnedIds(null)));
    }

    private static Set<Integer> learnedIds(String exceptDate) {
        Set<Integer> ids = new TreeSet<>();
        for (DayLearnRec rec : DayLearnRecDao.getAll()) {
            if (!rec.date.equals(exceptDate)) ids.addAll(rec.getLearnedWordIdList());
        }
        return ids;
    }

    private static String today() {
        return TimeUtils.getNowString(new SimpleDateFormat("yyyy-M-d"));
    }
}
