/*
 * Empty class with no fields or methods of its own.
 */
package wrappers;

public class WrappedValue {
}
