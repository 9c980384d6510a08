/*
 * Abstract holder for the quiz answer screen's views, each copied once into a final field. The
 * holder covers a container, three images, a StkLinearLayout play control, a StkTextView for the
 * meaning and two plain TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the answer screen of the spelling quiz.
 */
public abstract class ActivityExplainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout eventContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivNewWord;

  @NonNull
  public final StkLinearLayout ivPlay;

  @NonNull
  public final StkTextView tvMean;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvWord;

  /**
   * The three ImageViews share a type, so ivBack, ivConfirm and ivNewWord are kept apart only by
   * their position.
   */
  public ActivityExplainBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout eventContainer, ImageView ivBack, ImageView ivConfirm, ImageView ivNewWord,
      StkLinearLayout ivPlay, StkTextView tvMean, TextView tvPhonetic, TextView tvWord) {
    // The 0 is the count of observable local fields, so nothing is tracked for rebinds.
    super((Object) bindingComponent, root, 0);
    this.eventContainer = eventContainer;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivNewWord = ivNewWord;
    this.ivPlay = ivPlay;
    this.tvMean = tvMean;
    this.tvPhonetic = tvPhonetic;
    this.tvWord = tvWord;
  }
}
