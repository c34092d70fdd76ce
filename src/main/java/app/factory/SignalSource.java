/*
 * Empty type with no state and no behaviour.
 */
package app.factory;

public class SignalSource {
}
