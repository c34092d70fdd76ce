/*
 * Deferred VpnConnectedActivity step chosen by action code: 1 finishes the activity, and codes
 * other than 0 and 1 call j_3.a(). Code 0 replaces each progress view with its text only once that
 * text is non-empty, so an unfinished IP or ping value keeps its progress view. It then resets the
 * rating bar to zero.
 */
package app.listeners;

import android.view.View;

import de.mirimex.pro.activity.VpnConnectedActivity;

public final class VpnConnectedRunnable implements Runnable {
    public final VpnConnectedActivity activity;
    public final int action;

    public VpnConnectedRunnable(VpnConnectedActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void run() {
        switch (action) {
            case 0:
                if (!activity.ipText.getText().toString().isEmpty()) {
                    activity.ipProgress.setVisibility(View.GONE);
                    activity.ipText.setVisibility(View.VISIBLE);
                }
                if (!activity.pingText.getText().toString().isEmpty()) {
                    activity.pingProgress.setVisibility(View.GONE);
                    activity.pingText.setVisibility(View.VISIBLE);
                }
                activity.ratingBar.setRating(0f);
                return;
            case 1:
                activity.finish();
                return;
            default:
                activity.j_3.a();
        }
    }
}
