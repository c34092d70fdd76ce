// Stand-in for Google Mobile Ads internals: the crash reporter; it records failures in memory.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class n1_2 {
    public static final n1_2 shared = new n1_2();
    public final List<String> failures = new ArrayList<>();

    public static n1_2 d(Object context, Object versionInfo) {
        return shared;
    }

    public void a(Throwable error, String label) {
        failures.add(label + ": " + error);
    }
}
