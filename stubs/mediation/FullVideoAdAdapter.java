// Stand-in for the mediation full-screen video adapter: holds its ad callback.
package mediation;

import android.util.SparseArray;

import java.util.function.Function;

public class FullVideoAdAdapter {
    public Function<SparseArray, ?> mGMAd;
}
