/*
 * Empty update type passed to MediaListener.handleUpdate.
 */
package app.factory;

public class MediaUpdate {
}
