/*
 * Provider that returns a new CacheClock on every provide call.
 */
package app.factory;

import util.CacheClock;

public final class CacheClockFactory implements InstanceProvider<CacheClock> {
    @Override
    public CacheClock provide() {
        return new CacheClock();
    }
}
