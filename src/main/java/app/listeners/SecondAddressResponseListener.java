package app.listeners;

import q2.p_2;

/**
 * Answer to the "localhost2" request: the same document as the first address.
 */
public final class SecondAddressResponseListener implements p_2.b_2 {
    public static final SecondAddressResponseListener INSTANCE = new SecondAddressResponseListener();

    @Override
    public void c(Object response) {
        RemoteDocumentListener.INSTANCE.c(response);
    }
}
