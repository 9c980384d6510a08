// Stand-in for CameraX's Futures: hands the completer to the source future.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import future.SourceFuture;

public class Futures {
    public static Object a(SourceFuture source, CallbackToFutureAdapter.Completer completer) {
        source.completer = completer;
        return "Futures";
    }
}
