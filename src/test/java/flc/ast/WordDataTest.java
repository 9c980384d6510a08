/*
 * Drives the word-learning data (today's plan, learned ids and stored day records) through the
 * real screens under Robolectric, then checks both the widgets and the stored records. Before and
 * after every test, both preference stores are cleared and the EnDataManager singleton is dropped
 * by reflection. The next getInstance() therefore builds a manager that sees only what that test
 * wrote. The helpers write a learned record dated on an earlier day, start the learning screen
 * over given ids, and tap its new-word button.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.stark.endic.lib.model.EnDataManager;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.CalendarActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.WordSettingActivity;
import flc.ast.dialog.SelectDialog;
import flc.ast.fragment.WordFragment;
import record.DayLearnRecDao;

/** Word data and learning records, through the screens that use them. */
@RunWith(RobolectricTestRunner.class)
public class WordDataTest {

    /**
     * Running on both sides of each test also keeps its records from reaching tests that run after
     * it in the same process.
     */
    @Before
    @After
    public void freshStore() throws Exception {
        SPUtils.getInstance("").clear();
        SPUtils.getInstance("day_learn_rec").clear();
        freshManager();
    }

    @Test
    public void todayPlanTakesNextUnlearnedIdsAndFollowsDailyCount() throws Exception {
        // With ids 1 to 5 learned on an earlier day, the default count of 20 makes today's plan
        // the next unlearned ids, 6 to 25, and the five earlier words show as 0/5 to review.
        learnOnEarlierDay(1, 2, 3, 4, 5);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabWord).performClick();
        // Index 1 is the word tab's fragment once that tab has been clicked.
        WordFragment words = (WordFragment) home.getSupportFragmentManager().getFragments().get(1);
        assertEquals("0/20", words.mDataBinding.learnedCountText.getText().toString());
        assertEquals("0/5", words.mDataBinding.reviewCountText.getText().toString());
        DayLearnRec today = EnDataManager.getInstance().todayLearnRec;
        assertEquals(ids(6, 25), today.getNeedLearnWordIdList());

        // Settings: the picker's first entry is 10.
        WordSettingActivity.sDayLearnRec = today;
        WordSettingActivity settings = Robolectric.buildActivity(WordSettingActivity.class).setup().get();
        settings.mDataBinding.titleText.performClick();
        SelectDialog dialog = (SelectDialog) ShadowDialog.getLatestDialog();
        dialog.mDataBinding.numberPicker.setValue(0);
        dialog.mDataBinding.confirmView.performClick();
        assertEquals(10, EnDataManager.getInstance().getEverydayCount());
        // Lowering the count to 10 trims the same plan to its first ten ids, and the word tab that
        // is already open redraws its counter without being reopened.
        assertEquals(ids(6, 15), today.getNeedLearnWordIdList());
        assertEquals("0/10", words.mDataBinding.learnedCountText.getText().toString());

        // Kept: a new manager reads today's record back.
        freshManager();
        assertEquals(ids(6, 15), EnDataManager.getInstance().getTodayLearnRec().getValue().getNeedLearnWordIdList());
    }

    @Test
    public void learnedIdCountsOnce() {
        DayLearnRec today = EnDataManager.getInstance().getTodayLearnRec().getValue();
        LearnWordActivity activity = startLearning(today.getNeedLearnWordIdList());
        clickNewWord(activity);
        // Resetting the index shows word 1 again, so the second tap repeats the same id; the
        // record keeps one copy, both in memory and in storage.
        LearnWordActivity.mIndex = 0;
        clickNewWord(activity);
        assertEquals(Collections.singletonList(1), today.getLearnedWordIdList());
        assertEquals("1", DayLearnRecDao.getAll().get(0).learnedWordIds);

        // Now id 1 is learned today and on an earlier day, and a later day holds id 3. As strings,
        // 2020-1-10 sorts before 2020-1-2, yet review is expected to list 1, 2, 3, with id 1 only
        // once.
        learnOnEarlierDay(1, 2);
        DayLearnRec later = new DayLearnRec();
        later.date = "2020-1-10";
        later.addLearnedWordId(3);
        DayLearnRecDao.update(later);
        List<Integer> learned = new ArrayList<>();
        for (EnWord word : EnDataManager.getInstance().getAllLearnedWords()) learned.add(word.id);
        // Review goes through the learned words in learning order, whatever order the days are kept in.
        assertEquals(ids(1, 3), learned);
    }

    @Test
    public void daySucceedsOnlyWhenAllAreLearned() {
        EnDataManager.getInstance().setEverydayCount(2);
        DayLearnRec today = EnDataManager.getInstance().getTodayLearnRec().getValue();
        today.addLearnedWordId(1);
        DayLearnRecDao.update(today);
        // With a daily count of 2, the planned ids are "1,2" while only "1" is learned.
        assertNotEquals(today.needLearnWordIds, today.learnedWordIds);
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        assertEquals(calendar.getString(2131886924), calendar.mDataBinding.tvPlanState.getText().toString());
        assertEquals("1", calendar.mDataBinding.tvRemain.getText().toString());

        today.addLearnedWordId(2);
        DayLearnRecDao.update(today);
        assertEquals("1,2", today.learnedWordIds);
        // The calendar reads the record when it is set up, so it is built again after the record
        // changes.
        calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        assertEquals(calendar.getString(2131886923), calendar.mDataBinding.tvPlanState.getText().toString());
        assertEquals(View.VISIBLE, calendar.mDataBinding.llPlanDone.getVisibility());
    }

    /**
     * Every static the learning screen reads is set before buildActivity, because setup() runs its
     * creation at once.
     */
    private static LearnWordActivity startLearning(List<Integer> ids) {
        LearnWordActivity.sWordByIds = EnDbHelper.getWordByIds(ids);
        LearnWordActivity.sDayLearnRec = EnDataManager.getInstance().getTodayLearnRec().getValue();
        LearnWordActivity.sType = 1;
        LearnWordActivity.mIndex = 0;
        return Robolectric.buildActivity(LearnWordActivity.class).setup().get();
    }

    private static void clickNewWord(LearnWordActivity activity) {
        // Moves the paused main looper one second forward, running work that is due by then before
        // the tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.mDataBinding.ivNewWord.performClick();
    }

    private static void learnOnEarlierDay(int... ids) {
        DayLearnRec rec = new DayLearnRec();
        rec.date = "2020-1-2";
        for (int id : ids) rec.addLearnedWordId(id);
        DayLearnRecDao.update(rec);
    }

    /**
     * Both ends are included: ids(6, 25) holds 20 ids.
     */
    private static List<Integer> ids(int from, int to) {
        List<Integer> ids = new ArrayList<>();
        for (int id = from; id <= to; id++) ids.add(id);
        return ids;
    }

    /**
     * Relies on the private static field name sInstance; nulling it makes the next getInstance()
     * create a new manager.
     */
    private static void freshManager() throws Exception {
        Field instance = EnDataManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
