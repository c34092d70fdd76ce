// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package r3;

import j3.k_2;

public abstract class b_2 {
    public abstract void a(k_2 error);

    public abstract void b(Object ad);
}
