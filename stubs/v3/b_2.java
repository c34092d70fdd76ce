// Stand-in for Google Mobile Ads' NativeAd and its loaded-listener.
package v3;

public abstract class b_2 {
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
