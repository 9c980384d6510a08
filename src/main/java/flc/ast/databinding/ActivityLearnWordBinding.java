/*
 * Abstract holder for the learn and review screen's views, set once in final fields. It holds two
 * containers, two images, a StkLinearLayout play control, the word list and three texts.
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

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the learn and review screen.
 */
public abstract class ActivityLearnWordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewWord;

  @NonNull
  public final StkLinearLayout ivPlay;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  /**
   * Same-typed arguments are placed by position alone: event1Container before event5Container,
   * ivBack before ivNewWord, and tvPage, tvPhonetic, tvWord in that order.
   */
  public ActivityLearnWordBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivBack, ImageView ivNewWord,
      StkLinearLayout ivPlay, RecyclerView rvWord, TextView tvPage, TextView tvPhonetic, TextView tvWord) {
    // The 0 is the count of observable local fields, so no field listeners are created.
    super((Object) bindingComponent, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.ivNewWord = ivNewWord;
    this.ivPlay = ivPlay;
    this.rvWord = rvWord;
    this.tvPage = tvPage;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
  }
}
