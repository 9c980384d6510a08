// Stand-in for CameraX's CameraRepository: holds the completer its resolver attaches.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CameraRepository {
    public CallbackToFutureAdapter.Completer completer;

    public static Object b(CameraRepository target, CallbackToFutureAdapter.Completer completer) {
        target.completer = completer;
        return "CameraRepository";
    }
}
