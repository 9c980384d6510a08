package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the delete confirmation dialog.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final ImageView confirmView;

  public DialogDeleteBinding(DataBindingComponent bindingComponent, View root,
      ImageView cancelView, ImageView confirmView) {
    super((Object) bindingComponent, root, 0);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }
}
