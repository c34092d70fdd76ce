/*
 * Long-press handler that calls AppSettings.loadAdsSecond and then loadAdsFirst. It returns true
 * to consume the press, so no ordinary click follows.
 */
package app.listeners;

import android.view.View;

import app.vpnconfig.AppSettings;

public final class ResetLongClickListener implements View.OnLongClickListener {
    public static final ResetLongClickListener INSTANCE = new ResetLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        AppSettings.loadAdsSecond();
        AppSettings.loadAdsFirst();
        return true;
    }
}
