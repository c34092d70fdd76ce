// Stand-in for Play Core's ReviewInfo.
package c6;

public class b_2 {
    public final String packageName;

    public b_2(String packageName) {
        this.packageName = packageName;
    }
}
