// Stand-in for an ad network holder: holds its event callback and counts click notices.
package adnetwork;

import android.util.SparseArray;

import java.util.function.Function;

public class DrawAdHolder {
    public Function<SparseArray, ?> eventCallback;
    public int clicks;

    public void notifyClick() {
        clicks++;
    }
}
