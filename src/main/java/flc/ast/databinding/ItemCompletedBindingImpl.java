/*
 * Concrete binding for the completed-item layout. Its constructor takes the local field count from
 * the caller instead of a fixed zero. It binds no variables, so its dirty flag only records that a
 * rebind was requested until executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemCompletedBindingImpl extends ItemCompletedBinding {

  /**
   * Maps five view resource IDs to indexes 1 to 5, filled once at class load.
   */
  public static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(2131363497, 1);
    sViewIdMap.put(2131363508, 2);
    sViewIdMap.put(2131362300, 3);
    sViewIdMap.put(2131363496, 4);
    sViewIdMap.put(2131363533, 5);
  }

  public ItemCompletedBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag value counts as pending, not only bit 0x1.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
