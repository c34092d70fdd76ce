// Stand-in for Play Core's TaskCompletionSource.
package f6;

public class h_2<T> {
    public final k_2<T> a = new k_2<>();

    public void b(T result) {
        a.b(result);
    }
}
