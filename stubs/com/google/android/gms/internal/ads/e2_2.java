// Stand-in for Google Mobile Ads internals: an event sink that takes an event and its key-value pairs.
package com.google.android.gms.internal.ads;

public interface e2_2 extends d2_2 {
    void c(String event, String... keysAndValues);
}
