// Stand-in for Google Mobile Ads' internal request parcel maker.
package app.factory;

import android.content.Context;

public class dl {
    public static final dl a = new dl();

    public bo a(Context context, bo request) {
        return request;
    }
}
