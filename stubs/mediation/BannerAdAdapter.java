// Stand-in for the mediation banner adapter: holds the fields and the price it is given.
package mediation;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

public class BannerAdAdapter {
    public Function<SparseArray, ?> mGMAd;
    public boolean resultNotified;
    public AdBiddingConfig biddingConfig;
    public UnifiedBannerView bannerView;
    public int cpm;
    public String cpmLevel;

    public void setCpm(int cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
