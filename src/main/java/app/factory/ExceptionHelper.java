/*
 * Shared helper that adds one throwable as suppressed to another. It skips self-suppression, which
 * Throwable.addSuppressed rejects with IllegalArgumentException.
 */
package app.factory;

public class ExceptionHelper {
    public static final ExceptionHelper shared = new ExceptionHelper();

    public void addSuppressed(Throwable error, Throwable suppressed) {
        if (error != suppressed) {
            error.addSuppressed(suppressed);
        }
    }
}
