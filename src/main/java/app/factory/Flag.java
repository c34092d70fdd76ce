/*
 * Typed flag that carries only the default used when FlagRegistry has no value for it.
 */
package app.factory;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
