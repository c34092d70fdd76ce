/*
 * Tests AppSettings' remote configuration loading and its versioned save methods. They use
 * AppTestBase's local HTTP server and the fresh preferences it sets up before each test. The
 * loader runs asynchronously, so each loading test polls until the expected state appears before
 * asserting.
 */
package de.mirimex.pro;

import static org.junit.Assert.*;

import org.junit.Test;

import app.vpnconfig.AppSettings;

public class AppSettingsTest extends AppTestBase {
    @Test
    public void loadAdsFirstStoresTheRemoteDocument() throws Exception {
        // The served document uses version 3 throughout, so every stored value ends in or equals
        // 3.
        serveDocument("/doc", 3);
        AppSettings.prefs.setString("localhost1", url("/doc"));
        AppSettings.loadAdsFirst();
        // loadAdsFirst returns before loading finishes, so the test polls adsLoaded before reading
        // anything.
        waitUntil(() -> AppSettings.adsLoaded);
        assertEquals("inter3", AppSettings.getAdmobInterstitial(false));
        assertTrue(prefs.getBoolean("admob_is_native", false));
        assertEquals("Rate3", prefs.getString("rate_dialog_title", ""));
        assertEquals(3, prefs.getInt("app_version_update", 0));
    }

    @Test
    public void failingFirstAddressFallsBackToTheSecond() throws Exception {
        serveDocument("/second", 5);
        // /gone is never served and the server answers 404, which should make the loader move on
        // to localhost2.
        AppSettings.prefs.setString("localhost1", url("/gone"));
        AppSettings.prefs.setString("localhost2", url("/second"));
        AppSettings.loadAdsFirst();
        // This test polls the stored admob version instead of adsLoaded; reaching 5 shows the
        // second address was used.
        waitUntil(() -> prefs.getInt("admob_version_set", 0) == 5);
        assertEquals("id5", AppSettings.getAdmobId(false));
        assertEquals("Rate5", prefs.getString("rate_dialog_title", ""));
    }

    @Test
    public void saveMethodsDropOlderVersionsAndApplyEqualOnes() {
        // Version 4 is stored first. The version-3 save must be ignored, while a repeat at version
        // 4 must replace the values, so equal versions count as new.
        AppSettings.saveAdmobSettings(true, true, true, true, true, "a", "b", "c", "d", "e", 4);
        AppSettings.saveAdmobSettings(false, false, false, false, false, "old", "b", "c", "d", "e", 3);
        assertEquals("a", AppSettings.getAdmobId(true));
        AppSettings.saveAdmobSettings(false, false, false, false, false, "same", "b", "c", "d", "e", 4);
        assertEquals("same", AppSettings.getAdmobId(true));

        // For rate settings the version is the first argument: 1 is below 2 and dropped, and an
        // equal 2 is applied.
        AppSettings.saveRateSettings(2, true, "t", "m", "b");
        AppSettings.saveRateSettings(1, false, "old", "m", "b");
        assertEquals("t", prefs.getString("rate_dialog_title", ""));
        AppSettings.saveRateSettings(2, false, "same", "m", "b");
        assertFalse(prefs.getBoolean("rate_dialog", true));

        // For update settings the first argument is the version; app_version_update, the last one,
        // moves only with an accepted save, to 9 and then 10.
        AppSettings.saveUpdateSettings(7, true, "t", "m", "l", "p", 9);
        AppSettings.saveUpdateSettings(6, false, "old", "m", "l", "p", 8);
        assertEquals(9, prefs.getInt("app_version_update", 0));
        AppSettings.saveUpdateSettings(7, false, "same", "m", "l", "p", 10);
        assertEquals("same", prefs.getString("update_title", ""));
    }
}
