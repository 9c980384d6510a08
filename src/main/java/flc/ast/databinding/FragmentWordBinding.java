package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the words home tab.
 */
public abstract class FragmentWordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final RelativeLayout bookLayout;

  @NonNull
  public final ImageView calendarView;

  @NonNull
  public final ImageView fillSpellView;

  @NonNull
  public final ImageView reviewView;

  @NonNull
  public final ImageView wordSettingView;

  @NonNull
  public final ImageView learnView;

  @NonNull
  public final ImageView newBookView;

  @NonNull
  public final ImageView oldBookView;

  @NonNull
  public final TextView learnedCountText;

  @NonNull
  public final TextView reviewCountText;

  public FragmentWordBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout homeLayout, RelativeLayout bookLayout, ImageView calendarView, ImageView fillSpellView,
      ImageView reviewView, ImageView wordSettingView, ImageView learnView, ImageView newBookView,
      ImageView oldBookView, TextView learnedCountText, TextView reviewCountText) {
    super((Object) bindingComponent, root, 0);
    this.homeLayout = homeLayout;
    this.bookLayout = bookLayout;
    this.calendarView = calendarView;
    this.fillSpellView = fillSpellView;
    this.reviewView = reviewView;
    this.wordSettingView = wordSettingView;
    this.learnView = learnView;
    this.newBookView = newBookView;
    this.oldBookView = oldBookView;
    this.learnedCountText = learnedCountText;
    this.reviewCountText = reviewCountText;
  }
}
