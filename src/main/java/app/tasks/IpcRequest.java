/*
 * Request with an id and a future for its answer. fail completes that future exceptionally with
 * the IpcError, and a request that is already completed keeps its first outcome.
 */
package app.tasks;

import java.util.concurrent.CompletableFuture;

public class IpcRequest {
    public final int requestId;
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public IpcRequest(int requestId) {
        this.requestId = requestId;
    }

    public void fail(IpcError error) {
        result.completeExceptionally(error);
    }
}
