// Stand-in for Google Mobile Ads internals: the initialiser that holds the init status.
package com.google.android.gms.internal.ads;

public class l0_2 {
    public n3.b_2 g;
}
