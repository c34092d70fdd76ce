// Stand-in for Google Mobile Ads internals: a signal callback.
package com.google.android.gms.internal.ads;

public interface b2_2 {
    void a(String signal);

    void c(Exception error);
}
