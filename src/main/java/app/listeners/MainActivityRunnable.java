/*
 * Deferred MainActivity step chosen by action code: 0 asks for VPN permission, and any other code
 * shows mainLayout and hides waitLayout.
 */
package app.listeners;

import android.view.View;

import de.mirimex.pro.activity.MainActivity;

public final class MainActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int action;

    public MainActivityRunnable(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    public final void run() {
        switch (action) {
            case 0:
                activity.requestVpnPermission();
                return;
            default:
                activity.mainLayout.setVisibility(View.VISIBLE);
                activity.waitLayout.setVisibility(View.GONE);
        }
    }
}
