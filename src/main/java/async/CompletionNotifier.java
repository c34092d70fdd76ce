/*
 * Holds a lock object and an optional completion listener, which is null until assigned.
 */
package async;

public class CompletionNotifier {
    public final Object lock = new Object();
    public Listener listener;

    public interface Listener {
        void onComplete(AsyncResult result);
    }
}
