package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a week-day header cell.
 */
public abstract class ItemWeekBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  public ItemWeekBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
    super((Object) bindingComponent, root, 0);
    this.textView = textView;
  }
}
