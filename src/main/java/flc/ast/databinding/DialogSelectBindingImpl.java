/*
 * Concrete binding for the select dialog that binds no variables. Its only state is a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public class DialogSelectBindingImpl extends DialogSelectBinding {

  /**
   * Maps four view resource IDs to indexes 1 to 4; the map is filled once when the class loads.
   */
  public static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(2131363535, 1);
    sViewIdMap.put(2131363191, 2);
    sViewIdMap.put(2131362277, 3);
    sViewIdMap.put(2131362281, 4);
  }

  public DialogSelectBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView cancelView,
      ImageView confirmView, NumberPickerView numberPicker, TextView titleText) {
    super(_bindingComponent, _root, cancelView, confirmView, numberPicker, titleText);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 marks the binding dirty; the lock keeps this write from interleaving with the
      // reads and clears in the other two methods.
      mDirtyFlags = 0x1L;
    }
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
      // Clearing the flag is the whole binding pass, since no view values are computed here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Any variable ID is answered with true and the value is dropped; nothing here reads it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
