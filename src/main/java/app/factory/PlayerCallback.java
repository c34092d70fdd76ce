/*
 * Marker interface with no methods, implemented by PlayerView.
 */
package app.factory;

public interface PlayerCallback {
}
