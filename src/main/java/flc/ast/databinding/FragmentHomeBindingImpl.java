package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.tvFromLan), root.findViewById(R.id.tvToLan),
        root.findViewById(R.id.etInput), root.findViewById(R.id.tvTranslate), root.findViewById(R.id.tvResult),
        root.findViewById(R.id.tabLayout), root.findViewById(R.id.translateContainer),
        root.findViewById(R.id.tvRecord), root.findViewById(R.id.translateTxtContainer),
        root.findViewById(R.id.tvShot), root.findViewById(R.id.rvRecord), root.findViewById(R.id.tvClear));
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
