// Stand-in for Google Mobile Ads' InterstitialAd: no ad service here, a loaded ad shows as a plain dialog.
package r3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import j3.e_2;
import j3.k_2;

public class a_2 {
    public static void a(Context context, String adUnitId, e_2 request, b_2 callback) {
        // Answers before returning; the real load answers later.
        if (adUnitId.isEmpty()) {
            callback.a(new k_2("No ad unit id"));
        } else {
            callback.b(new a_2());
        }
    }

    public void d(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Ad").setMessage("Interstitial ad").show();
    }
}
