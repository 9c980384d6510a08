package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import flc.ast.bean.EnWordBean;

import java.util.ArrayList;
import java.util.List;

import model.ChatMessage;

/**
 * The word books and translation records, each a JSON list in the app's preferences, the store
 * the callers write to.
 */
public class NewWordStore {
    public static final SPUtils storage = SPUtils.getInstance("");

    public static List<EnWordBean> getNewWordList() {
        return read("key_new_word_list", EnWordBean.class);
    }

    public static List<EnWordBean> getWrongWords() {
        return read("key_wrong_word_list", EnWordBean.class);
    }

    public static List<ChatMessage> getTranslateList() {
        return read("key_translate_list", ChatMessage.class);
    }

    public static List<ChatMessage> getTranslateTxtList() {
        return read("key_translate_txt_list", ChatMessage.class);
    }

    /** Nothing stored gives an empty list. */
    private static <T> List<T> read(String key, Class<T> type) {
        List<T> list = GsonUtils.fromJson(storage.getString(key), GsonUtils.getListType(type));
        return list == null ? new ArrayList<>() : list;
    }
}
