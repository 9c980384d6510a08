package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the summary after a learning round.
 */
public abstract class ActivityCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final StkLinearLayout b;

  @NonNull
  public final StkLinearLayout c;

  @NonNull
  public final StkLinearLayout d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  public ActivityCompletedBinding(DataBindingComponent bindingComponent, View root,
      ImageView a, StkLinearLayout b, StkLinearLayout c, StkLinearLayout d, RecyclerView e, TextView f,
      TextView g, TextView h, TextView i, TextView j, TextView k) {
    super((Object) bindingComponent, root, 0);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }
}
