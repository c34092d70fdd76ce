/*
 * Dialog button listener that starts the review request and then stores complet_rate as true,
 * whichever button it is attached to.
 */
package app.listeners;

import android.content.DialogInterface;

import app.vpnconfig.AppSettings;

import de.mirimex.pro.activity.VpnConnectedActivity;

public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final VpnConnectedActivity activity;

    public RateDialogClickListener(VpnConnectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.requestReview();
        AppSettings.prefs.setBoolean("complet_rate", true);
    }
}
