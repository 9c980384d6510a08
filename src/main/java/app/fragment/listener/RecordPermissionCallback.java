/*
 * When the permission helper reports the request granted, builds the path of an stt.pcm file under
 * stt and starts the fragment's recorder writing there. It then tells the fragment that recording
 * has started.
 */
package app.fragment.listener;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class RecordPermissionCallback extends StkPermissionHelper.ACallback {
    public final HomeFragment fragment;

    public RecordPermissionCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        String path = FileUtil.generateFilePathByName("stt", "stt.pcm");
        HomeFragment.getAudioRecorder(fragment).startRecAudio(path);
        HomeFragment.onRecordStarted(fragment);
    }
}
