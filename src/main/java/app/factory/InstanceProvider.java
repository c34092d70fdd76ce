/*
 * Single-method source of an instance of T.
 */
package app.factory;

public interface InstanceProvider<T> {
    T provide();
}
