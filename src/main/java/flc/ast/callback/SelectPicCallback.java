/*
 * Loads the device's images for SelectPicActivity. doBackground asks MediaLoader for images, drops
 * entries whose files are gone and emits the list. accept puts that list into the activity's
 * adapter and dismisses the dialog.
 */
package flc.ast.callback;

import com.blankj.utilcode.util.FileUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.SelectPicActivity;

import dispatch.MediaLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class SelectPicCallback implements RxUtil.Callback<List<SelectMediaEntity>> {
    public final SelectPicActivity activity;

    public SelectPicCallback(SelectPicActivity activity) {
        this.activity = activity;
    }

    public final void accept(List<SelectMediaEntity> entities) {
        SelectPicActivity activity = this.activity;
        SelectPicActivity.getAdapter(activity).setList(entities);
        activity.dismissDialog();
    }

    public final void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
        List<SelectMediaEntity> entities = MediaLoader.loadImages(this.activity.mContext, 1);
        int i = 0;

        // The outer loop runs only once, because the list is emitted and the method returns on the
        // first pass.
        while (true) {
            // drop entries whose file no longer exists
            while (i < entities.size()) {
                if (!FileUtils.isFileExists(entities.get(i).getPath())) {
                    entities.remove(i);
                    // Decrementing after remove makes the following ++i land on the same index,
                    // which now holds the next entry. For example, removing index 2 of 5 rechecks
                    // index 2 with 4 entries left.
                    --i;
                }

                ++i;
            }

            emitter.onNext(entities);
            return;
        }
    }
}
