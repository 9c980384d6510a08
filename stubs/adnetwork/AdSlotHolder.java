// Stand-in for an ad network adapter: holds its record and load callback.
package adnetwork;

import android.util.SparseArray;

import java.util.function.Function;

public class AdSlotHolder {
    public AdRecord adRecord;
    public Function<SparseArray, ?> loadCallback;

    public void prepareAd() {
    }
}
