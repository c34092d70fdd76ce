package app.factory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Routes the messages of a WebView's page to handlers by path, once started.
 */
public class WebViewHost {
    public final Map<String, Consumer<String>> handlers = new HashMap<>();
    public boolean started;

    public void addHandler(String path, Consumer<String> handler) {
        // A second handler for the same path replaces the first. start only sets the flag, so
        // handlers can still be added afterwards.
        handlers.put(path, handler);
    }

    public void start() {
        started = true;
    }
}
