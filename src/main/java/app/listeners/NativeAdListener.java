/*
 * Subclass of b_2 bound to MainActivity. Both f and c call skeletonLayout.a() and then hide the
 * skeleton; c also logs error.b. The q method does nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import de.mirimex.pro.activity.MainActivity;

import j3.b_2;
import j3.k_2;

public class NativeAdListener extends b_2 {
    public final MainActivity activity;

    public NativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void q() {
    }

    @Override
    public void f() {
        activity.skeletonLayout.a();
        activity.skeletonLayout.setVisibility(View.GONE);
    }

    @Override
    public void c(k_2 error) {
        activity.skeletonLayout.a();
        activity.skeletonLayout.setVisibility(View.GONE);
        Log.e("NativeLoaderr", error.b);
    }
}
