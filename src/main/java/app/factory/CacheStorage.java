/*
 * Empty storage type, carried as a field of CacheConfig.
 */
package app.factory;

public class CacheStorage {
}
