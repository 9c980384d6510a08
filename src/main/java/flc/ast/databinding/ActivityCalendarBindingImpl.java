/*
 * Concrete binding for a layout of twenty views, including two lists and two seek bars, that binds
 * no data. A single dirty flag, guarded by the instance lock, records whether a rebind is pending.
 * invalidateAll raises it and schedules the rebind, and executeBindings lowers it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind mask. It is written only inside synchronized blocks, so the reads in
     * hasPendingBindings see the latest value.
     */
    public long mDirtyFlags;

    static {
        // Twenty-two view ids mapped to indices 1 through 22, each index used once.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131363468, 2);
        sViewsWithIds.put(2131362275, 3);
        sViewsWithIds.put(2131362276, 4);
        sViewsWithIds.put(2131363257, 5);
        sViewsWithIds.put(2131363252, 6);
        sViewsWithIds.put(2131362075, 7);
        sViewsWithIds.put(2131363058, 8);
        sViewsWithIds.put(2131363494, 9);
        sViewsWithIds.put(2131363527, 10);
        sViewsWithIds.put(2131363499, 11);
        sViewsWithIds.put(2131363521, 12);
        sViewsWithIds.put(2131363049, 13);
        sViewsWithIds.put(2131362293, 14);
        sViewsWithIds.put(2131363506, 15);
        sViewsWithIds.put(2131363504, 16);
        sViewsWithIds.put(2131363288, 17);
        sViewsWithIds.put(2131362294, 18);
        sViewsWithIds.put(2131363507, 19);
        sViewsWithIds.put(2131363505, 20);
        sViewsWithIds.put(2131363289, 21);
        sViewsWithIds.put(2131362077, 22);
    }

    /**
     * Nothing is copied into views because no variable or observable field exists. The only effect
     * is clearing the flag, which makes hasPendingBindings false.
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

    /**
     * Raises the flag under the lock, then calls requestRebind outside it, so the rebind request
     * does not hold this binding's monitor.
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

    /**
     * Every variable id is accepted and the value is discarded, so callers setting a variable
     * always get true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Arguments are forwarded unchanged and in order. Nine TextView, two SeekBar and two
     * RecyclerView parameters share types, so a reordering compiles yet hands the base class the
     * wrong views.
     */
    public ActivityCalendarBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout firstLayout,
            RelativeLayout secondLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
            LinearLayout linearLayout, StkLinearLayout stkLinearLayout, RecyclerView firstList,
            RecyclerView secondList, SeekBar firstSeekBar, SeekBar secondSeekBar, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText, TextView eighthText, TextView ninthText) {
        super(bindingComponent, root, firstLayout, secondLayout, firstImage, secondImage, thirdImage, linearLayout,
                stkLinearLayout, firstList, secondList, firstSeekBar, secondSeekBar, firstText, secondText, thirdText,
                fourthText, fifthText, sixthText, seventhText, eighthText, ninthText);
    }
}
