/*
 * Holds one optional consumer that relays string messages; it is null until assigned.
 */
package app.factory;

public class MessageRelay {
    public Consumer consumer;

    public interface Consumer {
        void relay(String message);
    }
}
