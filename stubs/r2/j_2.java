// Stand-in for Volley's StringRequest.
package r2;

import q2.n_2;
import q2.p_2;

public class j_2 extends n_2 {
    public j_2(int method, String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
