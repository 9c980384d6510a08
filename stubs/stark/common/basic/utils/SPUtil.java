/** Replacement for the preference helper: string lists kept as JSON in the default preferences. */
package stark.common.basic.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class SPUtil {
    public static void putStringList(Context context, String key, List<String> list) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, GsonUtils.toJson(list)).apply();
    }

    /** The stored list, or an empty list when none is stored. */
    public static List<String> getStringList(Context context, String key) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "[]");
        return GsonUtils.fromJson(json, GsonUtils.getListType(String.class));
    }
}
