// Stand-in for a CameraX source future: holds the completer attached to it.
package future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SourceFuture {
    public CallbackToFutureAdapter.Completer completer;
}
