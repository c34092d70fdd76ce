package app.vpnconfig;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Told when the "localhost2" request finished.
 */
public final class SecondRequestFinishedListener implements RequestQueue.RequestFinishedListener<String> {
    public static final SecondRequestFinishedListener INSTANCE = new SecondRequestFinishedListener();

    @Override
    public void onRequestFinished(Request<String> request) {
        AppSettings.adsLoaded = true;
    }
}
