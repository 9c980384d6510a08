/*
 * Concrete binding over two relative layouts, two image views, an StkLinearLayout, a list and
 * three text views, with no variables or observed fields. invalidateAll moves its dirty flag from
 * 0 to 0x1 and then requests a rebind, and executeBindings moves it back to 0. hasPendingBindings
 * reports whether the flag is nonzero.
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

public class ActivityLearnWordBindingImpl extends ActivityLearnWordBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by the binding instance's monitor in every method that reads or writes it.
     */
    public long mDirtyFlags;

    static {
        // Ten view ids mapped to binding indices 1 through 10.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131363535, 2);
        sViewsWithIds.put(2131362297, 3);
        sViewsWithIds.put(2131363503, 4);
        sViewsWithIds.put(2131363545, 5);
        sViewsWithIds.put(2131363055, 6);
        sViewsWithIds.put(2131363508, 7);
        sViewsWithIds.put(2131362075, 8);
        sViewsWithIds.put(2131363251, 9);
        sViewsWithIds.put(2131362077, 10);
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

    /**
     * Returns false for every field id; with nothing observed there is no change to react to.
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
     * Two RelativeLayout, two ImageView and three TextView parameters must keep their positions
     * for each to reach the matching base field.
     */
    public ActivityLearnWordBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout firstLayout,
            RelativeLayout secondLayout, ImageView firstImage, ImageView secondImage, StkLinearLayout linearLayout,
            RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstLayout, secondLayout, firstImage, secondImage, linearLayout, recyclerView,
                firstText, secondText, thirdText);
    }
}
