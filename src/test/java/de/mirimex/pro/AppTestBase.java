/*
 * Base class that restores shared static app state before each test and serves canned remote
 * documents over a local HTTP server. The server is started once, on a free port, and then reused
 * by every later test. Its responses come from the served map, which is cleared each time. Helper
 * methods build URLs, register Base64-encoded JSON documents, poll a condition while idling the
 * main looper, and advance simulated main-looper time.
 */
package de.mirimex.pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import app.vpnconfig.AppSettings;
import app.vpnconfig.InterstitialAds;
import app.vpnconfig.PrefsStore;
import de.blinkt.openvpn.core.OpenVPNService;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Maps a request path to its response body. It is concurrent because the server's own thread
     * reads it while tests write to it.
     */
    static final Map<String, String> served = new ConcurrentHashMap<>();
    /**
     * Static and created only once, so later tests reuse the same server and port.
     */
    static HttpServer server;
    protected SharedPreferences prefs;

    @Before
    public void resetState() throws Exception {
        // A fresh PrefsStore isolates each test's settings, and prefs aliases its
        // SharedPreferences for direct asserts.
        AppSettings.prefs = new PrefsStore();
        prefs = AppSettings.prefs.prefs;
        AppSettings.adsLoaded = false;
        InterstitialAds.loadingAd1 = InterstitialAds.loadingAd2 = InterstitialAds.loadingAd3 = false;
        OpenVPNService.stop();
        // Cleared every time because the server outlives a single test, and old paths would
        // otherwise keep answering.
        served.clear();
        if (server == null) {
            // Port 0 lets the OS pick a free port, which url() reads back.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // Unregistered paths get a 404 with the body "missing", which the fallback test
                // depends on.
                String body = served.get(exchange.getRequestURI().getPath());
                byte[] bytes = (body == null ? "missing" : body).getBytes(StandardCharsets.UTF_8);
                // The declared length must match the bytes written next, or the client sees a
                // truncated or stalled response.
                exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
                exchange.getResponseBody().write(bytes);
                exchange.close();
            });
            server.start();
        }
    }

    static String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Serves the remote document at path with the given versions and servers ("country,city,image,config" each). */
    static void serveDocument(String path, int version, String... servers) {
        StringBuilder list = new StringBuilder();
        for (String s : servers) {
            // A limit of 4 keeps any commas inside the config field. An entry with fewer than four
            // fields throws ArrayIndexOutOfBoundsException.
            String[] f = s.split(",", 4);
            list.append(list.length() > 0 ? "," : "").append(String.format("{\"country\":\"%s\",\"city\":\"%s\",\"image\":\"%s\",\"config\":\"%s\"}", f[0], f[1], f[2], f[3]));
        }
        // %1$d fills every section's version and the derived values such as id5, inter5 and Rate5.
        // %2$s inserts the server objects, which are joined with commas.
        String json = String.format("{\"admob\":{\"version\":%1$d,\"admob_after_exit\":true,\"admob_on_connect_click\":true,\"admob_is_native\":true,"
                + "\"admobset_connect_acitivity\":false,\"admobset_adopen\":false,\"admob_id\":\"id%1$d\",\"admob_interstitial\":\"inter%1$d\","
                + "\"admob_banner\":\"banner\",\"admob_native\":\"native\",\"admob_adopen\":\"open\"},"
                + "\"rate\":{\"version\":%1$d,\"rate_dialog\":true,\"rate_dialog_title\":\"Rate%1$d\",\"rate_dialog_message\":\"Like it?\",\"rate_dialog_button\":\"Rate\"},"
                + "\"update\":{\"version\":%1$d,\"update_dialog\":true,\"update_title\":\"New\",\"update_message\":\"Get it\",\"update_link\":\"http://x\",\"update_pn\":\"de.mirimex.pro\",\"app_version_update\":%1$d},"
                + "\"servers\":[%2$s]}", version, list);
        // The body is Base64 of the UTF-8 JSON; NO_WRAP keeps it on a single line.
        served.put(path, Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 500 times with a 10 ms sleep, about five seconds in total, and idles the
        // main looper on each round so posted callbacks can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more after the loop, so a timeout fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    static void advance(long millis) {
        // Runs main-looper tasks due within millis of simulated time, without sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
