/*
 * Abstract holder for the launcher's views. ActivityHomeBindingImpl finds them by id and passes
 * them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment container and the two tabs of the launcher layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTabTranslate;

  @NonNull
  public final TextView tvTabWord;

  /**
   * The two TextViews are placed by position, with the translate tab before the word tab.
   */
  public ActivityHomeBinding(DataBindingComponent bindingComponent, View root,
      FrameLayout flContainer, TextView tvTabTranslate, TextView tvTabWord) {
    // 0 observable local fields, since the layout binds no variables.
    super((Object) bindingComponent, root, 0);
    this.flContainer = flContainer;
    this.tvTabTranslate = tvTabTranslate;
    this.tvTabWord = tvTabWord;
  }
}
