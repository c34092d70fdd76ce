package app.tasks;

import android.util.SparseArray;

/**
 * A messenger connection with its requests still awaiting an answer; it closes once none is left.
 */
public class IpcConnection {
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();
    public boolean open = true;

    /**
     * Call after removing a request. Once closed the connection never reopens, since nothing here
     * sets open back to true.
     */
    public synchronized void onRequestRemoved() {
        if (pendingRequests.size() == 0) {
            open = false;
        }
    }
}
