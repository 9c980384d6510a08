/*
 * Concrete binding over a relative layout, two image views, an StkLinearLayout and four text views
 * that binds no data. The instance lock guards one dirty flag shared by three methods.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityNewWordBindingImpl extends ActivityNewWordBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 after executeBindings, 0x1 after invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Eight view ids mapped to indices 1 through 8.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131362297, 2);
        sViewsWithIds.put(2131363503, 3);
        sViewsWithIds.put(2131363545, 4);
        sViewsWithIds.put(2131363055, 5);
        sViewsWithIds.put(2131363508, 6);
        sViewsWithIds.put(2131363496, 7);
        sViewsWithIds.put(2131362077, 8);
    }

    /**
     * Only resets the flag: no view content depends on a variable, so there is nothing to write.
     */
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

    /**
     * Accepts any variable id without storing the value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The four TextView parameters are positional, so their order must match the base constructor.
     */
    public ActivityNewWordBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView firstImage, ImageView secondImage, StkLinearLayout linearLayout, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText) {
        super(bindingComponent, root, relativeLayout, firstImage, secondImage, linearLayout, firstText, secondText,
                thirdText, fourthText);
    }
}
