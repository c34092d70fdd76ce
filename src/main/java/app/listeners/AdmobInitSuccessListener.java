/*
 * Shared stateless c_2 callback that logs String.valueOf of the result at error level, printing
 * "null" for a null result.
 */
package app.listeners;

import android.util.Log;

import n3.b_2;
import n3.c_2;

public final class AdmobInitSuccessListener implements c_2 {
    public static final AdmobInitSuccessListener INSTANCE = new AdmobInitSuccessListener();

    @Override
    public final void a(b_2 initializationResult) {
        Log.e("AdmobInit", String.valueOf(initializationResult));
    }
}
