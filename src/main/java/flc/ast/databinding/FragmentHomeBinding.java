package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of the translation home layout.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFromLan;

  @NonNull
  public final TextView tvToLan;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTranslate;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout translateContainer;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final LinearLayout translateTxtContainer;

  @NonNull
  public final TextView tvShot;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvClear;

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, TextView tvFromLan,
      TextView tvToLan, EditText etInput, TextView tvTranslate, TextView tvResult, TabLayout tabLayout,
      LinearLayout translateContainer, TextView tvRecord, LinearLayout translateTxtContainer, TextView tvShot,
      RecyclerView rvRecord, TextView tvClear) {
    super((Object) bindingComponent, root, 0);
    this.tvFromLan = tvFromLan;
    this.tvToLan = tvToLan;
    this.etInput = etInput;
    this.tvTranslate = tvTranslate;
    this.tvResult = tvResult;
    this.tabLayout = tabLayout;
    this.translateContainer = translateContainer;
    this.tvRecord = tvRecord;
    this.translateTxtContainer = translateTxtContainer;
    this.tvShot = tvShot;
    this.rvRecord = rvRecord;
    this.tvClear = tvClear;
  }
}
