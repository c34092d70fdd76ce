// Stand-in for Volley's RequestQueue: HTTP off the main thread, answers delivered on the main looper.
package q2;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class o_2 {
    public interface b_2 {
        void a(n_2 request);
    }

    public final r2.d_2 e = new r2.d_2();
    private final List<b_2> finishedListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public n_2 a(final n_2 request) {
        new Thread(() -> {
            String answer = e.answers.get(request.url);
            t_2 error = null;
            if (answer == null) {
                try {
                    answer = fetch(request);
                    e.answers.put(request.url, answer);
                } catch (Exception failure) {
                    error = new t_2(failure);
                }
            }
            final String body = answer;
            final t_2 failed = error;
            mainHandler.post(() -> {
                if (failed == null) {
                    request.listener.c(body);
                } else {
                    request.errorListener.d(failed);
                }
                for (b_2 listener : finishedListeners) {
                    listener.a(request);
                }
            });
        }).start();
        return request;
    }

    public void b(b_2 listener) {
        finishedListeners.add(listener);
    }

    private static String fetch(n_2 request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() >= 400) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
