/*
 * Empty executor type, made by CacheExecutorFactory and carried in CacheConfig.
 */
package app.factory;

public class CacheExecutor {
}
