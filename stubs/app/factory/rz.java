// Stand-in for Google Mobile Ads' internal native-ad callback wrapper.
package app.factory;

public class rz {
    public final v3.b_2.c_2 a;

    public rz(v3.b_2.c_2 listener) {
        a = listener;
    }
}
