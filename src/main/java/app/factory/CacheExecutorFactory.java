/*
 * Provider that returns a new CacheExecutor on every provide call, never a shared one.
 */
package app.factory;

public final class CacheExecutorFactory implements InstanceProvider<CacheExecutor> {
    @Override
    public CacheExecutor provide() {
        return new CacheExecutor();
    }
}
