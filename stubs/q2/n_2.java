// Stand-in for Volley's Request: method, address and listeners.
package q2;

public class n_2 {
    public final int method;
    public final String url;
    public final p_2.b_2 listener;
    public final p_2.a_2 errorListener;

    public n_2(int method, String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
