/*
 * Concrete binding over an image view, three StkLinearLayout containers, a list and six text
 * views; it carries no data variables. Its dirty flag is the only mutable state: invalidateAll
 * sets it to 0x1 and requests a rebind, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityCompletedBindingImpl extends ActivityCompletedBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero when bindings are current, 0x1 after invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Eleven entries keyed by view resource id, with binding indices 1 to 11.
        sViewsWithIds.put(2131363048, 1);
        sViewsWithIds.put(2131363465, 2);
        sViewsWithIds.put(2131363462, 3);
        sViewsWithIds.put(2131363051, 4);
        sViewsWithIds.put(2131363488, 5);
        sViewsWithIds.put(2131363463, 6);
        sViewsWithIds.put(2131363063, 7);
        sViewsWithIds.put(2131363540, 8);
        sViewsWithIds.put(2131363464, 9);
        sViewsWithIds.put(2131363251, 10);
        sViewsWithIds.put(2131362281, 11);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * True only while the mask is nonzero, which here means between an invalidateAll call and the
     * next executeBindings.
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
     * No observable fields are registered, so this returns false and a field change never
     * schedules a rebind.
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
     * Three StkLinearLayout and six TextView parameters share types, so their order must match the
     * base constructor exactly.
     */
    public ActivityCompletedBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkLinearLayout firstLayout, StkLinearLayout secondLayout, StkLinearLayout thirdLayout,
            RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, imageView, firstLayout, secondLayout, thirdLayout, recyclerView, firstText,
                secondText, thirdText, fourthText, fifthText, sixthText);
    }
}
