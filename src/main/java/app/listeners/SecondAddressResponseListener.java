package app.listeners;

import com.android.volley.Response;

/**
 * Answer to the "localhost2" request: the same document as the first address.
 */
public final class SecondAddressResponseListener implements Response.Listener<String> {
    public static final SecondAddressResponseListener INSTANCE = new SecondAddressResponseListener();

    @Override
    public void onResponse(String response) {
        // Delegates, so both addresses share one parser and write the same stored settings.
        RemoteDocumentListener.INSTANCE.onResponse(response);
    }
}
