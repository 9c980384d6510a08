// Stand-in for an express ad record: holds its banner view and event callback.
package adnetwork;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class ExpressAdRecord {
    public UnifiedBannerView bannerView;
    public Function<SparseArray, ?> eventCallback;
}
