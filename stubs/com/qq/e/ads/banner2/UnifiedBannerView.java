// Stand-in for the GDT banner view: holds its price and price level.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int ecpm;
    public String ecpmLevel;

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpmLevel;
    }
}
