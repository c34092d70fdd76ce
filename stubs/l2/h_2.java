// Stand-in for Play Core's internal logger.
package l2;

import android.util.Log;

public class h_2 {
    private final String tag;

    public h_2(String tag) {
        this.tag = tag;
    }

    public void l(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void j(String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }
}
