// Stand-in for Play Core's review service: this machine's stand-in Play Store answers every request.
package c6;

import android.content.Context;

public class h_2 {
    public static final l2.h_2 c = new l2.h_2("ReviewService");
    public final String b;
    public final PlayStore a = new PlayStore();

    public h_2(Context context) {
        b = context.getPackageName();
    }

    public static class PlayStore {
        public void b(f_2 request, f6.h_2 source) {
            request.run();
        }
    }
}
