/*
 * Empty class with no fields or methods, so its instances differ only by identity.
 */
package tags;

public class DispatchTag {
}
