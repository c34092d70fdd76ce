package callbacks;

import android.widget.TextView;

import de.mirimex.pro.activity.VpnConnectedActivity;

import com.android.volley.Response;

/**
 * Takes the connected screen's native ad, or puts a request's answer into a text view.
 */
public final class ResponseListener implements Response.Listener<String>, v3.b_2.c_2 {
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
    public void onResponse(String response) {
        ((TextView) target).setText(String.valueOf(response));
    }
}
