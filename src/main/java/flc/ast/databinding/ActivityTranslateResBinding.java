package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;

/**
 * Views of the translation result screen; the two language labels are TextViews.
 */
public abstract class ActivityTranslateResBinding extends ViewDataBinding {
  @NonNull
  public final StkEditText etContent;

  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final TextView ivLanOri;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView ivLanTra;

  public ActivityTranslateResBinding(DataBindingComponent bindingComponent, View root,
      StkEditText etContent, RelativeLayout event1Container, RelativeLayout event5Container,
      ImageView ivTitleBack, ImageView ivCopy, ImageView ivTranslate, ImageView ivAudio, TextView ivLanOri,
      TextView tvResult, TextView ivLanTra) {
    super((Object) bindingComponent, root, 0);
    this.etContent = etContent;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivTitleBack = ivTitleBack;
    this.ivCopy = ivCopy;
    this.ivTranslate = ivTranslate;
    this.ivAudio = ivAudio;
    this.ivLanOri = ivLanOri;
    this.tvResult = tvResult;
    this.ivLanTra = ivLanTra;
  }
}
