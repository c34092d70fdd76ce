/*
 * Static hub for app-wide state: a shared PrefsStore persists ad, rate and update settings, the
 * two loadAds methods fetch a remote document through Volley from an address decrypted from stored
 * or built-in text, and showNotification posts notices. The save methods keep a version number per
 * settings group and skip payloads older than the stored one, so replaying an old payload cannot
 * overwrite newer values. Ad ids are stored encrypted and decrypted on read, while rate and update
 * texts pass through CryptoUtil.decode before storage. The static fields are created when the
 * class loads, so ApplicationClass.context must already be set by then, because PrefsStore reads
 * it.
 */
package app.vpnconfig;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import de.mirimex.pro.ApplicationClass;
import de.mirimex.pro.R;
import de.mirimex.pro.activity.VpnConnectedActivity;

import app.crypto.CryptoUtil;
import f0.k_2;
import app.listeners.FirstAddressErrorListener;
import app.listeners.RemoteDocumentListener;
import app.listeners.SecondAddressErrorListener;
import app.listeners.SecondAddressResponseListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Calendar;

public class AppSettings {

    /**
     * Single preferences wrapper read and written by every method here and by the ad classes.
     */
    public static PrefsStore prefs = new PrefsStore();
    /**
     * Instance whose updateStatus(1) result is passed as the first argument to every CryptoUtil
     * call in this class.
     */
    public static VpnConnectedActivity connectedActivity = new VpnConnectedActivity();

    /**
     * Stays null until assigned elsewhere; nothing in this class creates it.
     */
    public static InterstitialAds interstitialAds = null;
    public static boolean adsLoaded = false;
    public static String cachedLocalhost2 = "";
    public static String cachedLocalhost1 = "";

    public static void loadAdsFirst() {
        // A new queue is built on each call, and its cache is cleared so the GET is not answered
        // from an earlier cached response.
        RequestQueue requestQueue = Volley.newRequestQueue(ApplicationClass.context);
        requestQueue.getCache().clear();
        // The address comes from getLocalhost1, so a stored "localhost1" value overrides the
        // built-in default.
        String address = CryptoUtil.decrypt(connectedActivity.updateStatus(1), getLocalhost1());
        requestQueue.add(new StringRequest(Request.Method.GET, address, RemoteDocumentListener.INSTANCE, FirstAddressErrorListener.INSTANCE));
        // Registered after the request is queued; both load methods share the same finished
        // listener.
        requestQueue.addRequestFinishedListener(DocumentRequestFinishedListener.INSTANCE);
    }

    /**
     * Same flow as loadAdsFirst, but it reads the "localhost2" address and uses the second pair of
     * response and error listeners.
     */
    public static void loadAdsSecond() {
        RequestQueue requestQueue = Volley.newRequestQueue(ApplicationClass.context);
        requestQueue.getCache().clear();
        String address = CryptoUtil.decrypt(connectedActivity.updateStatus(1), getLocalhost2());
        requestQueue.add(new StringRequest(Request.Method.GET, address, SecondAddressResponseListener.INSTANCE, SecondAddressErrorListener.INSTANCE));
        requestQueue.addRequestFinishedListener(DocumentRequestFinishedListener.INSTANCE);
    }

    public static void showNotification(boolean highImportance, String title, String description, Intent intentToActivity) {

        NotificationManager notificationManager = (NotificationManager) ApplicationClass.context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Each importance has its own channel and id, so a high notice never replaces a low one.
        int notificationImportance = NotificationManager.IMPORTANCE_MIN;
        // Defaults describe the low-importance notice; the branch below swaps in the
        // high-importance id and channel together so the two stay paired.
        int notificationId = 941;
        String channelId = "channel-27253";
        String channelName = "startlink Notification channel #sec";

        if (highImportance) {
            notificationImportance = NotificationManager.IMPORTANCE_HIGH;
            notificationId = 914;
            channelId = "channel-27254";
            channelName = "startlink Notification channel";
        }

        // Notification channels exist only from Android 8.0 (API 26); creating a channel with an
        // existing id does not duplicate it, so repeated calls are harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, notificationImportance);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Bitmap iconNotify = ((BitmapDrawable) ApplicationClass.context.getResources().getDrawable(R.drawable.ic_notification)).getBitmap();
        k_2 builder = new k_2(ApplicationClass.context, channelId);
        builder.s.icon = R.drawable.ic_notification;
        builder.f(iconNotify);
        builder.e(title);
        builder.d(description);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(ApplicationClass.context);
        // The given intent becomes the only entry in the back stack that the PendingIntent
        // launches.
        stackBuilder.addNextIntent(intentToActivity);

        // Request code 0 and FLAG_UPDATE_CURRENT mean a later call reuses the same PendingIntent
        // with the new intent's extras; FLAG_IMMUTABLE is required from Android 12.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.g = pendingIntent;

        Notification notification = builder.a();

        // Repeated calls with the same importance reuse the same id, so each new notice replaces
        // the earlier one of that kind.
        notificationManager.notify(notificationId, notification);
    }

    public static String getLocalhost1() {
        // An empty or missing stored value falls back to the built-in encrypted default, which is
        // decrypted only in loadAdsFirst.
        if (prefs.prefs.getString("localhost1", "").isEmpty())
            return "NDU1MDVmMjEyNTFlYzJiNaCi5wTO8ZQGAAlUwcakuA8eKTOiJ/06CrlkVXQGrGnVj60TNWwv+jExLv8sLg7jXaCP5U6Oyf3u9xprPPo1TLTs/ASK6bMUIT5sduu+Cvez";
        else return prefs.prefs.getString("localhost1", "");
    }

    /**
     * Same fallback rule as getLocalhost1, keyed on "localhost2" with its own built-in default.
     */
    public static String getLocalhost2() {
        if (prefs.prefs.getString("localhost2", "").isEmpty())
            return "YzVjNmI2NGNhZTgyYzIwOF9ZUk+sRtaCkhyMWbeff7Oe0FdqnjAtmeVyOOxkMT4qpgzlgPJbiColAY2DPZB19sp9362WPngFnfBqTTfqWx+0UyVF3yQ6O65PvEM0wlct";
        else return prefs.prefs.getString("localhost2", "");
    }

    // Ad ids are stored encrypted; true returns the stored value as is.
    public static String getAdmobNative(boolean cleanString) {
        // Passing false decrypts the stored value; callers that only test for emptiness pass true
        // and skip the decryption.
        if (!cleanString)
            return CryptoUtil.decrypt(connectedActivity.updateStatus(1), prefs.prefs.getString("admob_native", ""));
        return prefs.prefs.getString("admob_native", "");
    }

    public static String getAdmobId(boolean cleanString) {
        if (!cleanString)
            return CryptoUtil.decrypt(connectedActivity.updateStatus(1), prefs.prefs.getString("admob_id", ""));
        return prefs.prefs.getString("admob_id", "");
    }

    public static String getAdmobInterstitial(boolean cleanString) {
        if (!cleanString)
            return CryptoUtil.decrypt(connectedActivity.updateStatus(1), prefs.prefs.getString("admob_interstitial", ""));
        return prefs.prefs.getString("admob_interstitial", "");
    }

    public static String getAdmobAdOpen(boolean cleanString) {
        if (!cleanString)
            return CryptoUtil.decrypt(connectedActivity.updateStatus(1), prefs.prefs.getString("admob_adopen", ""));
        return prefs.prefs.getString("admob_adopen", "");
    }

    public static void saveAdmobSettings(boolean showAfterExit, boolean showOnConnect, boolean isNative, boolean showOnConnectedScreen, boolean showAdOpen, String admobId, String admobInterstitial, String admobBanner, String admobNative, String admobAdOpen, int version) {

        // Payloads with an equal version are applied again; only a lower version is skipped. For
        // example, with 5 stored, version 4 returns here while version 5 rewrites every value.
        if (version < prefs.prefs.getInt("admob_version_set", 0))
            return;

        Log.e("admobsetting", "sets!");
        prefs.setBoolean("admob_after_exit", showAfterExit);
        prefs.setBoolean("admob_on_connect_click", showOnConnect);
        prefs.setBoolean("admob_is_native", isNative);
        prefs.setBoolean("admobset_connect_acitivity", showOnConnectedScreen);
        prefs.setBoolean("admobset_adopen", showAdOpen);

        // "admob_version" is written separately from "admob_version_set", which is the key the
        // check above reads and which is written last.
        prefs.setInt("admob_version", version);

        // Each id is encrypted before storage, which is why the getAdmob* readers decrypt unless
        // asked for the stored form.
        prefs.setString("admob_id", String.valueOf(CryptoUtil.encrypt(connectedActivity.updateStatus(1), admobId)));
        prefs.setString("admob_interstitial", String.valueOf(CryptoUtil.encrypt(connectedActivity.updateStatus(1), admobInterstitial)));
        prefs.setString("admob_banner", String.valueOf(CryptoUtil.encrypt(connectedActivity.updateStatus(1), admobBanner)));
        prefs.setString("admob_native", String.valueOf(CryptoUtil.encrypt(connectedActivity.updateStatus(1), admobNative)));
        prefs.setString("admob_adopen", String.valueOf(CryptoUtil.encrypt(connectedActivity.updateStatus(1), admobAdOpen)));

        prefs.setInt("admob_version_set", version);
    }

    public static void saveRateSettings(int version, boolean rateDialog, String title, String desc, String button) {
        // Uses the same version gate as saveAdmobSettings, tracked under its own
        // "rate_version_set" key.
        if (version < prefs.prefs.getInt("rate_version_set", 0))
            return;

        Log.e("rate settings", "sets!");

        prefs.setBoolean("rate_dialog", rateDialog);

        // Texts are stored after CryptoUtil.decode, so readers get them in decoded form without
        // another step.
        prefs.setString("rate_dialog_title", CryptoUtil.decode(title));
        prefs.setString("rate_dialog_message", CryptoUtil.decode(desc));
        prefs.setString("rate_dialog_button", CryptoUtil.decode(button));

        prefs.setInt("rate_version_set", version);
    }

    public static void saveUpdateSettings(int version, boolean updateDialog, String title, String desc, String url, String packageName, int appVersion) {
        // Versioned independently of the ad and rate groups, so each group can be updated on its
        // own.
        if (version < prefs.prefs.getInt("update_version_set", 0))
            return;

        Log.e("Updatesetting", "sets!");

        prefs.setBoolean("update_dialog", updateDialog);
        prefs.setInt("app_version_update", appVersion);

        prefs.setString("update_title", CryptoUtil.decode(title));
        prefs.setString("update_message", CryptoUtil.decode(desc));
        prefs.setString("update_link", CryptoUtil.decode(url));
        prefs.setString("update_pn", CryptoUtil.decode(packageName));

        prefs.setInt("update_version_set", version);
    }

    public static int getVersionCode() {
        try {
            return ApplicationClass.context.getPackageManager().getPackageInfo(ApplicationClass.context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to 0 when the app's own package cannot be found.
        return 0;
    }

    public static int getCurrentMinute() {
        // Minute of the hour (0 to 59) in the device's default time zone.
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getCurrentSecond() {
        // Second of the minute (0 to 59); InterstitialAds compares it to limit how often loads
        // start.
        return Calendar.getInstance().get(Calendar.SECOND);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationClass.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // False when there is no active network; a network that is still connecting counts as
        // available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
