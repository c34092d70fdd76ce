/*
 * Holds up to three interstitial ads for one activity and starts the first load when the ad
 * settings allow it. Load callbacks store the loaded ad, or null on failure, in the matching
 * interstitial field and clear the matching static loading flag. The flags are static, so they are
 * shared by every instance, while the ad fields belong to each instance. The separate listener
 * classes handle the second and third slots.
 */
package app.vpnconfig;

import android.app.Activity;
import android.util.Log;

import j3.e_2;
import j3.k_2;
import r3.a_2;
import r3.b_2;

public class InterstitialAds {

    public a_2 interstitial1;
    public a_2 interstitial2;
    public a_2 interstitial3;

    /**
     * Set to true when a load starts and cleared by either callback, success or failure.
     */
    public static boolean loadingAd1 = false;
    public static boolean loadingAd2 = false;
    public static boolean loadingAd3 = false;

    public Activity activity;

    public void loadInterstitial1() {
        // Nothing loads unless "admob_on_connect_click" is enabled and an encrypted interstitial
        // id is stored.
        if (!AppSettings.prefs.prefs.getBoolean("admob_on_connect_click", false) || AppSettings.getAdmobInterstitial(true).isEmpty())
            return;

        // load at most once per second
        if (AppSettings.prefs.prefs.getInt("currentSecLoad1", 0) == AppSettings.getCurrentSecond())
            return;

        // Only the second of the minute is stored and compared, so a load at 10:00:12 also blocks
        // a later call at 10:01:12.
        AppSettings.prefs.setInt("currentSecLoad1", AppSettings.getCurrentSecond());

        loadingAd1 = true;

        e_2.a_2 adRequestBuilder = new e_2.a_2();
        e_2 adRequest = new e_2(adRequestBuilder);

        // The id is decrypted here, since the empty-check above used the stored encrypted form.
        a_2.a
                (activity,
                        AppSettings.getAdmobInterstitial(false),
                        adRequest,
                        new b_2() {
                            @Override
                            public void a(k_2 loadAdError) {
                                // On failure the slot is reset to null so callers do not reuse an
                                // earlier ad.
                                Log.i("TAG", loadAdError.b);
                                loadingAd1 = false;
                                Log.e("Interstial1", "failed->" + loadAdError.b);
                                interstitial1 = null;
                            }
                            @Override
                            public void b(Object loadedAd) {
                                interstitial1 = (a_2) loadedAd;
                                loadingAd1 = false;
                                Log.e("Interstial1", "Loaded");
                            }
                        });
    }

    /**
     * The activity is used for loading here and later by the listeners.
     */
    public InterstitialAds(Activity activity) {
        this.activity = activity;
    }
}
