// Stand-in for Google Mobile Ads internals: the core services: context, version info and utilities.
package com.google.android.gms.internal.ads;

public class x1_2 {
    public Object e;
    public Object f;
    public final com.google.android.gms.ads.internal.util.f_2 util = new com.google.android.gms.ads.internal.util.f_2();

    public Object f() {
        return util;
    }
}
