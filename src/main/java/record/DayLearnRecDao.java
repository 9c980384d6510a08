package record;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.stark.endic.lib.model.EnDataManager;
import com.stark.endic.lib.model.bean.DayLearnRec;

import java.util.ArrayList;
import java.util.List;

/**
 * Day records kept as JSON in preferences, one key per date. Saving today's record also hands it
 * to the observers of EnDataManager.getTodayLearnRec().
 */
public class DayLearnRecDao {
    private static SPUtils sp() {
        return SPUtils.getInstance("day_learn_rec");
    }

    public static void update(DayLearnRec rec) {
        sp().put(rec.date, GsonUtils.toJson(rec));
        EnDataManager manager = EnDataManager.getInstance();
        if (rec == manager.todayLearnRec) manager.getTodayLearnRec().setValue(rec);
    }

    public static List<DayLearnRec> getAll() {
        List<DayLearnRec> list = new ArrayList<>();
        for (Object json : sp().getAll().values()) list.add(GsonUtils.fromJson((String) json, DayLearnRec.class));
        return list;
    }
}
