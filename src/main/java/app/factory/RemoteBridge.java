/*
 * Holds one untyped remote reference, which is null until assigned.
 */
package app.factory;

public class RemoteBridge {
    public Object remote;
}
