/** Replacement for the resource helper over the app's resources. */
package stark.common.basic.utils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class ResUtil {
    public static String getStr(int id) {
        return Utils.getApp().getString(id);
    }

    public static int color(int id) {
        return ContextCompat.getColor(Utils.getApp(), id);
    }
}
