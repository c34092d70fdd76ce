// Stand-in for Google Mobile Ads internals: the holder of an ad WebView.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class a1_2 {
    public WebView e;
}
