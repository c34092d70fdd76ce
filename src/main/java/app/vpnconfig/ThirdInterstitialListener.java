/*
 * Callback for the third interstitial slot that stores the loaded ad, or null on failure, and
 * clears the shared loadingAd3 flag. Unlike the second slot's listener, it takes no action after a
 * successful load.
 */
package app.vpnconfig;

import android.util.Log;

import j3.k_2;
import r3.a_2;
import r3.b_2;

public class ThirdInterstitialListener extends b_2 {

    public final InterstitialAds interstitials;

    @Override
    public void a(k_2 loadAdError) {
        InterstitialAds.loadingAd3 = false;
        Log.e("Interstial2", "failed->" + loadAdError.b);
        interstitials.interstitial3 = null;
    }

    @Override
    public void b(Object loadedAd) {
        interstitials.interstitial3 = (a_2) loadedAd;
        InterstitialAds.loadingAd3 = false;
        Log.e("Interstial3", "Loaded");
    }

    public ThirdInterstitialListener(InterstitialAds interstitials) {
        this.interstitials = interstitials;
    }
}
