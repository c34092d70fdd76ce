// Stand-in for Google Mobile Ads' internal logger.
package p1;

import android.util.Log;

public class h_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.i("Ads", message, error);
    }
}
