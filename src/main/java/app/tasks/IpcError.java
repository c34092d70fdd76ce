/*
 * Checked exception that carries a numeric error code along with its message.
 */
package app.tasks;

public class IpcError extends Exception {
    public final int code;

    public IpcError(int code, String message) {
        super(message);
        this.code = code;
    }
}
