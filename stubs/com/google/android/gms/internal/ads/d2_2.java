// Stand-in for Google Mobile Ads internals: an event sink.
package com.google.android.gms.internal.ads;

public interface d2_2 {
}
