/*
 * Holds an optional sink that takes a session, a code and details; it is null until assigned.
 */
package packs;

public class EventRelay {
    public Sink sink;

    public interface Sink {
        void deliver(int session, int code, String details);
    }
}
