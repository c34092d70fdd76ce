package app.factory;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

/**
 * A future that can tell its failure without waiting for it.
 */
public class FailureFuture<V> extends CompletableFuture<V> {
    public Throwable getFailure() {
        // Returns null at once when the future is still pending or succeeded.
        if (!isCompletedExceptionally()) {
            return null;
        }
        try {
            // join wraps the failure in CompletionException, whose cause is returned. A cancelled
            // future throws CancellationException, which is returned as is.
            join();
        } catch (CompletionException e) {
            return e.getCause();
        } catch (RuntimeException e) {
            return e;
        }
        return null;
    }
}
