/*
 * Immutable event made of a session number, a code and a details string, all set at construction.
 */
package packs;

public class RelayedEvent {
    public final int session;
    public final int code;
    public final String details;

    public RelayedEvent(int session, int code, String details) {
        this.session = session;
        this.code = code;
        this.details = details;
    }
}
