/*
 * Abstract holder for the book screen's views, each copied once into a final field. Subclasses
 * supply the views through the constructor and implement the rebinding methods of ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the new-word or learned-word list screen.
 */
public abstract class ActivityBookBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  public ActivityBookBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout event5Container, ImageView ivBack, RecyclerView rvWord, TextView tvEmpty,
      TextView tvTitle) {
    // The 0 is the count of observable local fields, so the base tracks no fields for rebinding.
    super((Object) bindingComponent, root, 0);
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.rvWord = rvWord;
    this.tvEmpty = tvEmpty;
    // @NonNull is only a declaration; the constructor does not check its arguments.
    this.tvTitle = tvTitle;
  }
}
