/*
 * Concrete binding over an StkEditText, two relative layouts, four image views and three text
 * views; it binds no variables. One dirty flag, locked on the instance, is raised by invalidateAll
 * before it requests a rebind and lowered by executeBindings. hasPendingBindings is true only in
 * between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkEditText;

public class ActivityTranslateResBindingImpl extends ActivityTranslateResBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is the only bit ever set.
     */
    public long mDirtyFlags;

    static {
        // Ten view ids mapped to binding indices 1 to 10.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131362075, 2);
        sViewsWithIds.put(2131363482, 3);
        sViewsWithIds.put(2131362286, 4);
        sViewsWithIds.put(2131363538, 5);
        sViewsWithIds.put(2131362071, 6);
        sViewsWithIds.put(2131363520, 7);
        sViewsWithIds.put(2131362282, 8);
        sViewsWithIds.put(2131362308, 9);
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

    /**
     * Example: the flag goes from 0 to 0x1 here and hasPendingBindings returns true. Once the
     * requested rebind calls executeBindings, the flag is 0 again.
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
     * Four ImageView and three TextView arguments share types, so order alone ties each one to its
     * base field.
     */
    public ActivityTranslateResBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText editText,
            RelativeLayout firstLayout, RelativeLayout secondLayout, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, editText, firstLayout, secondLayout, firstImage, secondImage, thirdImage,
                fourthImage, firstText, secondText, thirdText);
    }
}
