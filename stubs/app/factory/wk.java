// Stand-in for Google Mobile Ads' internal ad listener wrapper.
package app.factory;

public class wk {
    public final j3.b_2 a;

    public wk(j3.b_2 listener) {
        a = listener;
    }
}
