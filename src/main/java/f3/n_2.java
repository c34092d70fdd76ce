package f3;

import q2.p_2;

/**
 * Answer to the "localhost2" request: the same document as the first address.
 */
public final class n_2 implements p_2.b_2 {
    public static final n_2 f = new n_2();

    @Override
    public void c(Object response) {
        h6.c_2.f.c(response);
    }
}
