package app.listeners;

import android.util.Log;

import q2.p_2;
import q2.t_2;

/**
 * Error of the "localhost2" request.
 */
public final class SecondAddressErrorListener implements p_2.a_2 {
    public static final SecondAddressErrorListener INSTANCE = new SecondAddressErrorListener();

    @Override
    public void d(t_2 error) {
        Log.e("RemoteDocument", "second address failed", error);
    }
}
