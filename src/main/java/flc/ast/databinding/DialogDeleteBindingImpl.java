/*
 * Concrete binding over two image views that binds no data. Its only state is a dirty flag, set by
 * invalidateAll and cleared by executeBindings, which hasPendingBindings reports.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public class DialogDeleteBindingImpl extends DialogDeleteBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Written only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // Two view ids, mapped to binding indices 1 and 2.
        sViewsWithIds.put(2131362277, 1);
        sViewsWithIds.put(2131362281, 2);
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
     * Sets the flag to 0x1 first, then requests the rebind outside the lock.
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
     * Both arguments are ImageView, so swapping them compiles but exchanges the views in the base
     * class.
     */
    public DialogDeleteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage) {
        super(bindingComponent, root, firstImage, secondImage);
    }
}
