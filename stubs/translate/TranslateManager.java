// Stand-in for the cloud translation server.
package translate;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.stark.endic.lib.model.EnWordLoader;
import com.stark.endic.lib.model.Pronouncer;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * Translates English and Chinese word by word through the word data, AUTO told apart by script;
 * unknown words and same-language pairs stay unchanged, other pairs fail with a message. Built as
 * (owner, 3) it is the Pronouncer listener of the owner screen and closes its dialog when playback ends.
 */
public class TranslateManager implements Pronouncer.OnPlayListener {
    private static final Pattern HAN = Pattern.compile("[\\u4e00-\\u9fff]+");
    private static final Pattern LATIN = Pattern.compile("[A-Za-z]+");
    private static TranslateManager sInstance;
    private static Map<String, String> sEnZh, sZhEn;
    public final Object owner;
    public final int mode;

    public TranslateManager(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    public static TranslateManager getInstance() {
        if (sInstance == null) sInstance = new TranslateManager(null, 0);
        return sInstance;
    }

    public void translate(LifecycleOwner lifecycleOwner, String text, LanCode from, LanCode to,
                          IReqRetCallback<TranslateRet> callback) {
        if (TextUtils.isEmpty(text)) {
            callback.onResult(false, "翻译内容不能为空", null);
            return;
        }
        if (from == LanCode.AUTO) from = HAN.matcher(text).find() ? LanCode.ZH : LanCode.EN;
        String result = text;
        if (from == LanCode.EN && to == LanCode.ZH) {
            result = enToZh(text);
        } else if (from == LanCode.ZH && to == LanCode.EN) {
            result = zhToEn(text);
        } else if (from != to) {
            callback.onResult(false, "暂不支持" + from.getName() + "译" + to.getName(), null);
            return;
        }
        callback.onResult(true, null, new TranslateRet(result));
    }

    private static void load() {
        if (sEnZh != null) return;
        sEnZh = new HashMap<>();
        sZhEn = new HashMap<>();
        for (EnWord word : EnWordLoader.loadAll(1, EnDbHelper.getTotalCount())) {
            Matcher m = HAN.matcher(word.getFirstMean().getMeanStr());
            while (m.find()) {
                sEnZh.putIfAbsent(word.word_name.toLowerCase(), m.group());
                sZhEn.putIfAbsent(m.group(), word.word_name);
            }
        }
    }

    private static String enToZh(String text) {
        load();
        StringBuffer sb = new StringBuffer();
        Matcher m = LATIN.matcher(text);
        while (m.find()) {
            String zh = sEnZh.get(m.group().toLowerCase());
            m.appendReplacement(sb, Matcher.quoteReplacement(zh == null ? m.group() : zh));
        }
        return m.appendTail(sb).toString();
    }

    /** Longest known meaning first; neighbouring English words are parted by a space. */
    private static String zhToEn(String text) {
        load();
        StringBuilder sb = new StringBuilder();
        boolean lastWord = false;
        for (int i = 0; i < text.length(); ) {
            int j = Math.min(text.length(), i + 8);
            while (j > i + 1 && !sZhEn.containsKey(text.substring(i, j))) j--;
            String en = sZhEn.get(text.substring(i, j));
            if (en != null) {
                sb.append(lastWord ? " " : "").append(en);
            } else {
                sb.append(text, i, j);
            }
            lastWord = en != null;
            i = j;
        }
        return sb.toString();
    }

    @Override
    public void onPlayEnd() {
        switch (mode) {
            case 3:
                ((BaseNoModelActivity<?>) owner).dismissDialog();
                break;
        }
    }
}
