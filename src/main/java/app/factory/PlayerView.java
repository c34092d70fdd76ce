/*
 * Player callback that holds its AdWebView only through a weak reference. The view can therefore
 * be collected, after which the reference yields null.
 */
package app.factory;

import java.lang.ref.WeakReference;

public class PlayerView implements PlayerCallback {
    public final WeakReference<AdWebView> webViewRef;

    public PlayerView(AdWebView webView) {
        webViewRef = new WeakReference<>(webView);
    }
}
