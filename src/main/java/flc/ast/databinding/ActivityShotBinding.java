package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the camera view, the shutter and the album button of the shot layout.
 */
public abstract class ActivityShotBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivShutter;

  @NonNull
  public final ImageView ivAlbum;

  public ActivityShotBinding(DataBindingComponent bindingComponent, View root,
      CameraView cameraView, ImageView ivShutter, ImageView ivAlbum) {
    super((Object) bindingComponent, root, 0);
    this.cameraView = cameraView;
    this.ivShutter = ivShutter;
    this.ivAlbum = ivAlbum;
  }
}
