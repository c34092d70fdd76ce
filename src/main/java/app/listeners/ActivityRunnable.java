/*
 * Runs deferred work for MainActivity or the server-list refresher, chosen by an action code. Code
 * 0 asks for VPN permission, code 1 opens VpnConnectedActivity, and code 2 runs the start-up
 * check. The ServerRefresher constructor fixes code 3, so the default branch calls refresh(). With
 * no network, the start-up check shows a toast and a refresh button that restarts MainActivity.
 * Otherwise it offers an update dialog or replaces the splash with the main layout.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.crypto.CryptoUtil;
import app.vpnconfig.AppSettings;
import app.vpnconfig.UpdateDialogPositiveListener;

import de.mirimex.pro.R;
import de.mirimex.pro.activity.MainActivity;
import de.mirimex.pro.activity.ServerAcitvity;
import de.mirimex.pro.activity.VpnConnectedActivity;

public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int action;

    public ActivityRunnable(MainActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    public ActivityRunnable(ServerAcitvity.ServerRefresher refreshHandler) {
        this.action = 3;
        this.target = refreshHandler;
    }

    public final void run() {
        switch (action) {
            case 0:
                ((MainActivity) target).requestVpnPermission();
                return;
            case 1:
                MainActivity activity = (MainActivity) target;
                activity.startActivity(new Intent(activity, VpnConnectedActivity.class));
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                boolean internetCheck = AppSettings.isNetworkAvailable();
                if (!internetCheck) {
                    Toast.makeText(mainActivity, "No Internet Connection! ", Toast.LENGTH_LONG).show();
                    mainActivity.refreshButton.setVisibility(View.VISIBLE);
                    mainActivity.refreshButton.setOnClickListener(new ActivityClickListener(mainActivity, 1));
                } else {
                    // For example, a stored value of 12 with installed version 10 enters the
                    // update branch. A missing key reads as 0 and never exceeds a positive version
                    // code, so the app goes on to the main layout.
                    if (AppSettings.prefs.prefs.getInt("app_version_update", 0) > AppSettings.getVersionCode()) {
                        boolean update_dialog = AppSettings.prefs.prefs.getBoolean("update_dialog", false);
                        String update_title = CryptoUtil.decode(AppSettings.prefs.prefs.getString("update_title", ""));
                        String update_message = CryptoUtil.decode(AppSettings.prefs.prefs.getString("update_message", ""));
                        String update_link = CryptoUtil.decode(AppSettings.prefs.prefs.getString("update_link", ""));
                        String update_pn = CryptoUtil.decode(AppSettings.prefs.prefs.getString("update_pn", ""));
                        int app_version_update = AppSettings.prefs.prefs.getInt("app_version_update", 0);
                        // Both version numbers must be non-zero. When update_dialog is false
                        // nothing is shown, and this branch never reveals mainLayout.
                        if (AppSettings.getVersionCode() != 0 && app_version_update != 0) {
                            if (update_dialog) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                                builder.setTitle(update_title);
                                builder.setIcon(R.mipmap.ic_launcher);
                                builder.setCancelable(false);
                                // Because the dialog is not cancelable, back or outside taps
                                // cannot close it. The user must pick a button, and "close" uses
                                // the no-op listener so the dialog just dismisses.
                                builder.setMessage(update_message).setCancelable(false)
                                        .setPositiveButton("Update now",
                                                new UpdateDialogPositiveListener(update_link, update_pn, mainActivity))
                                        .setNeutralButton("close", EmptyDialogClickListener.INSTANCE);
                                AlertDialog alertDialog = builder.create();
                                // getButton returns the buttons only after the dialog has been
                                // shown, so the colours are set after this first show().
                                alertDialog.show();
                                // "Update now" is green and "close" red.
                                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                positiveButton.setTextColor(Color.GREEN);
                                Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                                neutralButton.setTextColor(Color.RED);
                                alertDialog.show();
                            }
                        }
                    } else {
                        mainActivity.mainLayout.setVisibility(View.VISIBLE);
                        mainActivity.splashLayout.setVisibility(View.GONE);
                        mainActivity.loadNativeAd();
                    }
                }
                return;
            default:
                ((ServerAcitvity.ServerRefresher) target).refresh();
        }
    }
}
