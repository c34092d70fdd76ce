/*
 * Provider subtype that adds no methods to InstanceProvider.
 */
package app.factory;

public interface InstanceFactory<T> extends InstanceProvider<T> {
}
