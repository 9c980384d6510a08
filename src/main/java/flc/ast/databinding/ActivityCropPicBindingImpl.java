/*
 * Concrete subclass of ActivityCropPicBinding that adds a dirty flag and no data bindings. The
 * three views come in through the constructor and are stored by the base class.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.theartofdev.edmodo.cropper.CropImageView;

public class ActivityCropPicBindingImpl extends ActivityCropPicBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Three view ids mapped to binding indices 1, 2 and 3.
        sViewsWithIds.put(2131362272, 1);
        sViewsWithIds.put(2131361999, 2);
        sViewsWithIds.put(2131362281, 3);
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
     * Set-then-request order matters: the flag is 0x1 before the rebind is queued, and
     * executeBindings later clears it to 0.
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
     * Parameter order matches the base constructor, which assigns cropImage, ivBack and ivConfirm
     * in that order.
     */
    public ActivityCropPicBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImage,
            ImageView ivBack, ImageView ivConfirm) {
        super(bindingComponent, root, cropImage, ivBack, ivConfirm);
    }
}
