package app.listeners;

import app.vpnconfig.AppSettings;

import q2.p_2;
import q2.t_2;

/**
 * Error of the "localhost1" request: falls back to the second address.
 */
public final class FirstAddressErrorListener implements p_2.a_2 {
    public static final FirstAddressErrorListener INSTANCE = new FirstAddressErrorListener();

    @Override
    public void d(t_2 error) {
        AppSettings.loadAdsSecond();
    }
}
