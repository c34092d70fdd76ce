package helpers;

import q2.n_2;
import q2.p_2;

public class IpRequest extends n_2 {
    public IpRequest(int method, String url, p_2.b_2 listener, p_2.a_2 errorListener) {
        super(method, url, listener, errorListener);
    }
}
