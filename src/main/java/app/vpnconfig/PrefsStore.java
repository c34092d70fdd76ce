/*
 * Thin wrapper over the app's default SharedPreferences, giving typed setters that commit each
 * change with apply() and an int getter that defaults to 0. It reads ApplicationClass.context in
 * its constructor, so it must be created after that context is set.
 */
package app.vpnconfig;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.mirimex.pro.ApplicationClass;

public class PrefsStore {

    public final SharedPreferences prefs;

    public PrefsStore() {
        prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationClass.context);
    }

    public void setBoolean(final String key, final boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setInt(final String key, final int value) {
        // A null key is rejected before any editor is opened.
        if (key == null) {
            throw new NullPointerException();
        }
        prefs.edit().putInt(key, value).apply();
    }

    public void setString(final String key, final String value) {
        // A null value is rejected here, which makes the encrypted and decoded results stored
        // through it non-null.
        if (value == null) {
            throw new NullPointerException();
        }
        prefs.edit().putString(key, value).apply();
    }

    /**
     * Returns the int stored under the key, or 0.
     */
    public int getInt(final String key) {
        return prefs.getInt(key, 0);
    }
}
