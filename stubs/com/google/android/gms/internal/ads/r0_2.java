// Stand-in for Google Mobile Ads internals: a text source.
package com.google.android.gms.internal.ads;

public class r0_2 {
}
