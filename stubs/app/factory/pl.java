// Stand-in for Google Mobile Ads' internal AdLoader.Builder factory.
package app.factory;

import android.content.Context;

public class pl {
    public final String adUnitId;

    public pl(rl clients, Context context, String adUnitId, ix adapters) {
        this.adUnitId = adUnitId;
    }

    public jm d(Context context, boolean fromSdk) {
        return new jm(adUnitId);
    }
}
