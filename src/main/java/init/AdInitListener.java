/*
 * Callback that receives an n3.b_2 value through onInitialized.
 */
package init;

public interface AdInitListener {
    void onInitialized(n3.b_2 status);
}
