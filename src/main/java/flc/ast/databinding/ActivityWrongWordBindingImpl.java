/*
 * Concrete binding over a relative layout, an image view, an StkLinearLayout, a list and three
 * text views that binds no data. A dirty flag under the instance lock records a pending rebind.
 * invalidateAll raises it and requests the rebind, executeBindings lowers it, and
 * hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityWrongWordBindingImpl extends ActivityWrongWordBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Takes only the values 0 and 0x1 in this class.
     */
    public long mDirtyFlags;

    static {
        // Seven view ids mapped to indices 1 through 7.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131363503, 2);
        sViewsWithIds.put(2131363545, 3);
        sViewsWithIds.put(2131363055, 4);
        sViewsWithIds.put(2131363508, 5);
        sViewsWithIds.put(2131362075, 6);
        sViewsWithIds.put(2131363251, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The lock makes this read wait for any invalidateAll or executeBindings write in progress.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this returns false for every id.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The three TextView arguments are told apart only by position.
     */
    public ActivityWrongWordBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, ImageView imageView, StkLinearLayout linearLayout,
            RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, relativeLayout, imageView, linearLayout, recyclerView, firstText, secondText,
                thirdText);
    }
}
