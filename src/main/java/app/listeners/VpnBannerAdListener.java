/*
 * Matches NativeAdListener but for VpnConnectedActivity. The f method hides the skeleton before
 * calling skeletonLayout.a(); c calls a() first, then hides it and logs error.b. The q method does
 * nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import de.mirimex.pro.activity.VpnConnectedActivity;

import j3.b_2;
import j3.k_2;

public class VpnBannerAdListener extends b_2 {
    public final VpnConnectedActivity activity;

    public VpnBannerAdListener(VpnConnectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
    }

    @Override
    public void f() {
        activity.skeletonLayout.setVisibility(View.GONE);
        activity.skeletonLayout.a();
    }

    @Override
    public void c(k_2 error) {
        activity.skeletonLayout.a();
        activity.skeletonLayout.setVisibility(View.GONE);
        Log.e("NativeLoaderr", error.b);
    }
}
