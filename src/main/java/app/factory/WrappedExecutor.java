/*
 * TaskExecutor that only stores the Executor it wraps, as AdExecutors.background does.
 */
package app.factory;

import java.util.concurrent.Executor;

public class WrappedExecutor implements TaskExecutor {
    public final Executor delegate;

    public WrappedExecutor(Executor delegate) {
        this.delegate = delegate;
    }
}
