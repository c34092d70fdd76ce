/*
 * Shared handler that logs each result message at info level under the tag "WebViewHost".
 */
package app.factory;

import android.util.Log;

import java.util.function.Consumer;

public class MessageHandlers {
    public static final Consumer<String> result = message -> Log.i("WebViewHost", "result: " + message);
}
