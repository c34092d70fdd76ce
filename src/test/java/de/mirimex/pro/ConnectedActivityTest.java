/*
 * Drives VpnConnectedActivity through Robolectric with chosen preferences and connection state. It
 * checks the country display, the rating and review dialogs, closing the screen while an ad is
 * loading, the native ad's lifecycle, the interstitial slots and the notification channels. Looper
 * time is advanced explicitly with advance(), so delayed UI steps happen only where a test asks
 * for them.
 */
package de.mirimex.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.factory.pz;
import app.listeners.InterstitialAdRunnable;
import app.vpnconfig.AppSettings;
import app.vpnconfig.InterstitialAds;
import app.vpnconfig.SecondInterstitialListener;
import app.vpnconfig.ThirdInterstitialListener;
import de.blinkt.openvpn.core.OpenVPNService;
import de.mirimex.pro.activity.VpnConnectedActivity;

public class ConnectedActivityTest extends AppTestBase {
    private VpnConnectedActivity open(String country, String image) {
        // The values go into the networks preferences before the activity is built, and setup()
        // runs the whole lifecycle, so the screen sees them from the start.
        RuntimeEnvironment.getApplication().getSharedPreferences("networks", 0).edit().putString("country", country).putString("image", image).apply();
        return Robolectric.buildActivity(VpnConnectedActivity.class).setup().get();
    }

    private static int flagOf(VpnConnectedActivity activity) {
        // The flag is identified by the resource id the drawable was created from.
        return shadowOf(activity.countryImage.getDrawable()).getCreatedFromResId();
    }

    private static String latestDialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has been shown since the last reset.
        return dialog == null ? null : shadowOf(dialog).getTitle().toString();
    }

    @Test
    public void connectedShowsTheCountryItsFlagAndTheArrivedTexts() {
        OpenVPNService.I = "CONNECTED";
        VpnConnectedActivity activity = open("Japan", "japan");
        assertEquals("Japan", activity.connectedText.getText().toString());
        assertEquals(R.drawable.ic_flag_japan, flagOf(activity));
        assertTrue(activity.supportText.e.shimmering);
        // After 4.5 s of looper time the ping result is shown and its spinner hidden, while the IP
        // spinner is still visible.
        advance(4500);
        assertEquals(View.VISIBLE, activity.pingText.getVisibility());
        assertEquals(View.GONE, activity.pingProgress.getVisibility());
        assertEquals(View.VISIBLE, activity.ipProgress.getVisibility());
    }

    @Test
    public void anUnknownImageShowsGermanysFlag() {
        OpenVPNService.I = "CONNECTED";
        // An image name with no matching flag falls back to Germany's flag.
        assertEquals(R.drawable.ic_flag_germany, flagOf(open("Atlantis", "atlantis")));
    }

    @Test
    public void notConnectedSaysSoInRedAndHidesTheFlag() {
        // Without the connected state set here, the screen shows the red warning and hides the
        // flag.
        VpnConnectedActivity activity = open("Japan", "japan");
        assertEquals("You are not protect", activity.connectionStateText.getText().toString());
        assertEquals(activity.getColor(R.color.colorRed), activity.connectionStateText.getCurrentTextColor());
        assertEquals(View.GONE, activity.countryImage.getVisibility());
    }

    @Test
    public void aRatingOfThreeLaunchesTheReviewFlowAndALowerOneDoesNot() {
        VpnConnectedActivity activity = open("Japan", "japan");
        // A rating of 2 opens no dialog, while 3 opens the Review dialog.
        activity.ratingBar.setRating(2f);
        assertNull(latestDialogTitle());
        activity.ratingBar.setRating(3f);
        assertEquals("Review", latestDialogTitle());
    }

    @Test
    public void theRateDialogAsksForAReviewOnce() {
        // With rate_dialog on, opening the screen shows the rate dialog built from these three
        // strings.
        prefs.edit().putBoolean("rate_dialog", true).putString("rate_dialog_title", "Rate us").putString("rate_dialog_message", "Like it?").putString("rate_dialog_button", "Rate").apply();
        VpnConnectedActivity activity = open("Japan", "japan");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate us", latestDialogTitle());
        assertEquals("Like it?", shadowOf(dialog).getMessage().toString());
        assertEquals("Rate", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        activity.ratingBar.setRating(4f);
        // The reset comes after the rating and before the click, so the Review dialog found next
        // must come from the click.
        ShadowAlertDialog.reset();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Zero-length advance runs the tasks already due, which the click posted.
        advance(0);
        assertEquals("Review", latestDialogTitle());
        // complet_rate persists, so reopening the screen must not show the rate dialog again.
        assertTrue(prefs.getBoolean("complet_rate", false));
        ShadowAlertDialog.reset();
        open("Japan", "japan");
        assertNull(latestDialogTitle());
    }

    @Test
    public void exitAndBackCloseTheScreenUnlessAnAdIsLoading() {
        VpnConnectedActivity activity = open("Japan", "japan");
        activity.findViewById(R.id.exit_button).performClick();
        // Closing happens through posted work, so the looper is advanced before checking.
        advance(100);
        assertTrue(activity.isFinishing());

        VpnConnectedActivity other = open("Japan", "japan");
        // While loadingAd2 is set, back shows a wait toast and keeps the screen open; once it is
        // cleared, back closes it.
        InterstitialAds.loadingAd2 = true;
        other.onBackPressed();
        advance(100);
        assertEquals("Please Wait ...", ShadowToast.getTextOfLatestToast());
        assertFalse(other.isFinishing());
        InterstitialAds.loadingAd2 = false;
        other.onBackPressed();
        advance(100);
        assertTrue(other.isFinishing());
    }

    @Test
    public void theNativeAdReplacesTheSkeletonAndIsDestroyedWithTheScreen() {
        // Pausing the choreographer ties frame callbacks to the looper clock, so the skeleton is
        // checked only at the advanced times.
        ShadowChoreographer.setPaused(true);
        prefs.edit().putBoolean("admob_is_native", true).putString("admob_native", "native-id").apply();
        ActivityController<VpnConnectedActivity> controller = Robolectric.buildActivity(VpnConnectedActivity.class).setup();
        VpnConnectedActivity activity = controller.get();
        advance(100);
        // After 100 ms the skeleton is loading; 1000 ms later the ad has arrived and the skeleton
        // is hidden.
        assertTrue(activity.skeletonLayout.loading);
        advance(1000);
        assertNotNull(activity.nativeAd);
        assertEquals(View.GONE, activity.skeletonLayout.getVisibility());
        // Destroying the activity must also destroy the native ad it holds.
        controller.pause().stop().destroy();
        assertTrue(((pz) activity.nativeAd).a.destroyed);
    }

    @Test
    public void anEmptyNativeIdLoadsNothing() {
        // An empty ad id means no load starts and the skeleton never enters its loading state.
        prefs.edit().putBoolean("admob_is_native", true).putString("admob_native", "").apply();
        VpnConnectedActivity activity = open("Japan", "japan");
        advance(1000);
        assertNull(activity.nativeAd);
        assertFalse(activity.skeletonLayout.loading);
    }

    @Test
    public void slotOneLoadsOncePerSecondAndShowsOnlyWhenLoadedAndIdle() {
        prefs.edit().putBoolean("admob_on_connect_click", true).putString("admob_interstitial", "inter").apply();
        InterstitialAds ads = new InterstitialAds(Robolectric.buildActivity(VpnConnectedActivity.class).setup().get());
        AppSettings.interstitialAds = ads;
        int second = AppSettings.getCurrentSecond();
        // A stored currentSecLoad1 equal to the current second blocks loading; the assert still
        // passes if the clock ticks over between the two reads.
        AppSettings.prefs.setInt("currentSecLoad1", second);
        ads.loadInterstitial1();
        assertTrue(ads.interstitial1 == null || second != AppSettings.getCurrentSecond());
        // -1 never equals a current second, so this load goes ahead.
        AppSettings.prefs.setInt("currentSecLoad1", -1);
        ads.loadInterstitial1();
        assertNotNull(ads.interstitial1);
        ShadowAlertDialog.reset();
        // While loadingAd1 is set, running the show step shows nothing; once it is cleared, the Ad
        // dialog appears.
        InterstitialAds.loadingAd1 = true;
        InterstitialAdRunnable.INSTANCE.run();
        assertNull(latestDialogTitle());
        InterstitialAds.loadingAd1 = false;
        InterstitialAdRunnable.INSTANCE.run();
        assertEquals("Ad", latestDialogTitle());
    }

    @Test
    public void slotTwoLoadsAndShowsOnTheConnectedScreen() {
        // currentSecLoad2 of -1 allows an immediate load, so opening the screen loads slot 2,
        // shows it and clears loadingAd2.
        prefs.edit().putBoolean("admobset_connect_acitivity", true).putString("admob_interstitial", "inter").putInt("currentSecLoad2", -1).apply();
        open("Japan", "japan");
        assertNotNull(AppSettings.interstitialAds.interstitial2);
        assertFalse(InterstitialAds.loadingAd2);
        assertEquals("Ad", latestDialogTitle());
    }

    @Test
    public void aFailedLoadEmptiesItsSlot() {
        // A null activity is enough here, because the listeners only need the ads object whose
        // slots they clear.
        InterstitialAds ads = new InterstitialAds(null);
        ads.interstitial2 = new r3.a_2();
        ads.interstitial3 = new r3.a_2();
        new SecondInterstitialListener(ads).a(new j3.k_2("failed"));
        new ThirdInterstitialListener(ads).a(new j3.k_2("failed"));
        assertNull(ads.interstitial2);
        assertNull(ads.interstitial3);
    }

    @Test
    public void notificationsOfEachImportanceKeepTheirOwnChannelAndId() {
        // Importance true posts with id 914 on channel-27254 at high importance; false posts with
        // id 941 on channel-27253 at minimum importance.
        AppSettings.showNotification(true, "Connected", "Berlin", new Intent());
        AppSettings.showNotification(false, "Connecting", "Tokyo", new Intent());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification high = shadowOf(manager).getNotification(914);
        Notification low = shadowOf(manager).getNotification(941);
        assertEquals("channel-27254", high.getChannelId());
        assertEquals("Connected", high.extras.getString(Notification.EXTRA_TITLE));
        // The content PendingIntent must carry FLAG_IMMUTABLE, which Android 12 and later require
        // to be stated explicitly.
        assertNotEquals(0, shadowOf(high.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE);
        assertEquals("channel-27253", low.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("channel-27254").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_MIN, manager.getNotificationChannel("channel-27253").getImportance());
    }
}
