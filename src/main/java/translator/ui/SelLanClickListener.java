/*
 * Turns a click on a row of the language list into a selection by reading the LanCode at the
 * clicked position from the adapter and passing it to the fragment's selLanCodeAndFinish. The
 * fragment and adapter are held from construction.
 */
package translator.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.translator.SelLanFragment;
import com.stark.translator.adapter.SelLanguageAdapter;

import stark.common.other.LanCode;

public final class SelLanClickListener implements OnItemClickListener {
    public final int classId;
    public final SelLanFragment fragment;
    public final SelLanguageAdapter adapter;

    public SelLanClickListener(SelLanFragment selLanFragment, SelLanguageAdapter selLanguageAdapter, int classId) {
        this.classId = classId;
        this.fragment = selLanFragment;
        this.adapter = selLanguageAdapter;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Both branches run the same steps, so any classId value gives the same result.
        switch (this.classId) {
            case 0: {
                // position is the index reported by the click callback and is used directly as the
                // adapter index.
                LanCode item = this.adapter.getItem(position);
                this.fragment.selLanCodeAndFinish(item);
                return;
            }
            default: {
                LanCode item = this.adapter.getItem(position);
                this.fragment.selLanCodeAndFinish(item);
                return;
            }
        }
    }
}
