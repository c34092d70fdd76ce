// Stand-in for Google Mobile Ads internals: Guava's ToStringHelper value holder.
package com.google.android.gms.internal.ads;

public class w5_2 extends app.factory.LinkedEntry {
}
