// Stand-in for Play Core's Task: a result or an exception, and listeners told once it completes.
package f6;

import java.util.ArrayList;
import java.util.List;

public class k_2<T> {
    public boolean complete;
    public T result;
    public Exception exception;
    private final List<a_2> listeners = new ArrayList<>();

    public void b(T value) {
        result = value;
        finish();
    }

    public void d(Exception error) {
        exception = error;
        finish();
    }

    public k_2<T> a(a_2 listener) {
        if (complete) {
            listener.e(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    private void finish() {
        complete = true;
        for (a_2 listener : listeners) {
            listener.e(this);
        }
        listeners.clear();
    }
}
