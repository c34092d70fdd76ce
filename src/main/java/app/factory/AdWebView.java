package app.factory;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

/**
 * The ad's WebView; an event goes to its page as a call of the page's function of that name.
 */
public class AdWebView extends WebView implements EventDispatcher {
    public AdWebView(Context context) {
        super(context);
    }

    @Override
    public void dispatch(String event, Map<String, ?> values) {
        // The values map becomes the single JSON argument. WebView calls like this one must run on
        // the UI thread, and the null callback drops the result.
        evaluateJavascript(event + "(" + new JSONObject(values) + ");", null);
    }
}
