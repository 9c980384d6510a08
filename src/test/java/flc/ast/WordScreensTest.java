/*
 * Runs each job of the word tab as a user would: open the tab on HomeActivity, tap a button, then
 * build the started screen from the captured intent and drive it. tap and next chain screens by
 * consuming Robolectric's record of started activities. forResult leaves a for-result start
 * unbuilt, so the test can build it from the intent and later hand RESULT_OK back to the caller
 * through receiveResult. Each test resets both preference stores and the EnDataManager singleton,
 * and counts pronouncer playbacks in played. The static helpers are shared with WordRulesTest.
 */
package flc.ast;

import static android.app.Activity.RESULT_OK;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.endic.lib.model.EnDataManager;
import com.stark.endic.lib.model.Pronouncer;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import flc.ast.activity.BookActivity;
import flc.ast.activity.CalendarActivity;
import flc.ast.activity.CompletedActivity;
import flc.ast.activity.ExplainActivity;
import flc.ast.activity.FillSpellActivity;
import flc.ast.activity.HomeActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.NewWordActivity;
import flc.ast.activity.WordSettingActivity;
import flc.ast.activity.WrongWordActivity;
import flc.ast.bean.CalendarBean;
import flc.ast.bean.EnWordBean;
import flc.ast.databinding.FragmentWordBinding;
import flc.ast.dialog.SelectDialog;
import flc.ast.fragment.WordFragment;
import flc.ast.utils.NewWordStore;
import record.DayLearnRecDao;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;

/** Each job of the words half, tapped through from the words home as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class WordScreensTest {
    /**
     * Zero-padded yyyy-MM-dd is the form new-word times are stored in; day records use unpadded
     * yyyy-M-d dates instead.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private HomeActivity home;
    private FragmentWordBinding wb;
    /**
     * JUnit makes a new instance for each test, so this starts at 0 every time.
     */
    private int played;

    @Before
    public void fresh() throws Exception {
        SPUtils.getInstance("").clear();
        SPUtils.getInstance("day_learn_rec").clear();
        // Nulling the private sInstance makes the next getInstance() build a manager that reads
        // the cleared stores.
        Field f = EnDataManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
        // The listener is set in every test, so playbacks in this test land on this instance's
        // counter.
        Pronouncer.getInstance().setListener(() -> played++);
        FastClickUtil.isFastClick(); // settles a former test's last click
    }

    @Test
    public void wordsHomeShowsCountsAndOpensEachScreen() {
        learnedEarlier(1, 2, 3, 4, 5);
        openWords();
        assertEquals("0/20", text(wb.learnedCountText));
        assertEquals("0/5", text(wb.reviewCountText));
        List<String> counts = SPUtil.getStringList(home, "new_word_count");
        // The list has 39 entries from "10" to "200", consistent with steps of 5; the settings
        // picker's index 1 gives 15 further down.
        assertEquals(asList(39, "10", "200"), asList(counts.size(), counts.get(0), counts.get(38)));
        DayLearnRec today = EnDataManager.getInstance().todayLearnRec;
        for (int id = 6; id <= 8; id++) today.addLearnedWordId(id);
        // Three ids are learned today and the stored review position is 2. The 5 earlier words
        // plus the 3 from today make 8 words to review, shown as 2/8, and the open tab follows the
        // stored record without being reopened.
        SPUtils.getInstance("").put("key_review_word_count", 2);
        DayLearnRecDao.update(today);
        assertEquals("3/20", text(wb.learnedCountText));
        assertEquals("2/8", text(wb.reviewCountText));

        // Buttons and expected screens are parallel arrays. Each click's intent is taken in turn,
        // so the two orders must match.
        View[] buttons = {wb.calendarView, wb.fillSpellView, wb.learnView, wb.reviewView, wb.newBookView, wb.oldBookView, wb.wordSettingView};
        Class<?>[] screens = {CalendarActivity.class, FillSpellActivity.class, LearnWordActivity.class,
                LearnWordActivity.class, BookActivity.class, BookActivity.class, WordSettingActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            // Review starts the learning screen in type 2, at the stored position 2, over all 8
            // learned words.
            if (i == 3) assertEquals(asList(2, 2, 8), asList(LearnWordActivity.sType, LearnWordActivity.mIndex, LearnWordActivity.sWordByIds.size()));
            if (i == 4) assertTrue(BookActivity.sIsNew);
            if (i == 5) assertFalse(BookActivity.sIsNew);
        }
        // This identity check shows that settings receives the manager's own record object.
        assertTrue(WordSettingActivity.sDayLearnRec == today);
    }

    @Test
    public void learnTodaysWords() {
        openWords();
        LearnWordActivity a = tap(wb.learnView, LearnWordActivity.class);
        assertEquals("1/20 apple [ˈæpəl]", text(a.mDataBinding.tvPage) + " " + text(a.mDataBinding.tvWord) + " " + text(a.mDataBinding.tvPhonetic));
        // Today's plan starts at id 1, and its choices are ids 1 to 4.
        assertEquals(asList(1, 2, 3, 4), optionIds(a.mDataBinding.rvWord));
        pick(a.mDataBinding.rvWord, true);
        assertEquals("2/20", text(a.mDataBinding.tvPage));
        // A wrong choice still moves on, and the missed word is put in the wrong-word list.
        pick(a.mDataBinding.rvWord, false);
        assertEquals("3/20", text(a.mDataBinding.tvPage));
        assertEquals("book", NewWordStore.getWrongWords().get(0).getName());
        // The new-word tap on the third word stores it with today's date and records it as
        // learned, so ids 1 to 3 are stored even though one of them was missed.
        click(a.mDataBinding.ivNewWord);
        EnWordBean cat = NewWordStore.getNewWordList().get(0);
        assertEquals("cat " + TODAY, cat.getName() + " " + cat.getTime());
        assertEquals("1,2,3", DayLearnRecDao.getAll().get(0).learnedWordIds);
        assertEquals("3/20", text(wb.learnedCountText));
        while (LearnWordActivity.mIndex < 19) pick(a.mDataBinding.rvWord, true);
        // No screen is started until the twentieth answer.
        assertNull(shadowOf(a).getNextStartedActivity());
        pick(a.mDataBinding.rvWord, true);
        assertEquals(CompletedActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The summary lists come out as 20, 19 and 1, matching nineteen picks and one new-word
        // tap.
        assertEquals(asList(20, 19, 1), asList(CompletedActivity.sAllList.size(), CompletedActivity.sEnWordList.size(), CompletedActivity.sNewList.size()));
        assertEquals("20/20", text(wb.learnedCountText));
    }

    @Test
    public void nothingToLearnOrReviewShowsMessagesAndOpensNothing() throws Exception {
        openWords();
        // No earlier learned words exist, so review only shows a message.
        wb.reviewView.performClick();
        assertEquals(home.getString(2131886237), toast());
        // Calling fresh() here resets the stores and the manager in the middle of the test; played
        // is not reset by it.
        fresh();
        // Every id in the dictionary is learned on an earlier day, which leaves nothing to plan
        // for today.
        learnedEarlier(IntStream.rangeClosed(1, EnDbHelper.getTotalCount()).toArray());
        openWords();
        wb.learnView.performClick();
        assertEquals(home.getString(2131886236), toast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void reviewResumesAndSavesPosition() {
        learnedEarlier(1, 2, 3);
        openWords();
        LearnWordActivity a = tap(wb.reviewView, LearnWordActivity.class);
        assertEquals("1/3 apple", text(a.mDataBinding.tvPage) + " " + text(a.mDataBinding.tvWord));
        pick(a.mDataBinding.rvWord, true);
        // Leaving after one pick stores the position, and the next review resumes at word 2.
        click(a.mDataBinding.ivBack);
        assertTrue(a.isFinishing());
        assertEquals(1, SPUtils.getInstance("").getInt("key_review_word_count"));
        a = tap(wb.reviewView, LearnWordActivity.class);
        assertEquals("2/3 book", text(a.mDataBinding.tvPage) + " " + text(a.mDataBinding.tvWord));
        pick(a.mDataBinding.rvWord, true);
        click(a.mDataBinding.ivBack);
        assertEquals(0, SPUtils.getInstance("").getInt("key_review_word_count"));
    }

    @Test
    public void summaryTabsPlaybackAndClose() {
        // A plan of three: apple is picked right, the new-word tap goes on book (which also moves
        // on), and then cat gets a wrong pick.
        EnDataManager.getInstance().setEverydayCount(3);
        openWords();
        LearnWordActivity a = tap(wb.learnView, LearnWordActivity.class);
        pick(a.mDataBinding.rvWord, true);
        click(a.mDataBinding.ivNewWord);
        pick(a.mDataBinding.rvWord, false);
        CompletedActivity c = next(a, CompletedActivity.class);
        // That makes 3 words in all: 2 answered by picks and 1 taken as a new word.
        assertEquals("3 2 1", num(c.mDataBinding.tvAllNum) + " " + num(c.mDataBinding.tvLearnNum) + " " + num(c.mDataBinding.tvNewNum));
        assertEquals(asList("apple", "book", "cat"), names(c.mDataBinding.rvWord));
        // The B tab lists the picked words, right or wrong; the C tab lists the new word.
        click(c.mDataBinding.btnB);
        assertEquals(asList("apple", "cat"), names(c.mDataBinding.rvWord));
        click(c.mDataBinding.btnC);
        assertEquals(asList("book"), names(c.mDataBinding.rvWord));
        row(c.mDataBinding.rvWord, 0).findViewById(R.id.signIv).performClick();
        assertEquals(1, played);
        // With no active network, tapping play shows a message and the counter stays at 1.
        offline(c);
        row(c.mDataBinding.rvWord, 0).findViewById(R.id.signIv).performClick();
        assertEquals(c.getString(2131886298), toast());
        assertEquals(1, played);
        click(c.mDataBinding.ivConfirm);
        assertTrue(c.isFinishing());
    }

    @Test
    public void booksListPlayAndOpenRows() {
        openWords();
        BookActivity book = tap(wb.newBookView, BookActivity.class);
        assertEquals(View.VISIBLE, book.mDataBinding.tvEmpty.getVisibility());
        assertEquals(book.getString(2131886893) + book.getString(2131886902), text(book.mDataBinding.tvTitle) + text(book.mDataBinding.tvEmpty));
        // store replaces the saved list, and BookActivity reads it when it is set up, so the
        // screen is built again.
        store("key_new_word_list", "apple", "book");
        book = tap(wb.newBookView, BookActivity.class);
        assertEquals(View.GONE, book.mDataBinding.tvEmpty.getVisibility());
        assertEquals(TODAY, text(row(book.mDataBinding.rvWord, 1).findViewById(R.id.tv_time)));
        row(book.mDataBinding.rvWord, 1).findViewById(R.id.signIv).performClick();
        assertEquals(1, played);
        // The tapped row's word is handed on through the static list and index.
        tapRow(book.mDataBinding.rvWord, 1);
        IntentForResult r = forResult(book, NewWordActivity.class);
        assertEquals("book", NewWordActivity.sWordByIds.get(NewWordActivity.mIndex).getName());

        // The wrong-word book uses BookActivity with sIsNew false and opens the quiz at the tapped
        // word.
        store("key_wrong_word_list", "cat", "dog");
        book = tap(wb.oldBookView, BookActivity.class);
        assertEquals(book.getString(2131887164), text(book.mDataBinding.tvTitle));
        tapRow(book.mDataBinding.rvWord, 1);
        r = forResult(book, WrongWordActivity.class);
        assertEquals("dog", WrongWordActivity.sWordByIds.get(WrongWordActivity.mIndex).word_name);
    }

    @Test
    public void newWordsPageAndLeaveTheBook() {
        store("key_new_word_list", "apple", "book");
        openWords();
        BookActivity book = tap(wb.newBookView, BookActivity.class);
        tapRow(book.mDataBinding.rvWord, 0);
        IntentForResult r = forResult(book, NewWordActivity.class);
        // Built from the captured intent, as the start would deliver it.
        NewWordActivity n = Robolectric.buildActivity(NewWordActivity.class, r.intent).setup().get();
        assertEquals("1/2 apple", text(n.mDataBinding.tvPage) + " " + text(n.mDataBinding.tvWord));
        // The new-word tap takes apple off the new-word list and moves on to book; on the last
        // word, the screen finishes with RESULT_OK.
        click(n.mDataBinding.ivNewWord);
        assertEquals("2/2 book", text(n.mDataBinding.tvPage) + " " + text(n.mDataBinding.tvWord));
        assertEquals(1, NewWordStore.getNewWordList().size());
        click(n.mDataBinding.ivNewWord);
        assertTrue(n.isFinishing());
        assertEquals(RESULT_OK, shadowOf(n).getResultCode());
        // Handing the result back makes the book reload, and with both words removed its empty
        // label shows.
        shadowOf(book).receiveResult(r.intent, RESULT_OK, null);
        assertEquals(View.VISIBLE, book.mDataBinding.tvEmpty.getVisibility());
    }

    @Test
    public void wrongWordQuizKeepsOnlyMissedWords() {
        store("key_wrong_word_list", "apple", "book");
        openWords();
        BookActivity book = tap(wb.oldBookView, BookActivity.class);
        tapRow(book.mDataBinding.rvWord, 0);
        IntentForResult r = forResult(book, WrongWordActivity.class);
        WrongWordActivity w = Robolectric.buildActivity(WrongWordActivity.class, r.intent).setup().get();
        assertEquals("1/2 apple", text(w.mDataBinding.tvIndex) + " " + text(w.mDataBinding.tvWord));
        // Four choices, as in the learning quiz.
        assertEquals(4, w.mDataBinding.rvWord.getAdapter().getItemCount());
        // A right pick removes the word from the wrong list and a wrong pick leaves it there;
        // after the last word, the quiz finishes.
        pick(w.mDataBinding.rvWord, true);
        assertEquals(asList("book"), names(NewWordStore.getWrongWords()));
        pick(w.mDataBinding.rvWord, false);
        assertEquals(asList("book"), names(NewWordStore.getWrongWords()));
        assertTrue(w.isFinishing());
        shadowOf(book).receiveResult(r.intent, RESULT_OK, null);
        // On the result, the book reloads and lists only the word that is still missed.
        assertEquals(1, book.mDataBinding.rvWord.getAdapter().getItemCount());
    }

    @Test
    public void spellingQuizAndAnswerScreen() {
        openWords();
        FillSpellActivity f = tap(wb.fillSpellView, FillSpellActivity.class);
        EnWord first = FillSpellActivity.getEnWordLists(f).get(0);
        assertTrue(text(f.mDataBinding.tvWord).contains("_"));
        // A wrong choice reveals the full word at once; the test lets the 800 ms pass before
        // checking the wrong list and the page.
        pickOption(f, false);
        assertEquals(first.word_name, text(f.mDataBinding.tvWord));
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        assertEquals(asList(first.word_name), names(NewWordStore.getWrongWords()));
        assertEquals("2/10", text(f.mDataBinding.tvPage));

        EnWord second = FillSpellActivity.getEnWordLists(f).get(1);
        // A right choice also reveals the word, and after the delay an answer screen is started
        // for a result instead of the next page.
        pickOption(f, true);
        assertEquals(second.word_name, text(f.mDataBinding.tvWord));
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
        IntentForResult r = forResult(f, ExplainActivity.class);
        ExplainActivity e = Robolectric.buildActivity(ExplainActivity.class, r.intent).setup().get();
        // The answer screen shows the word, its ph_am value in brackets and its first meaning.
        assertEquals(second.word_name + " [" + second.ph_am + "] " + second.getFirstMean().getMeanStr(),
                text(e.mDataBinding.tvWord) + " " + text(e.mDataBinding.tvPhonetic) + " " + text(e.mDataBinding.tvMean));
        click(e.mDataBinding.ivPlay);
        assertEquals(1, played);
        // The new-word tap there stores the word flagged and closes the screen.
        click(e.mDataBinding.ivNewWord);
        assertTrue(e.isFinishing() && NewWordStore.getNewWordList().get(0).isSelected());
        shadowOf(f).receiveResult(r.intent, RESULT_OK, null);
        assertEquals("3/10", text(f.mDataBinding.tvPage));

        // The answer button skips a page through the same screen: confirming returns RESULT_OK and
        // the page count moves on.
        f.mDataBinding.ivAnswer.performClick();
        r = forResult(f, ExplainActivity.class);
        e = Robolectric.buildActivity(ExplainActivity.class, r.intent).setup().get();
        click(e.mDataBinding.ivConfirm);
        assertEquals(RESULT_OK, shadowOf(e).getResultCode());
        shadowOf(f).receiveResult(r.intent, RESULT_OK, null);
        assertEquals("4/10", text(f.mDataBinding.tvPage));
    }

    @Test
    public void calendarShowsMonthsAndDayRecords() {
        // Today has a plan of 4, all learned, with one unflagged and one flagged new word. In the
        // previous month, day 1 has 7, 8 and 9 planned and only 7 learned.
        EnDataManager.getInstance().setEverydayCount(4);
        DayLearnRec today = EnDataManager.getInstance().getTodayLearnRec().getValue();
        for (int id = 1; id <= 4; id++) today.addLearnedWordId(id);
        DayLearnRecDao.update(today);
        NewWordStore.storage.put("key_new_word_list", GsonUtils.toJson(asList(new EnWordBean("cat", "", "", TODAY),
                new EnWordBean("dog", "", "", TODAY, true))));
        Calendar prev = Calendar.getInstance();
        prev.set(Calendar.DAY_OF_MONTH, 1);
        prev.add(Calendar.MONTH, -1);
        DayLearnRec old = new DayLearnRec();
        // Unpadded yyyy-M-d, the same form as the other day-record dates.
        old.date = new SimpleDateFormat("yyyy-M-d").format(prev.getTime());
        old.needLearnWordIds = "7,8,9";
        old.addLearnedWordId(7);
        DayLearnRecDao.update(old);

        openWords();
        CalendarActivity c = tap(wb.calendarView, CalendarActivity.class);
        assertEquals(7, c.mDataBinding.rvWeek.getAdapter().getItemCount());
        // Today's cell lies at the first day's index plus the day of the month, minus 1.
        CalendarBean t = cells(c).get(cells(c).indexOf(firstDay(cells(c))) + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
        assertTrue(t.isToday() && t.isRecord() && t.isSelect());
        assertEquals(c.getString(2131886923), text(c.mDataBinding.tvPlanState));
        assertEquals("0 4", text(c.mDataBinding.tvRemain) + " " + text(c.mDataBinding.tvLearned));
        // Four learned ids with one flagged word give 3 and 1, drawn as 3 and 1 out of 4, that is
        // 75% and 25%.
        assertEquals("3 1", num(c.mDataBinding.tvLearnedCount) + " " + num(c.mDataBinding.tvReviewCount));
        assertEquals(asList(4, 3, 1), asList(c.mDataBinding.sbNew.getMax(), c.mDataBinding.sbNew.getProgress(), c.mDataBinding.sbOld.getProgress()));
        assertTrue(text(c.mDataBinding.tvNewRate).endsWith("75%") && text(c.mDataBinding.tvOldRate).endsWith("25%"));

        // Another month hides the day panel until a day is tapped; day 1's record then shows the
        // unfinished state with 2 of 3 left.
        click(c.mDataBinding.ivPreMonth);
        assertEquals(prev.get(Calendar.YEAR) + "." + (prev.get(Calendar.MONTH) + 1), text(c.mDataBinding.tvYearMonth));
        assertEquals(View.GONE, c.mDataBinding.llRecord.getVisibility());
        int at = cells(c).indexOf(firstDay(cells(c)));
        assertTrue(cells(c).get(at).isRecord());
        tapRow(c.mDataBinding.rvMonth, at);
        assertEquals(View.VISIBLE, c.mDataBinding.llRecord.getVisibility());
        assertEquals(c.getString(2131886924) + " 2", text(c.mDataBinding.tvPlanState) + " " + text(c.mDataBinding.tvRemain));
    }

    @Test
    public void settingsDailyCountAndClearing() {
        openWords();
        DayLearnRec today = EnDataManager.getInstance().todayLearnRec;
        today.addLearnedWordId(1);
        DayLearnRecDao.update(today);
        NewWordStore.storage.put("key_new_word_list", GsonUtils.toJson(asList(new EnWordBean("cat", "", "", TODAY),
                new EnWordBean("dog", "", "", TODAY, true), new EnWordBean("egg", "", "", "2020-01-02"))));
        WordSettingActivity s = tap(wb.wordSettingView, WordSettingActivity.class);
        String unit = s.getString(2131887162);
        assertEquals("20" + unit, text(s.mDataBinding.titleText));
        assertEquals(EnDbHelper.getTotalCount() + unit, text(s.mDataBinding.subtitleText));

        s.mDataBinding.titleText.performClick();
        SelectDialog d = (SelectDialog) ShadowDialog.getLatestDialog();
        // Picker index 1 sets the daily count to 15, which empties today's learned ids, and the
        // tab shows 0/15.
        d.mDataBinding.numberPicker.setValue(1);
        d.mDataBinding.confirmView.performClick();
        assertFalse(d.isShowing());
        assertEquals("15" + unit, text(s.mDataBinding.titleText));
        assertEquals(15, EnDataManager.getInstance().getEverydayCount());
        assertTrue(DayLearnRecDao.getAll().get(0).getLearnedWordIdList().isEmpty());
        assertEquals("0/15", text(wb.learnedCountText));

        // Clearing asks first. Confirming removes only today's unflagged word, keeping the flagged
        // one and the one from another day.
        click(s.findViewById(R.id.remarkText2));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(s.getString(2131887160), shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(asList("dog", "egg"), names(NewWordStore.getNewWordList()));
    }

    /**
     * The word tab's binding is kept so later asserts can read its counters after other screens
     * change the data.
     */
    private void openWords() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabWord).performClick();
        wb = ((WordFragment) home.getSupportFragmentManager().getFragments().get(1)).mDataBinding;
    }

    /**
     * Only for buttons on home, since the started intent is taken from home.
     */
    private <A extends Activity> A tap(View button, Class<A> cls) {
        button.performClick();
        return next(home, cls);
    }

    /**
     * Each call consumes one recorded start, so calls must follow the order of the clicks; the
     * activity is built from that intent.
     */
    static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The for-result start is checked but not built, which keeps the intent for a later
     * receiveResult.
     */
    static IntentForResult forResult(Activity from, Class<?> cls) {
        IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), r.intent.getComponent().getClassName());
        return r;
    }

    /**
     * The 600 ms advance lets delayed work run and puts time between taps. A false return from
     * performClick, meaning no listener, fails the test.
     */
    static void click(View v) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(v.performClick());
    }

    /**
     * A short advance lets the list lay out its rows; a row that is not laid out has no view
     * holder.
     */
    static View row(RecyclerView rv, int position) {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView rv, int position) {
        assertTrue(row(rv, position).performClick());
    }

    /** Taps the option identical to the shown word (right) or another one, then waits the 800 ms. */
    static void pick(RecyclerView rv, boolean right) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The shown word comes from whichever quiz owns the list, read from that quiz's statics.
        EnWord shown = rv.getContext() instanceof LearnWordActivity ? LearnWordActivity.sWordByIds.get(LearnWordActivity.mIndex)
                : WrongWordActivity.sWordByIds.get(WrongWordActivity.mIndex);
        // Options are matched by identity, so they must be the very objects in the static list.
        // With right false, the first option that is not the shown word is tapped.
        int i = 0;
        while ((adapter.getItem(i) == shown) != right) i++;
        tapRow(rv, i);
        ShadowLooper.idleMainLooper(800, TimeUnit.MILLISECONDS);
    }

    /**
     * Matches options against the answer with equals; if none fits, nothing is tapped.
     */
    private static void pickOption(FillSpellActivity f, boolean right) {
        BaseQuickAdapter<?, ?> adapter = FillSpellActivity.getOptionAdapter(f);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).equals(FillSpellActivity.getAnswer(f)) == right) {
                tapRow(f.mDataBinding.rvWord, i);
                return;
            }
        }
    }

    static List<Integer> optionIds(RecyclerView rv) {
        List<Integer> ids = new ArrayList<>();
        for (Object w : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) ids.add(((EnWord) w).id);
        // Sorted, so the check ignores the order the options are shown in.
        ids.sort(null);
        return ids;
    }

    static List<String> names(Object listOrRv) {
        // Takes a RecyclerView's adapter data or a plain list; either must hold EnWordBean.
        List<?> list = listOrRv instanceof RecyclerView ? ((BaseQuickAdapter<?, ?>) ((RecyclerView) listOrRv).getAdapter()).getData() : (List<?>) listOrRv;
        List<String> names = new ArrayList<>();
        for (Object b : list) names.add(((EnWordBean) b).getName());
        return names;
    }

    @SuppressWarnings("unchecked")
    static List<CalendarBean> cells(CalendarActivity c) {
        return (List<CalendarBean>) ((BaseQuickAdapter<?, ?>) c.mDataBinding.rvMonth.getAdapter()).getData();
    }

    static CalendarBean firstDay(List<CalendarBean> cells) {
        // Blank cells hold an empty date, so the first "1" is the month's first day; the result is
        // null if the grid has none.
        for (CalendarBean b : cells) if (b.getDate().equals("1")) return b;
        return null;
    }

    private static void store(String key, String... names) {
        List<EnWordBean> list = new ArrayList<>();
        // Each saved word gets a meaning of "n." plus its name and today's time; the JSON replaces
        // whatever the key held.
        for (String name : names) list.add(new EnWordBean(name, "", "n." + name, TODAY));
        NewWordStore.storage.put(key, GsonUtils.toJson(list));
    }

    private static void learnedEarlier(int... ids) {
        DayLearnRec rec = new DayLearnRec();
        // A fixed past date keeps this record apart from today's.
        rec.date = "2020-1-2";
        for (int id : ids) rec.addLearnedWordId(id);
        DayLearnRecDao.update(rec);
    }

    static void offline(Context context) {
        // With no active network, screens that check connectivity act offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The text of the last toast (utilcodex shows it in its own view). */
    static String toast() {
        // Runs pending main-thread work so the toast has been shown before it is read.
        ShadowLooper.idleMainLooper();
        return text(ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String num(View v) {
        // Keeps digits only, so labels with words around a number compare by the number.
        return text(v).replaceAll("\\D", "");
    }
}
