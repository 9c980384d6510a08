/*
 * Concrete binding for a layout with a relative layout, two image views, a list and two text
 * views, without data variables. A dirty flag under the instance lock is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFillSpellBindingImpl extends ActivityFillSpellBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds 0 or 0x1; no other value is written in this class.
     */
    public long mDirtyFlags;

    static {
        // Six entries, binding indices 1 to 6 keyed by view id.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131362270, 2);
        sViewsWithIds.put(2131363503, 3);
        sViewsWithIds.put(2131363545, 4);
        sViewsWithIds.put(2131363251, 5);
        sViewsWithIds.put(2131362077, 6);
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
     * The flag is written before requestRebind, so a hasPendingBindings call made before the
     * rebind runs returns true.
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

    /**
     * Forwards the arguments in their given order to the base constructor.
     */
    public ActivityFillSpellBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, ImageView firstImage, ImageView secondImage, RecyclerView recyclerView,
            TextView firstText, TextView secondText) {
        super(bindingComponent, root, relativeLayout, firstImage, secondImage, recyclerView, firstText, secondText);
    }
}
