/*
 * Receives media updates and errors through two separate callbacks.
 */
package app.factory;

public interface MediaListener {
    void handleUpdate(MediaUpdate update);

    void handleError(Exception error);
}
