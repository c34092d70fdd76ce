// Stand-in for Google Mobile Ads' MobileAds: no ad service here, initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, n3.c_2 listener) {
        listener.a(new n3.b_2());
    }
}
