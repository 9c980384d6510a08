// Stand-in for an ad network record: holds its event callback.
package adnetwork;

import android.util.SparseArray;

import java.util.function.Function;

public class SplashAdRecord {
    public Function<SparseArray, ?> eventCallback;
}
