/*
 * Builds a CacheConfig from five injected providers, creating a new instance on every provide call
 * and passing context, settings, storage, executor and clock to its constructor in that order.
 */
package app.factory;

import android.content.Context;
import util.CacheClock;

public final class CacheFactory implements InstanceFactory<CacheConfig> {

    /**
     * Providers are stored as given with no null checks, so a null provider fails only when
     * provide runs.
     */
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<CacheSettings> settingsProvider;
    public final InstanceProvider<CacheStorage> storageProvider;
    public final InstanceProvider<CacheExecutor> executorProvider;
    public final InstanceProvider<CacheClock> clockProvider;

    public CacheFactory(InstanceProvider<Context> contextProvider, InstanceProvider<CacheSettings> settingsProvider, InstanceProvider<CacheStorage> storageProvider, InstanceProvider<CacheExecutor> executorProvider, InstanceProvider<CacheClock> clockProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Passing any other implementation for the four cast providers throws ClassCastException here;
     * the context comes from getContext, not provide.
     */
    @Override
    public final CacheConfig provide() {
        // Concrete provider types are expected for every dependency except the storage one
        return new CacheConfig(
                ((ContextModule) contextProvider).getContext(),
                ((CacheSettingsFactory) settingsProvider).provide(),
                storageProvider.provide(),
                ((CacheExecutorFactory) executorProvider).provide(),
                ((CacheClockFactory) clockProvider).provide());
    }
}
