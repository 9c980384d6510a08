// Stand-in for the express ad adapter: holds its record, callback, banner and the load failure.
package adnetwork;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public class ExpressAdAdapter {
    public ExpressAdRecord adRecord;
    public Function<SparseArray, ?> loadCallback;
    public UnifiedBannerView bannerView;
    public AdError loadError;

    public static void notifyLoadFailed(ExpressAdAdapter adapter, AdError error) {
        adapter.loadError = error;
    }
}
