// Stand-in for Google Mobile Ads' InitializationStatus.
package n3;

public class b_2 {
    @Override
    public String toString() {
        return "initialized";
    }
}
