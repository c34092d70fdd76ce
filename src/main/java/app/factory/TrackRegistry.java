/*
 * Maps int keys to releasable tracks in a SparseArray, which starts empty.
 */
package app.factory;

import android.util.SparseArray;

public class TrackRegistry {
    public final SparseArray<Track> tracks = new SparseArray<>();

    public interface Track {
        void release();
    }
}
