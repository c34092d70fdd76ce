/*
 * Marker interface for executors with no methods; WrappedExecutor implements it.
 */
package app.factory;

public interface TaskExecutor {
}
