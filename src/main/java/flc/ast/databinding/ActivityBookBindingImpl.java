/*
 * Concrete binding over five views with no bound variables. Its only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it. A rebind
 * therefore changes no view contents.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityBookBindingImpl extends ActivityBookBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty mask where 0 means in sync; the code here only ever writes 0 or 0x1.
     */
    public long mDirtyFlags;

    static {
        // Maps view resource ids to binding indices 1 through 5.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131363535, 2);
        sViewsWithIds.put(2131363251, 3);
        sViewsWithIds.put(2131363501, 4);
        sViewsWithIds.put(2131362077, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * For example, invalidateAll sets the mask to 0x1 and hasPendingBindings then returns true.
     * The rebind it schedules runs executeBindings, which resets the mask to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public ActivityBookBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView imageView, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        super(bindingComponent, root, relativeLayout, imageView, recyclerView, firstText, secondText);
    }
}
