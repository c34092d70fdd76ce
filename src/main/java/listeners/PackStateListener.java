/*
 * Receives asset pack state updates.
 */
package listeners;

import com.google.android.play.core.assetpacks.AssetPackState;

public interface PackStateListener {
    void onUpdate(AssetPackState state);
}
