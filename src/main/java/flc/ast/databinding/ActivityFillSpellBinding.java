/*
 * Abstract holder for the spelling quiz's views, each copied once into a final field by the
 * constructor.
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

/**
 * Views of the spelling quiz.
 */
public abstract class ActivityFillSpellBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout eventContainer;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvWord;

  /**
   * Same-typed arguments are matched only by position: ivAnswer comes before ivBack, and tvPage
   * before tvWord.
   */
  public ActivityFillSpellBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout eventContainer, ImageView ivAnswer, ImageView ivBack, RecyclerView rvWord,
      TextView tvPage, TextView tvWord) {
    // The 0 is the count of observable local fields, so the base registers no field listeners.
    super((Object) bindingComponent, root, 0);
    this.eventContainer = eventContainer;
    this.ivAnswer = ivAnswer;
    this.ivBack = ivBack;
    this.rvWord = rvWord;
    this.tvPage = tvPage;
    this.tvWord = tvWord;
  }
}
