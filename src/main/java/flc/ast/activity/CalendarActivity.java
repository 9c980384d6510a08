/*
 * Shows one month as a calendar of learning records and a panel with the figures for a chosen day.
 * The shown year and month live in selYear and selMoon, and the previous/next listeners change
 * them. Each change first rebuilds the 42-cell grid with setDay, then calls setShowNowDay. That
 * order matters because setShowNowDay reads the adapter data that setDay just set. Cells whose
 * date matches a DayLearnRec are flagged. Today's cell is selected when it lies in the shown
 * month. Choosing a day fills the panel from its record and from NewWordStore.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.endic.lib.model.bean.DayLearnRec;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MonthAdapter;
import flc.ast.adapter.WeekAdapter;
import flc.ast.bean.CalendarBean;
import flc.ast.bean.EnWordBean;
import flc.ast.databinding.ActivityCalendarBinding;
import flc.ast.utils.NewWordStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import flc.ast.callback.CalendarClickListener;

import record.DayLearnRecDao;

import stark.common.basic.utils.FastClickUtil;

/**
 * All day keys are built as unpadded "year-month-day" strings, for example "2024-3-7", the form of
 * record dates. Word times are stored padded ("2024-03-07") and are compared with "-0" dropped.
 */
public class CalendarActivity extends BaseAc<ActivityCalendarBinding> {

    private MonthAdapter mMonthAdapter;
    private WeekAdapter mWeekAdapter;
    /**
     * Record last matched by showNowRecord, which need not be today's. It keeps its old value when
     * a later lookup finds nothing.
     */
    private DayLearnRec mToDayRec;
    /**
     * Loaded once in initData, so records written after that are not reflected until the activity
     * is created again.
     */
    private List<DayLearnRec> mAllLearnRecs;
    /**
     * Lenient numeric parsing lets this pattern read unpadded months, so "2024-3-01" parses the
     * same as "2024-03-01".
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    private int selYear;   // 选择的年份
    private int selMoon;   // 选择的月份
    /**
     * Index of the selected cell in the month grid. It is used to clear that selection on the next
     * tap.
     */
    private int mPos;          // 选中日期在列表中的位置

    // 供点击监听器切换到上个月
    public static void onPrevMonthClick(CalendarActivity activity, View view) {
        // Static entry points let CalendarClickListener reach the private month-switching methods.
        activity.prevMonth(view);
    }

    // 供点击监听器切换到下个月
    public static void onNextMonthClick(CalendarActivity activity, View view) {
        activity.nextMonth(view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_calendar;
    }

    @Override
    public void initData() {
        mAllLearnRecs = DayLearnRecDao.getAll();
        // Fills the weekday header from a string-array resource.
        getWeekData();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        selYear = Integer.parseInt(simpleDateFormat.format(new Date(System.currentTimeMillis())));
        simpleDateFormat = new SimpleDateFormat("M");
        // Pattern "M" gives an unpadded month from 1 to 12, matching the day-key form.
        selMoon = Integer.parseInt(simpleDateFormat.format(new Date(System.currentTimeMillis())));
        setDay(selMoon, selYear);
        // Passes the prefix "year-month-", for example "2024-3-", to which each cell's day number
        // is appended.
        setShowNowDay(selYear + "-" + selMoon + "-");
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPreMonth.setOnClickListener(new CalendarClickListener(this, 0));
        // Both arrows use CalendarClickListener, told apart only by the second argument.
        mDataBinding.ivNextMonth.setOnClickListener(new CalendarClickListener(this, 1));
        mDataBinding.rvWeek.setLayoutManager(new GridLayoutManager(mContext, 7));
        mWeekAdapter = new WeekAdapter();
        mDataBinding.rvWeek.setAdapter(mWeekAdapter);
        // Seven columns, so the 42 cells form six week rows.
        mDataBinding.rvMonth.setLayoutManager(new GridLayoutManager(mContext, 7));
        mMonthAdapter = new MonthAdapter();
        mDataBinding.rvMonth.setAdapter(mMonthAdapter);
        mMonthAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    private void getWeekData() {
        List<String> list = Arrays.asList(getResources().getStringArray(2130903040));
        mWeekAdapter.setList(list);
    }

    /**
     * Wraps January back to December of the previous year: 1/2024 becomes 12/2023. The grid and
     * today's mark are then rebuilt.
     */
    private void prevMonth(View view) {
        if (selMoon <= 1) {
            selMoon = 12;
            selYear--;
        } else {
            selMoon--;
        }
        setDay(selMoon, selYear);
        setShowNowDay(selYear + "-" + selMoon + "-");
    }

    /**
     * Wraps December forward to January of the next year: 12/2024 becomes 1/2025.
     */
    private void nextMonth(View view) {
        if (selMoon >= 12) {
            selMoon = 1;
            selYear++;
        } else {
            selMoon++;
        }
        setDay(selMoon, selYear);
        setShowNowDay(selYear + "-" + selMoon + "-");
    }

    /**
     * April, June, September and November fall to the default of 30. For February, 2024 gives 29,
     * 1900 gives 28 (divisible by 100 but not 400) and 2000 gives 29.
     */
    private int getDayNum(int selMoon, int selYear) {
        int day;
        switch (selMoon) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2: {
                // 按所选年份判断闰年
                if (selYear % 4 == 0 && selYear % 100 != 0 || selYear % 400 == 0) {
                    day = 29;
                } else {
                    day = 28;
                }
            }
            break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    // 当月1号是星期几，周一为0
    private int getWeekNum(int selMoon, int selYear) {
        Date firstDay = null;
        int week;
        // Builds the first-of-month date with an unpadded month; the lenient parse of "format"
        // accepts it.
        String strDate = selYear + "-" + selMoon + "-" + "01";
        try {
            firstDay = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // "E" with Locale.CHINA yields short weekday names such as "周二". Any name not listed,
        // including Monday's, falls to the default of 0.
        String result = new SimpleDateFormat("E", Locale.CHINA).format(firstDay);
        switch (result) {
            case "周二":
                week = 1;
                break;
            case "周三":
                week = 2;
                break;
            case "周四":
                week = 3;
                break;
            case "周五":
                week = 4;
                break;
            case "周六":
                week = 5;
                break;
            case "周日":
                week = 6;
                break;
            default:
                week = 0;
                break;
        }
        return week;
    }

    /**
     * A cell i holds day i - weekNum when weekNum < i <= dayNum + weekNum. For example, with
     * weekNum 2 and 30 days, cells 3 to 32 hold 1 to 30 and the rest stay blank. The last used
     * index is at most 31 + 6 = 37, so every month fits in 42 cells.
     */
    private void setDay(int selMoon, int selYear) {
        int dayNum = getDayNum(selMoon, selYear);
        int weekNum = getWeekNum(selMoon, selYear);
        List<CalendarBean> calendarBeanList = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            if (i > weekNum && i <= (dayNum + weekNum)) {
                calendarBeanList.add(new CalendarBean((i - weekNum) + "", false, false, false));
            } else {
                calendarBeanList.add(new CalendarBean("", false, false, false));
            }
        }
        // Each record is compared with every cell's full key. Blank cells give a key like
        // "2024-3-", which never equals a record date, and records from other months differ in
        // year or month.
        for (DayLearnRec dayLearnRec : mAllLearnRecs) {
            for (CalendarBean calendarBean : calendarBeanList) {
                String time = selYear + "-" + selMoon + "-" + calendarBean.getDate();
                if (dayLearnRec.date.equals(time)) {
                    calendarBean.setRecord(true);
                }
            }
        }
        // Replaces the adapter data, so earlier selection and today flags are discarded.
        mMonthAdapter.setList(calendarBeanList);
    }

    /**
     * Today is marked only when the shown month is the current one. Otherwise the record panel
     * llRecord is hidden and tvYearMonth shows only "year.month".
     */
    private void setShowNowDay(String nowDate) {
        List<CalendarBean> data = mMonthAdapter.getData();
        boolean isToDay = false;
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(data.get(i).getDate())) {
                // nowDate ends with "-", so cell "7" gives "2024-3-7".
                String dataTime = nowDate + data.get(i).getDate();
                // 与 dataTime 相同，月和日不补零
                String nowTime = new SimpleDateFormat("yyyy-M-d").format(new Date(System.currentTimeMillis()));
                if (dataTime.equals(nowTime)) {
                    mPos = i;
                    data.get(i).setSelect(true);
                    data.get(i).setToday(true);
                    isToDay = true;
                    showNowRecord(dataTime);
                    // Stops at the first match, so only one cell is marked today.
                    break;
                }
            }
        }
        mDataBinding.llRecord.setVisibility(isToDay ? View.VISIBLE : View.GONE);
        if (!isToDay) {
            // String.split drops the trailing empty piece, so "2024-3-" gives ["2024", "3"] and
            // the label reads "2024.3".
            String[] time = nowDate.split("-");
            mDataBinding.tvYearMonth.setText(time[0] + "." + time[1]);
        }
        // Redraws the grid so the selected and today flags set above are shown.
        mMonthAdapter.notifyDataSetChanged();
    }

    /**
     * Expects a full "y-m-d" key: "2024-3-7" gives "3月7日" with isCn true and "2024.3" with isCn
     * false.
     */
    private String setDateStr(String dateStr, boolean isCn) {
        String[] time = dateStr.split("-");
        if (isCn) return time[1] + "月" + time[2] + "日";
        else return time[0] + "." + time[1];
    }

    /**
     * Takes the first record whose date equals dateStr. When none is found, it hides the panel and
     * returns before any counts are touched.
     */
    private void showNowRecord(String dateStr) {
        mDataBinding.tvYearMonth.setText(setDateStr(dateStr, false));
        mDataBinding.tvDay.setText(setDateStr(dateStr, true));
        boolean isHaveToDay = false;
        for (DayLearnRec dayLearnRec : mAllLearnRecs) {
            if (dayLearnRec.date.equals(dateStr)) {
                isHaveToDay = true;
                mToDayRec = dayLearnRec;
                break;
            }
        }
        mDataBinding.llRecord.setVisibility(isHaveToDay ? View.VISIBLE : View.GONE);
        if (!isHaveToDay) return;
        int learnedCount, needLearnCount;
        // CollectionUtils.isEmpty treats a null list like an empty one, so missing id lists count
        // as 0.
        if (CollectionUtils.isEmpty(mToDayRec.getLearnedWordIdList())) {
            learnedCount = 0;
        } else {
            learnedCount = mToDayRec.getLearnedWordIdList().size();
        }
        if (CollectionUtils.isEmpty(mToDayRec.getNeedLearnWordIdList())) {
            needLearnCount = 0;
        } else {
            needLearnCount = mToDayRec.getNeedLearnWordIdList().size();
        }
        boolean isSuccess;
        // The plan counts as done only when the stored need-to-learn ids equal the learned ids
        // exactly.
        isSuccess = mToDayRec.needLearnWordIds.equals(mToDayRec.learnedWordIds);
        mDataBinding.tvPlanState.setText(getString(isSuccess ? 2131886923 : 2131886924));
        mDataBinding.llPlanDone.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        int wordNewCount, wordOldCount;
        // In the done branch nothing remains, so tvRemain is fixed at "0".
        if (isSuccess) {
            mDataBinding.tvRemain.setText("0");
            mDataBinding.tvLearned.setText(learnedCount + "");
            List<EnWordBean> enWordBeanList = NewWordStore.getNewWordList();
            if (CollectionUtils.isEmpty(enWordBeanList)) {
                mDataBinding.tvLearnedCount.setText(learnedCount + getString(2131887162));
                mDataBinding.tvReviewCount.setText("0" + getString(2131887162));
            } else {
                // Counts words from NewWordStore dated dateStr and not selected. With 20 learned
                // and 5 such words, tvLearnedCount shows 15 and tvReviewCount shows 5.
                List<EnWordBean> list = new ArrayList<>();
                for (EnWordBean bean : enWordBeanList) {
                    if (bean.getTime().replace("-0", "-").equals(dateStr) && !bean.isSelected()) {
                        list.add(bean);
                    }
                }
                if (CollectionUtils.isEmpty(list)) {
                    mDataBinding.tvLearnedCount.setText(learnedCount + getString(2131887162));
                    mDataBinding.tvReviewCount.setText("0" + getString(2131887162));
                } else {
                    mDataBinding.tvReviewCount.setText(list.size() + getString(2131887162));
                    mDataBinding.tvLearnedCount.setText((learnedCount - list.size()) + getString(2131887162));
                }
            }
            // The split counts are read back from the label text, taking the first run of digits.
            // Learned "15" plus the unit string parses to 15.
            wordNewCount = getNumberFromString(mDataBinding.tvLearnedCount.getText().toString());
            wordOldCount = getNumberFromString(mDataBinding.tvReviewCount.getText().toString());
            learnedCount = Integer.parseInt(mDataBinding.tvLearned.getText().toString());
            // Both bars share the day's planned total as their maximum.
            mDataBinding.sbNew.setMax(needLearnCount);
            mDataBinding.sbOld.setMax(needLearnCount);
            mDataBinding.sbNew.setProgress(wordNewCount);
            mDataBinding.sbOld.setProgress(wordOldCount);
            // Rates are shares of learnedCount, cut to whole percent by the int cast: 15 of 20
            // gives 75%, and 5 of 20 gives 25%.
            mDataBinding.tvNewRate.setText(getString(2131886767) + (int) (wordNewCount / (double) learnedCount * 100) + "%");
            mDataBinding.tvOldRate.setText(getString(2131887150) + (int) (wordOldCount / (double) learnedCount * 100) + "%");
        } else {
            // With 30 planned and 12 learned, tvRemain shows 18. The bars and rates keep their
            // previous values.
            mDataBinding.tvRemain.setText((needLearnCount - learnedCount) + "");
            mDataBinding.tvLearned.setText(learnedCount + "");
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        CalendarBean calendarBean = mMonthAdapter.getItem(position);
        // Blank padding cells carry no date and are ignored.
        if (TextUtils.isEmpty(calendarBean.getDate())) return;
        // Clears the previous selection before marking the new cell, so only one cell is selected.
        // The key uses the shown selYear and selMoon.
        mMonthAdapter.getItem(mPos).setSelect(false);
        calendarBean.setSelect(true);
        mPos = position;
        mMonthAdapter.notifyDataSetChanged();
        String dateStr = selYear + "-" + selMoon + "-" + calendarBean.getDate();
        showNowRecord(dateStr);
    }

    /**
     * Returns the first run of digits only: "abc15x3" gives 15. Text with no digit throws
     * IllegalArgumentException.
     */
    public int getNumberFromString(String text) {
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group());
        } else {
            throw new IllegalArgumentException("字符串中没有数字");
        }
    }
}
