// Stand-in for CameraX's DeferrableSurface: holds the completer its resolver attaches.
package androidx.camera.core.impl;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class DeferrableSurface {
    public CallbackToFutureAdapter.Completer completer;

    public static Object a(DeferrableSurface target, CallbackToFutureAdapter.Completer completer) {
        target.completer = completer;
        return "DeferrableSurface";
    }
}
