/*
 * Drives MainActivity through Robolectric against stub ad, review and VPN libraries. The tests
 * cover the splash screen, the update dialog, connecting and reconnecting, ads, and the document
 * reload. Each test builds the activity with setup() and moves time on with advance from
 * AppTestBase. Results are read from views, toasts, dialogs, started intents and shared
 * preferences. The connect tests store a one-remote config and a city, click connect, and grant
 * the VPN consent the activity asks for. An open ServerSocket on a free port brings the stub
 * tunnel up, while port 1 serves as a remote that refuses.
 */
package de.mirimex.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import de.blinkt.openvpn.core.OpenVPNService;
import de.mirimex.pro.activity.MainActivity;
import de.mirimex.pro.activity.ServerAcitvity;
import de.mirimex.pro.activity.VpnConnectedActivity;

public class MainActivityTest extends AppTestBase {
    /**
     * Listening socket that plays the VPN remote; it is closed after each test so its port is
     * freed.
     */
    private ServerSocket remote;

    @After
    public void closeRemote() throws Exception {
        if (remote != null) {
            remote.close();
        }
    }

    /**
     * The extra 3000 ms lets the splash delay pass, since splashGivesWayToTheMainScreenWithNetwork
     * shows the main layout only after that much time.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(3000);
        return activity;
    }

    private MainActivity connectTo(int port) {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_values", 0).edit().putString("file_details", "client\nremote 127.0.0.1 " + port + "\n").apply();
        // The reconnect tests read the retry count from prefs under this same city name.
        RuntimeEnvironment.getApplication().getSharedPreferences("networks", 0).edit().putString("city", "Berlin").apply();
        MainActivity activity = start();
        activity.findViewById(R.id.connect_button).performClick();
        // The wait layout shows at once on the click, before any consent is given.
        assertEquals(View.VISIBLE, activity.waitLayout.getVisibility());
        advance(500);
        // Connecting first asks for VPN permission with startActivityForResult, and only a
        // RESULT_OK answer lets it go on.
        consent(activity);
        return activity;
    }

    private static void consent(MainActivity activity) {
        // If no activity was started for a result, this gives null and the test fails with a
        // NullPointerException.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
    }

    /**
     * Takes the next started intent off the shadow's queue, so a second call sees a later one, or
     * null.
     */
    private static Intent lastStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashGivesWayToTheMainScreenWithNetwork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
        advance(3000);
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.splashLayout.getVisibility());
    }

    @Test
    public void withoutNetworkTheSplashStaysAndRefreshRecreatesTheScreen() {
        // A null active network is how the app is made to see no connection.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
        assertEquals("No Internet Connection! ", ShadowToast.getTextOfLatestToast());
        // Refresh recreates the screen by finishing this activity and starting a new MainActivity.
        activity.refreshButton.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), lastStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aNewerStoredVersionShowsTheUpdateDialogInstead() {
        app.vpnconfig.AppSettings.saveUpdateSettings(1, true, "New version", "Please update", "http://x", "de.mirimex.pro", 5);
        MainActivity activity = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New version", shadowOf(dialog).getTitle().toString());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        // The positive button opens the market page for the stored package name.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        advance(0);
        assertEquals("market://details?id=de.mirimex.pro", lastStarted(activity).getDataString());
    }

    @Test
    public void connectReachesAnAcceptingRemoteAndOpensTheConnectedScreen() throws Exception {
        // Port 0 lets the system pick a free port. No accept is needed, because a connection
        // waiting in the backlog is enough for the client connect to succeed.
        remote = new ServerSocket(0);
        MainActivity activity = connectTo(remote.getLocalPort());
        advance(1000);
        assertTrue(activity.isConnected());
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(VpnConnectedActivity.class.getName(), lastStarted(activity).getComponent().getClassName());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(notifications).getNotification(914));
    }

    @Test
    public void aRefusingRemoteCountsRetriesAndTheThirdOpensTheServerList() {
        // Port 1 refuses, so the stub leaves the tunnel down and the retry cycle begins.
        MainActivity activity = connectTo(1);
        assertFalse(activity.isConnected());
        advance(12500);
        assertEquals(View.VISIBLE, activity.quickDialogLayout.getVisibility());
        // The countdown shows one digit, two spaces and RECONNECT; after a further 8000 ms (20500
        // in all) only RECONNECT is left and one retry is counted.
        assertTrue(activity.restartText.getText().toString().matches("\\d  RECONNECT"));
        advance(8000);
        assertEquals("RECONNECT", activity.restartText.getText().toString());
        assertEquals(1, prefs.getInt("Berlin", 0));
        // Each retry asks for consent again. After the third failure, the Berlin count is reset to
        // 0 and the server list opens instead.
        consent(activity);
        advance(21000);
        consent(activity);
        advance(21000);
        assertEquals(0, prefs.getInt("Berlin", -1));
        assertEquals(ServerAcitvity.class.getName(), lastStarted(activity).getComponent().getClassName());
    }

    @Test
    public void disconnectStopsTheTunnel() throws Exception {
        remote = new ServerSocket(0);
        MainActivity activity = connectTo(remote.getLocalPort());
        activity.findViewById(R.id.disconnect_button).performClick();
        assertEquals("NOPROCESS", OpenVPNService.I);
    }

    @Test
    public void disconnectStopsTheReconnectTimer() {
        MainActivity activity = connectTo(1);
        activity.findViewById(R.id.disconnect_button).performClick();
        // Waiting 21000 ms, longer than a retry cycle, shows that disconnecting cancelled the
        // timer: no dialog appears and no retry is counted.
        advance(21000);
        assertEquals(View.GONE, activity.quickDialogLayout.getVisibility());
        assertEquals(0, prefs.getInt("Berlin", 0));
    }

    @Test
    public void nativeAdShowsTheSkeletonWhileLoading() {
        // The stub ad loader answers 1000 ms after a load, so the skeleton is loading at start and
        // hidden once that time has passed.
        prefs.edit().putBoolean("admob_is_native", true).putString("admob_native", "native-id").apply();
        MainActivity activity = start();
        assertTrue(activity.skeletonLayout.loading);
        advance(1000);
        assertFalse(activity.skeletonLayout.loading);
        assertEquals(View.GONE, activity.skeletonLayout.getVisibility());
    }

    @Test
    public void backShowsALoadedExitInterstitial() {
        // For a non-empty unit id, the stub interstitial loads at once and shows as a dialog
        // titled Ad.
        prefs.edit().putBoolean("admob_after_exit", true).putString("admob_interstitial", "inter").apply();
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void longClickReloadsTheRemoteDocument() throws Exception {
        MainActivity activity = start();
        serveDocument("/doc", 2);
        prefs.edit().putString("localhost1", url("/doc")).apply();
        // A long click fetches the document at the URL stored under localhost1. Seeing 2 in
        // rate_version_set proves it was read, and waitUntil polls because the result arrives
        // later.
        activity.findViewById(R.id.app_title).performLongClick();
        waitUntil(() -> prefs.getInt("rate_version_set", 0) == 2);
    }
}
