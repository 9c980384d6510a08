/*
 * Abstract binding holding a relative layout, an image view and two text views as final non-null
 * fields, assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWordSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public ActivityWordSettingBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout rootLayout, ImageView backImage, TextView subtitleText, TextView titleText) {
    // Parameters arrive as rootLayout, backImage, subtitleText, titleText, not in field
    // declaration order, so subclasses must follow the parameter order. Zero local observable
    // fields are registered.
    super((Object) bindingComponent, root, 0);
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
