/*
 * Runs a fill-in-the-gap spelling quiz over words loaded with EnWordLoader.loadAll from a random
 * start. For each word, getControlData cuts two or three letters from the middle and shows the
 * rest with an underscore. It then fills a three-column grid with the cut letters plus five wrong
 * combinations, in random order. The static accessors let other classes read the answer, the
 * adapter and the word list, and move currentPage. The answer button opens ExplainActivity for the
 * current word, and a RESULT_OK from it advances to the next word or finishes after the last one.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.dispatch.AdCallbackDispatcher;

import com.stark.endic.lib.model.EnWordLoader;
import com.stark.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FillWordAdapter;
import flc.ast.databinding.ActivityFillSpellBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import letter.CharPool;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.RandomUtil;

public class FillSpellActivity extends BaseAc<ActivityFillSpellBinding> {

    private int currentPage;

    /**
     * currentPage indexes this list, which is filled once in initView and never reloaded.
     */
    private List<EnWord> mEnWordLists;

    /**
     * Holds the exact letters cut from the current word, and the adapter's inputText gets the same
     * value.
     */
    private String mCurRightChar;

    private FillWordAdapter mFillWordAdapter;

    public static FillWordAdapter getOptionAdapter(FillSpellActivity activity) {
        return activity.mFillWordAdapter;
    }

    public static String getAnswer(FillSpellActivity activity) {
        return activity.mCurRightChar;
    }

    public static List<EnWord> getEnWordLists(FillSpellActivity activity) {
        return activity.mEnWordLists;
    }

    public static int getCurrentPage(FillSpellActivity activity) {
        return activity.currentPage;
    }

    public static void setCurrentPage(FillSpellActivity activity, int page) {
        activity.currentPage = page;
    }

    public static void refreshControlData(FillSpellActivity activity, List<EnWord> enWordList, int index) {
        activity.getControlData(enWordList, index);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_fill_spell;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        // This listener is set directly, so it skips the fast-click check in onClick; request code
        // 200 is the one onActivityResult checks.
        mDataBinding.ivAnswer.setOnClickListener(v -> {
            ExplainActivity.sEnWord = mEnWordLists.get(currentPage);
            startActivityForResult(new Intent(mContext, ExplainActivity.class), 200);
        });
        currentPage = 0;
        mEnWordLists = EnWordLoader.loadAll(MathUtil.randomInt(1, 200), 10);

        mDataBinding.rvWord.setLayoutManager(new GridLayoutManager(mContext, 3));
        mFillWordAdapter = new FillWordAdapter();
        mDataBinding.rvWord.setAdapter(mFillWordAdapter);
        // A tapped option is shown as the hint and judged by FillSpellRunnable 800 ms later.
        mFillWordAdapter.setOnItemClickListener(new AdCallbackDispatcher(this, 1));
    }

    @Override
    public void initData() {
        getControlData(mEnWordLists, currentPage);
    }

    private void getControlData(List<EnWord> enWordList, int index) {
        mDataBinding.tvPage.setText(((index + 1) + "/" + mEnWordLists.size()));

        //取单词中间的字母作为待填答案
        String word = enWordList.get(index).word_name;
        // Example: "banana" has length 6, so s = 2 and offset = 2, giving "na"; "dictionary" has
        // length 10, so s = 4 and offset = 3, giving "ion".
        int s = word.length() / 2 - 1;
        int offset = word.length() > 8 ? 3 : 2;
        mCurRightChar = word.substring(s, s + offset);
        List<List<String>> charLists = new ArrayList<>();
        for (int i = 0; i < mCurRightChar.length(); i++) {
            // Each answer position gets its own copy of CharPool.chars with its right letter
            // removed, so no wrong option can match the answer at any position.
            List<String> curCharPool = new ArrayList<>(CharPool.chars);
            curCharPool.remove(String.valueOf(mCurRightChar.charAt(i)));
            charLists.add(curCharPool);
        }
        // String.replace swaps every occurrence, so "banana" shows as "ba__", two gaps for the
        // single answer "na".
        mDataBinding.tvWord.setText(word.replace(mCurRightChar, "_"));
        //正确答案加上5个干扰选项
        List<String> charWords = new ArrayList<>();
        charWords.add(mCurRightChar);
        Random random = new Random();
        for (int i = 0; i < 5; i++) {
            StringBuilder curCharWord = new StringBuilder();
            for (int j = 0; j < mCurRightChar.length(); j++) {
                List<String> charList = charLists.get(j);
                int randomIndex = random.nextInt(charList.size());
                curCharWord.append(charList.get(randomIndex));
                // Removing the drawn letter means a position never repeats across the five wrong
                // options, so they all differ from each other. Each pool needs at least five
                // letters, or nextInt is called on an empty list.
                charList.remove(randomIndex);
            }
            charWords.add(curCharWord.toString());
        }
        List<String> data = RandomUtil.randomSortList(charWords);

        // hintText is cleared so the previous word's pick does not show on the new word.
        mFillWordAdapter.inputText = mCurRightChar;
        mFillWordAdapter.hintText = null;
        mFillWordAdapter.setList(data);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 200) {
            // Example: with 10 words, a result on page 9 closes the quiz, while on page 3 it moves
            // to page 4 and rebuilds the options.
            if (currentPage == mEnWordLists.size() - 1) {
                finish();
            } else {
                currentPage++;
                getControlData(mEnWordLists, currentPage);
            }
        }
    }
}
