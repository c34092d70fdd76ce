package app.vpnconfig;

import q2.n_2;
import q2.o_2;

/**
 * Told when the "localhost1" request finished.
 */
public final class d_2 implements o_2.b_2 {
    public static final d_2 a = new d_2();

    @Override
    public void a(n_2 request) {
        AppSettings.adsLoaded = true;
    }
}
