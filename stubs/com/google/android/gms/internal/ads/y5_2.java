// Stand-in for Google Mobile Ads internals: ObjectWrapper, which wraps a value for a remote call.
package com.google.android.gms.internal.ads;

public class y5_2 {
    public final Object value;

    private y5_2(Object value) {
        this.value = value;
    }

    public static y5_2 a(Object value) {
        return new y5_2(value);
    }
}
