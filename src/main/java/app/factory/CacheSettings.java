/*
 * Empty settings type, made by CacheSettingsFactory and carried in CacheConfig.
 */
package app.factory;

public class CacheSettings {
}
