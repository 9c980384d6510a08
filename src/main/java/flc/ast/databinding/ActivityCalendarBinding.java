/*
 * Abstract holder for the calendar screen's views: the navigation images, the month and week
 * grids, two seek bars and the texts for the date, plan and counts. The constructor copies each
 * view into a final field once. Subclasses supply the views and implement the rebinding methods of
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Views of the learning calendar.
 */
public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreMonth;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final LinearLayout llPlanDone;

  @NonNull
  public final StkLinearLayout llRecord;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final SeekBar sbNew;

  @NonNull
  public final SeekBar sbOld;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvLearnedCount;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvNewRate;

  @NonNull
  public final TextView tvOldRate;

  @NonNull
  public final TextView tvLearned;

  @NonNull
  public final TextView tvPlanState;

  /**
   * Arguments of the same type can only be told apart by position: two RelativeLayouts, three
   * ImageViews, two RecyclerViews, two SeekBars and nine trailing TextViews. A swapped pair still
   * compiles but fills the wrong fields, so callers must keep this declared order.
   */
  public ActivityCalendarBinding(DataBindingComponent bindingComponent, View root,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivBack, ImageView
      ivPreMonth, ImageView ivNextMonth, LinearLayout llPlanDone, StkLinearLayout llRecord,
      RecyclerView rvMonth, RecyclerView rvWeek, SeekBar sbNew, SeekBar sbOld, TextView tvYearMonth,
      TextView tvDay, TextView tvRemain, TextView tvLearnedCount, TextView tvReviewCount, TextView
      tvNewRate, TextView tvOldRate, TextView tvLearned, TextView tvPlanState) {
    // The 0 tells ViewDataBinding there are no observable local fields, so no field listeners are
    // created.
    super((Object) bindingComponent, root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.ivPreMonth = ivPreMonth;
    this.ivNextMonth = ivNextMonth;
    this.llPlanDone = llPlanDone;
    this.llRecord = llRecord;
    this.rvMonth = rvMonth;
    this.rvWeek = rvWeek;
    this.sbNew = sbNew;
    this.sbOld = sbOld;
    this.tvYearMonth = tvYearMonth;
    this.tvDay = tvDay;
    this.tvRemain = tvRemain;
    this.tvLearnedCount = tvLearnedCount;
    this.tvReviewCount = tvReviewCount;
    this.tvNewRate = tvNewRate;
    this.tvOldRate = tvOldRate;
    this.tvLearned = tvLearned;
    this.tvPlanState = tvPlanState;
  }
}
