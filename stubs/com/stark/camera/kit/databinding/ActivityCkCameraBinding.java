// Stand-in for the camera kit's screen binding: the views the code reads, made in code.
package com.stark.camera.kit.databinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public class ActivityCkCameraBinding extends ViewDataBinding {
    public final View watermarkContainer;
    public CameraView cameraView;
    public final BottomBar bottomBar = new BottomBar();
    public final TopBar topBar = new TopBar();
    public final View recordTimeLayout;
    public final View optionPanel;

    public ActivityCkCameraBinding(Context context) {
        super((Object) null, new FrameLayout(context), 0);
        // These views are created alone and never added to the FrameLayout root, unlike a
        // layout-generated binding, whose fields point at views inside its inflated root.
        watermarkContainer = new View(context);
        cameraView = new CameraView(context);
        bottomBar.ivShutter = new ImageView(context);
        topBar.toolGroup = new View(context);
        recordTimeLayout = new View(context);
        optionPanel = new View(context);
    }

    public static class BottomBar {
        public ImageView ivShutter;
    }

    public static class TopBar {
        public View toolGroup;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
