/*
 * Acts on the first preloaded interstitial when connect-click ads are enabled. It needs the
 * admob_on_connect_click flag and a non-empty string from AppSettings.getAdmobInterstitial(false).
 * It then passes the stored activity to interstitial1.d only if interstitial1 exists and
 * InterstitialAds.loadingAd1 is false; otherwise it only logs.
 */
package app.listeners;

import android.util.Log;

import app.vpnconfig.AppSettings;
import app.vpnconfig.InterstitialAds;

public final class InterstitialAdRunnable implements Runnable {
    public static final InterstitialAdRunnable INSTANCE = new InterstitialAdRunnable();

    public final void run() {
        InterstitialAds interstitialAds = AppSettings.interstitialAds;
        boolean onConnectClick = AppSettings.prefs.prefs.getBoolean("admob_on_connect_click", false);
        if (onConnectClick && !AppSettings.getAdmobInterstitial(false).isEmpty()) {
            Log.e("Interstial1", "Listen");
            Log.e("Interstial isLoadingAd1", String.valueOf(InterstitialAds.loadingAd1));
            if (interstitialAds.interstitial2 != null) {
                Log.e("Interstial1", "null");
            }
            if (interstitialAds.interstitial1 != null && !InterstitialAds.loadingAd1) {
                Log.e("Interstial1", "Show");
                interstitialAds.interstitial1.d(interstitialAds.activity);
            }
        }
    }
}
