package app.vpnconfig;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Told when a request for the remote document finished, from either address.
 */
public final class DocumentRequestFinishedListener implements RequestQueue.RequestFinishedListener<String> {
    public static final DocumentRequestFinishedListener INSTANCE = new DocumentRequestFinishedListener();

    @Override
    public void onRequestFinished(Request<String> request) {
        // Fires after success, error or cancel alike, so adsLoaded means the request finished, not
        // that it succeeded.
        AppSettings.adsLoaded = true;
    }
}
