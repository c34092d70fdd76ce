/*
 * Holds an optional receiver that forwards report strings; it is null until assigned.
 */
package app.factory;

public class ReportRelay {
    public Receiver receiver;

    public interface Receiver {
        void forward(String report);
    }
}
