/*
 * Concrete binding for the word fragment layout that passes eleven views up to the base: two
 * relative layouts, seven images and two texts. It binds no variables and follows the same
 * dirty-flag cycle as the other bindings: invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports any nonzero flag, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class FragmentWordBindingImpl extends FragmentWordBinding {

  /**
   * Maps twelve view resource IDs to indexes 1 to 12; seven of these IDs also appear as cases in
   * WordFragment.onClickCallback.
   */
  public static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(2131363534, 1);
    sViewIdMap.put(2131362075, 2);
    sViewIdMap.put(2131362314, 3);
    sViewIdMap.put(2131363504, 4);
    sViewIdMap.put(2131363505, 5);
    sViewIdMap.put(2131362321, 6);
    sViewIdMap.put(2131362311, 7);
    sViewIdMap.put(2131362288, 8);
    sViewIdMap.put(2131362274, 9);
    sViewIdMap.put(2131362322, 10);
    sViewIdMap.put(2131362330, 11);
    sViewIdMap.put(2131362077, 12);
  }

  public FragmentWordBindingImpl(DataBindingComponent _bindingComponent, View _root, RelativeLayout homeLayout,
      RelativeLayout bookLayout, ImageView calendarView, ImageView fillSpellView, ImageView reviewView,
      ImageView wordSettingView, ImageView learnView, ImageView newBookView, ImageView oldBookView,
      TextView learnedCountText, TextView reviewCountText) {
    super(_bindingComponent, _root, homeLayout, bookLayout, calendarView, fillSpellView, reviewView,
        wordSettingView, learnView, newBookView, oldBookView, learnedCountText, reviewCountText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind runs after the lock is released, so scheduling never holds this object's
    // monitor.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Every variable ID is answered with true and the value is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false reports that no observed field change calls for a rebind.
    return false;
  }
}
