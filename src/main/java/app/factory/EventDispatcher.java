/*
 * Contract for sending a named event with a map of values, as AdWebView does.
 */
package app.factory;

import java.util.Map;

public interface EventDispatcher {
    void dispatch(String event, Map<String, ?> values);
}
