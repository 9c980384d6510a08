// Stand-in for the ad network's error wrapper: holds the SDK error.
package adnetwork;

import com.qq.e.comm.util.AdError;

public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
