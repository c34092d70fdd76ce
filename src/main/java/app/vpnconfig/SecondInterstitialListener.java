/*
 * Callback for the second interstitial slot: on failure it clears the slot and the shared loading
 * flag, and on success it stores the ad and may act on it right away. When
 * "admobset_connect_acitivity" is enabled and an interstitial id is stored, the new ad is passed
 * to the owning activity through interstitial2.d.
 */
package app.vpnconfig;

import android.util.Log;

import j3.k_2;
import r3.a_2;
import r3.b_2;

public class SecondInterstitialListener extends b_2 {

    public final InterstitialAds interstitials;

    @Override
    public void a(k_2 loadAdError) {
        // The flag is cleared on failure too, so a later load is not blocked by a failed one.
        InterstitialAds.loadingAd2 = false;
        Log.e("Interstial2", "failed->" + loadAdError.b);
        interstitials.interstitial2 = null;
    }

    @Override
    public void b(Object loadedAd) {
        interstitials.interstitial2 = (a_2) loadedAd;
        // Cleared before the check below, so that check does not return on this flag for this
        // load.
        InterstitialAds.loadingAd2 = false;
        Log.e("Interstial2", "Loaded");

        // Acting on the ad needs both the preference flag and a stored interstitial id.
        if (AppSettings.prefs.prefs.getBoolean("admobset_connect_acitivity", false) && !AppSettings.getAdmobInterstitial(true).isEmpty()) {
            Log.e("Interstial2", "Listen");
            Log.e("Interstial isLoadingAd2", String.valueOf(InterstitialAds.loadingAd1));
            if (interstitials.interstitial2 != null)
                Log.e("Interstial2", "null");
            if (interstitials.interstitial2 == null || InterstitialAds.loadingAd2)
                return;

            Log.e("Interstial2", "Show");
            interstitials.interstitial2.d(interstitials.activity);
        }
    }

    public SecondInterstitialListener(InterstitialAds interstitials) {
        this.interstitials = interstitials;
    }
}
