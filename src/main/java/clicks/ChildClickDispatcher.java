/*
 * Plays the American pronunciation of the tapped summary row's word, and shows a short toast
 * instead when the device is offline.
 */
package clicks;

import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.stark.endic.lib.model.Pronouncer;

import flc.ast.activity.CompletedActivity;

/**
 * Plays a summary row's word (mode 2, target CompletedActivity), as AdCallbackDispatcher type 3
 * does for the word books.
 */
public final class ChildClickDispatcher implements OnItemChildClickListener {
    public final Object target;

    public ChildClickDispatcher(Object target, int mode) {
        this.target = target;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(2131886298);
        } else {
            // target is cast to CompletedActivity, so it must be one. position indexes that
            // screen's completed adapter.
            Pronouncer.getInstance().playByAm(CompletedActivity.getCompletedAdapter((CompletedActivity) target).getItem(position).getName());
        }
    }
}
