// Stand-in for Google Mobile Ads' LoadAdError.
package j3;

public class k_2 {
    public final String b;

    public k_2(String message) {
        b = message;
    }
}
