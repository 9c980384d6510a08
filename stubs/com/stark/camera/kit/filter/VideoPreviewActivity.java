// Stand-in for the camera kit's video preview screen: holds what it is handed.
package com.stark.camera.kit.filter;

import android.app.Activity;

import com.otaliastudios.cameraview.VideoResult;

public class VideoPreviewActivity extends Activity {
    public static VideoResult sVideoResult;
}
