/*
 * Empty class that declares no state and no behaviour of its own.
 */
package util;

public class CacheClock {
}
