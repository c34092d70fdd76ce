/*
 * Checks the server list screen. It fetches a served document of comma-separated country, city,
 * image and config entries and shows them as "country - city" rows. The tests also cover
 * refreshing, keeping the old list when a refresh fails, and reusing the stored list without a
 * fetch. Picking a row writes the choice into the networks and app_values preferences and finishes
 * the screen.
 */
package de.mirimex.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import de.mirimex.pro.activity.ServerAcitvity;

public class ServerActivityTest extends AppTestBase {
    /**
     * Serves the entries at /doc and points localhost1 at it. It then waits until every entry is
     * listed, because the list fills only after the fetch completes.
     */
    private ServerAcitvity open(String... servers) throws Exception {
        serveDocument("/doc", 1, servers);
        prefs.edit().putString("localhost1", url("/doc")).apply();
        ServerAcitvity activity = Robolectric.buildActivity(ServerAcitvity.class).setup().get();
        waitUntil(() -> activity.serverList.getCount() == servers.length);
        return activity;
    }

    /**
     * Adapter items give their row label through toString.
     */
    private static String row(ServerAcitvity activity, int position) {
        return activity.serverList.getAdapter().getItem(position).toString();
    }

    @Test
    public void openingWithNothingStoredFetchesAndShowsTheServers() throws Exception {
        ServerAcitvity activity = open("Germany,Berlin,germany,remote a 1", "Japan,Tokyo,japan,remote b 2");
        assertEquals("Germany - Berlin", row(activity, 0));
        assertEquals("Japan - Tokyo", row(activity, 1));
    }

    @Test
    public void refreshPicksUpAChangedDocument() throws Exception {
        ServerAcitvity activity = open("Germany,Berlin,germany,remote a 1");
        // The new document has two entries. A count of 2 rather than 3 shows that refresh replaces
        // the list instead of appending to it.
        serveDocument("/doc", 2, "France,Paris,france,remote c 3", "Italy,Rome,italy,remote d 4");
        activity.findViewById(R.id.refresh_servers_button).performClick();
        waitUntil(() -> activity.serverList.getCount() == 2);
        assertEquals("France - Paris", row(activity, 0));
    }

    @Test
    public void aRefreshWhileTheServerIsDownKeepsTheListAndSaysItFailed() throws Exception {
        ServerAcitvity activity = open("Germany,Berlin,germany,remote a 1");
        advance(2000);
        // Clearing served takes the document away, so the next fetch fails.
        served.clear();
        activity.findViewById(R.id.refresh_servers_button).performClick();
        waitUntil(() -> "Refresh Servers Failed!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, activity.serverList.getCount());
        assertEquals("Germany - Berlin", row(activity, 0));
    }

    @Test
    public void choosingAServerStoresWhatTheOtherScreensRead() throws Exception {
        ServerAcitvity activity = open("Germany,Berlin,germany,remote a 1", "Japan,Tokyo,japan,remote b 2");
        ListView list = activity.serverList;
        // Position 1 is Tokyo, and each of its four fields lands in its own preference key.
        list.performItemClick(list.getChildAt(1), 1, 1);
        SharedPreferences networks = RuntimeEnvironment.getApplication().getSharedPreferences("networks", 0);
        assertEquals("Tokyo", networks.getString("city", ""));
        assertEquals("Japan", networks.getString("country", ""));
        assertEquals("japan", networks.getString("image", ""));
        assertEquals("remote b 2", RuntimeEnvironment.getApplication().getSharedPreferences("app_values", 0).getString("file_details", ""));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theStoredListShowsWithoutFetching() throws Exception {
        open("Germany,Berlin,germany,remote a 1");
        advance(2000);
        served.clear();
        // A second screen still shows Berlin after the document is gone, so the list came from
        // storage.
        ServerAcitvity again = Robolectric.buildActivity(ServerAcitvity.class).setup().get();
        assertEquals("Germany - Berlin", row(again, 0));
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        ServerAcitvity activity = Robolectric.buildActivity(ServerAcitvity.class).setup().get();
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.anim_slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }
}
