package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the wrong-word quiz.
 */
public abstract class ActivityWrongWordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final StkLinearLayout ivAudioLearnWord;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  public ActivityWrongWordBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout event1Container, ImageView ivTitleBack, StkLinearLayout ivAudioLearnWord,
      RecyclerView rvWord, TextView tvIndex, TextView tvPhonetic, TextView tvWord) {
    super((Object) bindingComponent, root, 0);
    this.event1Container = event1Container;
    this.ivTitleBack = ivTitleBack;
    this.ivAudioLearnWord = ivAudioLearnWord;
    this.rvWord = rvWord;
    this.tvIndex = tvIndex;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
  }
}
