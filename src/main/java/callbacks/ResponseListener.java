package callbacks;

import android.widget.TextView;

import de.mirimex.pro.activity.VpnConnectedActivity;

import q2.p_2;

/**
 * Takes the connected screen's native ad, or puts a request's answer into a text view.
 */
public final class ResponseListener implements p_2.b_2, v3.b_2.c_2 {
    public final Object target;

    public ResponseListener(VpnConnectedActivity activity) {
        target = activity;
    }

    public ResponseListener(TextView textView) {
        target = textView;
    }

    @Override
    public void a(v3.b_2 nativeAd) {
        ((VpnConnectedActivity) target).nativeAd = nativeAd;
    }

    @Override
    public void c(Object response) {
        ((TextView) target).setText(String.valueOf(response));
    }
}
