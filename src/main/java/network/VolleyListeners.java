/*
 * Shared Volley error listener that only logs the failure under the tag "Volley".
 */
package network;

import android.util.Log;

import com.android.volley.Response;

public final class VolleyListeners {
    public static final Response.ErrorListener errorListener = error -> Log.e("Volley", "request failed", error);
}
