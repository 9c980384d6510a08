/*
 * Concrete binding over a relative layout, three image views, an StkLinearLayout, an StkTextView
 * and two text views; it binds no variables. invalidateAll marks it dirty and schedules a rebind,
 * and hasPendingBindings reports the mark. executeBindings clears the mark without writing to any
 * view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityExplainBindingImpl extends ActivityExplainBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Accessed only inside synchronized(this), so the three methods that touch it never race on
     * it.
     */
    public long mDirtyFlags;

    static {
        // Eight view ids mapped to indices 1 through 8.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131362297, 2);
        sViewsWithIds.put(2131363545, 3);
        sViewsWithIds.put(2131363055, 4);
        sViewsWithIds.put(2131363508, 5);
        sViewsWithIds.put(2131363496, 6);
        sViewsWithIds.put(2131362077, 7);
        sViewsWithIds.put(2131362281, 8);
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
     * Returns true for any variable id and ignores the value, so no variable ever reaches a view.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The three ImageView arguments and two TextView arguments are positional, and passing them in
     * another order still compiles.
     */
    public ActivityExplainBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, StkLinearLayout linearLayout,
            StkTextView stkTextView, TextView firstText, TextView secondText) {
        super(bindingComponent, root, relativeLayout, firstImage, secondImage, thirdImage, linearLayout, stkTextView,
                firstText, secondText);
    }
}
