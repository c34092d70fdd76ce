/*
 * Holds one shared TaskExecutor that wraps a single-thread executor created when the class loads.
 */
package app.factory;

import java.util.concurrent.Executors;

public class AdExecutors {
    public static final TaskExecutor background = new WrappedExecutor(Executors.newSingleThreadExecutor());
}
