/*
 * Reports a duration and whether seeking is possible.
 */
package app.factory;

public interface SeekInfo {
    long getDuration();

    boolean isSeekable();
}
