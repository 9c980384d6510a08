// Stand-in for the camera kit's base screen: holds the permission result.
package com.stark.camera.kit;

import android.app.Activity;

public class BaseCameraActivity extends Activity {
    public boolean granted;

    public static void onPermissionResult(BaseCameraActivity activity, boolean granted) {
        activity.granted = granted;
    }
}
