/*
 * Abstract holder for the new-word pager's views, each stored once in a final field. It holds a
 * container, two images, a StkLinearLayout play control and four texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the new-word pager.
 */
public abstract class ActivityNewWordBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout eventContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewWord;

  @NonNull
  public final StkLinearLayout ivPlay;

  @NonNull
  public final TextView tvMean;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  /**
   * The four TextViews are placed only by position, in the order tvMean, tvPage, tvPhonetic,
   * tvWord. Reordered arguments would still compile.
   */
  public ActivityNewWordBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout eventContainer, ImageView ivBack, ImageView ivNewWord, StkLinearLayout ivPlay,
      TextView tvMean, TextView tvPage, TextView tvPhonetic, TextView tvWord) {
    // The 0 is the count of observable local fields, so the base tracks nothing for rebinding.
    super((Object) bindingComponent, root, 0);
    this.eventContainer = eventContainer;
    this.ivBack = ivBack;
    this.ivNewWord = ivNewWord;
    this.ivPlay = ivPlay;
    this.tvMean = tvMean;
    this.tvPage = tvPage;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
  }
}
