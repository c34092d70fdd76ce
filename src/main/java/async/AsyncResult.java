/*
 * Empty result type passed to CompletionNotifier.Listener.onComplete.
 */
package async;

public class AsyncResult {
}
