/*
 * Declares the reportAudioMetadata flag, whose default is false.
 */
package app.factory;

public class Flags {
    public static final Flag<Boolean> reportAudioMetadata = new Flag<>(false);
}
