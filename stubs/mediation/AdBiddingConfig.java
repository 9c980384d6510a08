// Stand-in for the mediation bidding config: its loader holds the bidding mode and what it was told.
package mediation;

import android.util.SparseArray;

import java.util.function.Function;

public class AdBiddingConfig {
    public final Loader loader = new Loader();

    public static class Loader {
        public boolean clientBidding;
        public boolean multiBidding;
        public Function<SparseArray, ?> successAd;
        public int failCode;
        public String failMsg;

        public boolean isClientBidding() {
            return clientBidding;
        }

        public boolean isMultiBidding() {
            return multiBidding;
        }

        public void notifyAdSuccess(BannerAdAdapter adapter, Function<SparseArray, ?> ad) {
            successAd = ad;
        }

        public void notifyAdFailed(int code, String msg) {
            failCode = code;
            failMsg = msg;
        }
    }
}
