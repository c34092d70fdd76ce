// Stand-in for Google Mobile Ads' AdLoader.
package j3;

import android.content.Context;

import app.factory.dl;
import app.factory.io;

/**
 * Unlike AdLoader, this stub has no loadAd method.
 */
public class d_2 {
    public final dl a;
    public final Context b;
    public final io c;

    public d_2(Context context, io loader, dl requestMaker) {
        a = requestMaker;
        b = context;
        c = loader;
    }
}
