/*
 * Pins down the rules the word screens rest on: which ids fill the four choices of a quiz, how a
 * spelling page blanks letters and builds its distractors, how the month grid places days under
 * weekdays across year ends, and how padded and unpadded day keys are matched. It reuses
 * WordScreensTest's static helpers for taps, rows and texts. Each test starts from cleared
 * preference stores.
 */
package flc.ast;

import static android.app.Activity.RESULT_OK;
import static flc.ast.WordScreensTest.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.db.EnDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import flc.ast.activity.CalendarActivity;
import flc.ast.activity.ExplainActivity;
import flc.ast.activity.FillSpellActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.WordSettingActivity;
import flc.ast.activity.WrongWordActivity;
import flc.ast.bean.CalendarBean;
import flc.ast.bean.EnWordBean;
import flc.ast.utils.NewWordStore;
import record.DayLearnRecDao;
import stark.common.basic.utils.FastClickUtil;

/** The rules the word screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class WordRulesTest {

    @Before
    public void fresh() {
        SPUtils.getInstance("").clear();
        SPUtils.getInstance("day_learn_rec").clear();
        // One fast-click check is taken up front, as in WordScreensTest, so the first tap here is
        // not judged against a tap from an earlier test.
        FastClickUtil.isFastClick();
    }

    @Test
    public void optionsAreTheNextIdsToppedUpFromIdOne() {
        int n = EnDbHelper.getTotalCount();
        // Showing id n-1: the next id is n, then the list runs past the end and is topped up from
        // ids 1 and 2.
        LearnWordActivity.sWordByIds = EnDbHelper.getWordByIds(asList(n - 1));
        LearnWordActivity.mIndex = 0;
        LearnWordActivity l = Robolectric.buildActivity(LearnWordActivity.class).setup().get();
        assertEquals(asList(1, 2, n - 1, n), optionIds(l.mDataBinding.rvWord));
        // At index 1 the quiz shows id n-2, so the options are n-2, n-1 and n, and then id 1; the
        // word at index 0 plays no part.
        WrongWordActivity.sWordByIds = EnDbHelper.getWordByIds(asList(50, n - 2));
        WrongWordActivity.mIndex = 1;
        WrongWordActivity w = Robolectric.buildActivity(WrongWordActivity.class).setup().get();
        assertEquals(asList(1, n - 2, n - 1, n), optionIds(w.mDataBinding.rvWord));
    }

    @Test
    public void middleLettersAreBlankedAmongSixDistinctOptions() {
        FillSpellActivity f = Robolectric.buildActivity(FillSpellActivity.class).setup().get();
        for (int page = 0; page < 10; page++) {
            String word = FillSpellActivity.getEnWordLists(f).get(page).word_name;
            // Worked case: "apple" has length 5, so s is 1 and the blank covers "pp", shown as
            // "a_le". Words longer than 8 letters lose three letters instead of two.
            int s = word.length() / 2 - 1;
            String answer = word.substring(s, s + (word.length() > 8 ? 3 : 2));
            assertEquals(word.replace(answer, "_"), text(f.mDataBinding.tvWord));
            List<?> options = ((BaseQuickAdapter<?, ?>) f.mDataBinding.rvWord.getAdapter()).getData();
            assertEquals(6, new HashSet<>(options).size());
            assertTrue(options.contains(answer));
            for (Object o : options) {
                assertEquals(answer.length(), o.toString().length());
                // Every distractor must differ from the answer at each position, not only as a
                // whole.
                for (int i = 0; i < answer.length() && !o.equals(answer); i++) {
                    assertNotEquals(answer.charAt(i), o.toString().charAt(i));
                }
            }
            // Each page is closed through the answer screen. Handing its result back moves to the
            // next page, and after the tenth page the activity finishes.
            f.mDataBinding.ivAnswer.performClick();
            IntentForResult r = forResult(f, ExplainActivity.class);
            shadowOf(f).receiveResult(r.intent, RESULT_OK, null);
        }
        assertTrue(f.isFinishing());
    }

    @Test
    public void calendarPlacesDaysUnderTheirWeekdayAndWrapsTheYear() {
        CalendarActivity c = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Thirteen steps back cross at least one year end, and thirteen steps forward return to
        // the starting month.
        for (int step = 0; step < 26; step++) {
            month.add(Calendar.MONTH, step < 13 ? -1 : 1);
            click(step < 13 ? c.mDataBinding.ivPreMonth : c.mDataBinding.ivNextMonth);
            assertEquals(month.get(Calendar.YEAR) + "." + (month.get(Calendar.MONTH) + 1), text(c.mDataBinding.tvYearMonth));
            List<CalendarBean> cells = cells(c);
            int first = cells.indexOf(firstDay(cells));
            // Monday-based weekday + 1: the column under the Sunday-first header (日 一 … 六).
            assertEquals((month.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1, first);
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            assertEquals(String.valueOf(days), cells.get(first + days - 1).getDate());
            // There are six rows of seven cells. The first day sits at index 7 at most and a month
            // has at most 31 days, so the cell after the last day is at index 38 at most and is
            // blank.
            assertEquals(42, cells.size());
            assertEquals("", cells.get(first + days).getDate());
        }
    }

    @Test
    public void wordTimesMatchSingleDigitDayKeys() {
        Calendar now = Calendar.getInstance();
        // Word times carry a zero-padded month and day, while the record's date below pads
        // neither, so the 7th has to match across both forms.
        String month = now.get(Calendar.YEAR) + "-" + String.format("%02d", now.get(Calendar.MONTH) + 1);
        DayLearnRec rec = new DayLearnRec();
        rec.date = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-7";
        rec.needLearnWordIds = "1,2";
        rec.addLearnedWordId(1);
        rec.addLearnedWordId(2);
        DayLearnRecDao.update(rec);
        NewWordStore.storage.put("key_new_word_list", GsonUtils.toJson(asList(new EnWordBean("cat", "", "", month + "-07"),
                new EnWordBean("dog", "", "", month + "-07", true), new EnWordBean("egg", "", "", month + "-17"))));
        CalendarActivity c = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        List<CalendarBean> cells = cells(c);
        int day7 = cells.indexOf(firstDay(cells)) + 6;
        assertTrue(cells.get(day7).isRecord());
        tapRow(c.mDataBinding.rvMonth, day7);
        // Of the two words dated the 7th, one is flagged. With two learned ids, the counts come
        // out as 1 and 1, and egg on the 17th is left out.
        assertEquals("1 1", num(c.mDataBinding.tvLearnedCount) + " " + num(c.mDataBinding.tvReviewCount));

        WordSettingActivity.sDayLearnRec = rec;
        WordSettingActivity s = Robolectric.buildActivity(WordSettingActivity.class).setup().get();
        click(s.findViewById(R.id.remarkText2));
        // Clearing for the 7th's record removes the unflagged word of that day and keeps both the
        // flagged one and the word from another day.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(asList("dog", "egg"), names(NewWordStore.getNewWordList()));
    }
}
