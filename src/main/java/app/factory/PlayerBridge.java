/*
 * Holds one untyped callback reference, which is null until assigned.
 */
package app.factory;

public class PlayerBridge {
    public Object callback;
}
