/*
 * Provider that returns a new CacheSettings on every provide call.
 */
package app.factory;

public final class CacheSettingsFactory implements InstanceProvider<CacheSettings> {
    @Override
    public CacheSettings provide() {
        return new CacheSettings();
    }
}
