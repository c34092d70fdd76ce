// Stand-in for AndroidX's NotificationCompat.Builder; android.app.Notification.Builder does the work.
package f0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class k_2 {
    public final Notification s = new Notification();
    public PendingIntent g;
    private final Notification.Builder builder;

    public k_2(Context context, String channelId) {
        // Unlike NotificationCompat, this needs Notification.Builder's API 26 channel constructor,
        // with no fallback for older versions.
        builder = new Notification.Builder(context, channelId);
    }

    public k_2 f(Bitmap largeIcon) {
        builder.setLargeIcon(largeIcon);
        return this;
    }

    public k_2 e(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public k_2 d(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public Notification a() {
        return builder.setSmallIcon(s.icon).setContentIntent(g).build();
    }
}
