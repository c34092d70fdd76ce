/*
 * Immutable bundle of the context, settings, storage, executor and clock that cache code takes.
 * The constructor sets every field once, and no argument is checked for null.
 */
package app.factory;

import android.content.Context;

import util.CacheClock;

public final class CacheConfig {
    public final Context context;
    public final CacheSettings settings;
    public final CacheStorage storage;
    public final CacheExecutor executor;
    public final CacheClock clock;

    public CacheConfig(Context context, CacheSettings settings, CacheStorage storage, CacheExecutor executor, CacheClock clock) {
        this.context = context;
        this.settings = settings;
        this.storage = storage;
        this.executor = executor;
        this.clock = clock;
    }
}
