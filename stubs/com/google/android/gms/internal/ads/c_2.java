// Stand-in for Google Mobile Ads internals: the progressive media period that takes a seek map.
package com.google.android.gms.internal.ads;

public class c_2 {
    public Object z;
    public Object s;
    public long A;
    public boolean B;
    public long G;
    public int C;
    public boolean w;
    public boolean prepared;
    public Listener j;

    public interface Listener {
        void f(long durationUs, boolean seekable, boolean live);
    }

    public void l() {
        prepared = true;
    }
}
