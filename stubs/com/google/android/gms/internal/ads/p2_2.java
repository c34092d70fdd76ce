// Stand-in for Google Mobile Ads internals: an ad component that owns background work.
package com.google.android.gms.internal.ads;

public class p2_2 {
}
