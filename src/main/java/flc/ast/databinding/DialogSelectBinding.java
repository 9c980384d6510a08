/*
 * Gives callers typed final references to the select dialog's cancel and confirm images, its
 * number picker and its title text, each set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

public abstract class DialogSelectBinding extends ViewDataBinding {

  public final ImageView cancelView;

  public final ImageView confirmView;

  public final NumberPickerView numberPicker;

  public final TextView titleText;

  public DialogSelectBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView cancelView, ImageView confirmView, NumberPickerView numberPicker,
      TextView titleText) {
    // The zero is the local field count, so the data binding base observes no observable fields
    // for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.cancelView = cancelView;
    this.confirmView = confirmView;
    this.numberPicker = numberPicker;
    this.titleText = titleText;
  }
}
