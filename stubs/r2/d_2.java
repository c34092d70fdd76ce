// Stand-in for Volley's cache: answers kept by URL.
package r2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class d_2 {
    public final Map<String, String> answers = new ConcurrentHashMap<>();

    public void a() {
        answers.clear();
    }
}
