/*
 * Abstract holder for the round summary's views: a confirm image, three StkLinearLayout buttons,
 * the word list, and three label and three number texts. Each is copied once into a final field by
 * the constructor.
 */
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
  public final ImageView ivConfirm;

  @NonNull
  public final StkLinearLayout btnA;

  @NonNull
  public final StkLinearLayout btnB;

  @NonNull
  public final StkLinearLayout btnC;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvAllLabel;

  @NonNull
  public final TextView tvLearnLabel;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final TextView tvNewNum;

  /**
   * The three StkLinearLayouts and the six TextViews are placed only by position. The labels come
   * before the numbers, so swapped arguments compile but fill the wrong fields.
   */
  public ActivityCompletedBinding(DataBindingComponent bindingComponent, View root,
      ImageView ivConfirm, StkLinearLayout btnA, StkLinearLayout btnB, StkLinearLayout btnC,
      RecyclerView rvWord, TextView tvAllLabel, TextView tvLearnLabel, TextView tvNewLabel, TextView
      tvAllNum, TextView tvLearnNum, TextView tvNewNum) {
    // With 0 observable local fields, the base registers no field listeners.
    super((Object) bindingComponent, root, 0);
    this.ivConfirm = ivConfirm;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnC = btnC;
    this.rvWord = rvWord;
    this.tvAllLabel = tvAllLabel;
    this.tvLearnLabel = tvLearnLabel;
    this.tvNewLabel = tvNewLabel;
    this.tvAllNum = tvAllNum;
    this.tvLearnNum = tvLearnNum;
    this.tvNewNum = tvNewNum;
  }
}
