/*
 * Error listener for the second address. It only logs the Volley error under "RemoteDocument" and
 * tries no further address.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error of the "localhost2" request.
 */
public final class SecondAddressErrorListener implements Response.ErrorListener {
    public static final SecondAddressErrorListener INSTANCE = new SecondAddressErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("RemoteDocument", "second address failed", error);
    }
}
