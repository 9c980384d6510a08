/*
 * Abstract holder for the select-picture layout's only bound view, the RecyclerView that the
 * activity fills with pictures.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the picture grid of the select-picture layout.
 */
public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPic;

  public ActivitySelectPicBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvPic) {
    // 0 observable local fields, so no listeners are registered.
    super((Object) bindingComponent, root, 0);
    this.rvPic = rvPic;
  }
}
