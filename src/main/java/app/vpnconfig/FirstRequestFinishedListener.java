package app.vpnconfig;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Told when the "localhost1" request finished.
 */
public final class FirstRequestFinishedListener implements RequestQueue.RequestFinishedListener<String> {
    public static final FirstRequestFinishedListener INSTANCE = new FirstRequestFinishedListener();

    @Override
    public void onRequestFinished(Request<String> request) {
        AppSettings.adsLoaded = true;
    }
}
