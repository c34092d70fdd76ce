package app.vpnconfig;

import q2.n_2;
import q2.o_2;

/**
 * Told when the "localhost1" request finished.
 */
public final class FirstRequestFinishedListener implements o_2.b_2 {
    public static final FirstRequestFinishedListener INSTANCE = new FirstRequestFinishedListener();

    @Override
    public void a(n_2 request) {
        AppSettings.adsLoaded = true;
    }
}
