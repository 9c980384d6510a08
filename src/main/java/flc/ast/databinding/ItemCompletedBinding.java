/*
 * Abstract binding for the completed-item layout that exposes no view fields and only forwards its
 * constructor arguments to the base.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCompletedBinding extends ViewDataBinding {

  public ItemCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
