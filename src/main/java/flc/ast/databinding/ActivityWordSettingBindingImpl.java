/*
 * Concrete subclass of ActivityWordSettingBinding with no data variables. Its only state beyond
 * the base views is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityWordSettingBindingImpl extends ActivityWordSettingBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero only between invalidateAll and the following executeBindings.
     */
    public long mDirtyFlags;

    static {
        // Four view ids mapped to binding indices 1 to 4.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131363546, 2);
        sViewsWithIds.put(2131363498, 3);
        sViewsWithIds.put(2131362077, 4);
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
     * Always reports success; the variable value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwarded in the same order ActivityWordSettingBinding declares its parameters. subtitleText
     * and titleText are both TextView, so they must not be swapped.
     */
    public ActivityWordSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout, ImageView backImage, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, rootLayout, backImage, subtitleText, titleText);
    }
}
