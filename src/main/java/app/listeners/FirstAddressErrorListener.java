package app.listeners;

import app.vpnconfig.AppSettings;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of the "localhost1" request: falls back to the second address.
 */
public final class FirstAddressErrorListener implements Response.ErrorListener {
    public static final FirstAddressErrorListener INSTANCE = new FirstAddressErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every kind of error triggers the fallback; the error itself is neither inspected nor
        // logged.
        AppSettings.loadAdsSecond();
    }
}
