/*
 * Shared stateless c_2 callback; its a method logs the initialisation result's toString at error
 * level.
 */
package app.listeners;

import android.util.Log;

import n3.b_2;
import n3.c_2;

public final class AdmobInitErrorListener implements c_2 {
    public static final AdmobInitErrorListener INSTANCE = new AdmobInitErrorListener();

    @Override
    public final void a(b_2 initializationResult) {
        Log.e("AdmobInit", initializationResult.toString());
    }
}
