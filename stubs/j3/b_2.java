// Stand-in for Google Mobile Ads' AdListener.
package j3;

public abstract class b_2 {
    public void q() {
    }

    public void f() {
    }

    public void c(k_2 error) {
    }
}
