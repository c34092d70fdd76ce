package app.vpnconfig;

import q2.n_2;
import q2.o_2;

/**
 * Told when the "localhost2" request finished.
 */
public final class SecondRequestFinishedListener implements o_2.b_2 {
    public static final SecondRequestFinishedListener INSTANCE = new SecondRequestFinishedListener();

    @Override
    public void a(n_2 request) {
        AppSettings.adsLoaded = true;
    }
}
