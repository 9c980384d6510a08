/*
 * Abstract binding holding a crop view and two image views in final, non-null fields. Its
 * constructor fills them once, and subclasses supply the views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

public abstract class ActivityCropPicBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  public ActivityCropPicBinding(DataBindingComponent bindingComponent, View root,
      CropImageView cropImage, ImageView ivBack, ImageView ivConfirm) {
    // Zero tells the base binding to track no local observable fields. The Object cast selects
    // that overload of its constructor.
    super((Object) bindingComponent, root, 0);
    this.cropImage = cropImage;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
  }
}
