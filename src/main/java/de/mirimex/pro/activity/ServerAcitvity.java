/*
 * Shows the servers listed in the remote document and saves the one the user picks. onCreate
 * decrypts the stored app_details and file_details. If app_details is present, ServerListLoader
 * fills the list from it; otherwise ServerRefresher fetches the document over Volley. Picking a
 * row saves the row's config, encrypted, to app_values and its country, city and image to
 * networks, where MainActivity reads them, and then closes the screen.
 */
package de.mirimex.pro.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.crypto.CryptoUtil;
import app.listeners.ActivityClickListener;
import app.listeners.ServerDataCallback;
import app.listeners.ServerResponseCallback;
import app.vpnconfig.AppSettings;

import de.mirimex.pro.R;

import k.h_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * The server list of the remote document; choosing a row makes it the server to connect to.
 */
public class ServerAcitvity extends h_2 {
    public String appDetails;
    public String fileDetails;
    public ListView serverList;
    /**
     * Stays empty until ServerListLoader replaces it, so a pick made before that makes
     * getJSONObject throw, and choose logs it.
     */
    public JSONArray servers = new JSONArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        serverList = findViewById(R.id.server_list);
        // Row positions match server indexes, because load adds one row per server in array order.
        serverList.setOnItemClickListener((parent, view, position, id) -> choose(position));
        ServerRefresher refresher = new ServerRefresher();
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener(this));
        findViewById(R.id.refresh_servers_button).setOnClickListener(view -> refresher.refresh());

        SharedPreferences values = getSharedPreferences("app_values", MODE_PRIVATE);
        String key = AppSettings.connectedActivity.updateStatus(1);
        // contains decides the value: a missing key gives null rather than a decrypted empty
        // string, and null sends onCreate to fetching.
        appDetails = values.contains("app_details") ? CryptoUtil.decrypt(key, values.getString("app_details", "")) : null;
        fileDetails = values.contains("file_details") ? CryptoUtil.decrypt(key, values.getString("file_details", "")) : null;
        if (appDetails != null) {
            new ServerListLoader().load();
        } else {
            refresher.request(new ServerResponseCallback(refresher, 0));
        }
    }

    private void choose(int position) {
        try {
            JSONObject server = servers.getJSONObject(position);
            // The config is saved encrypted with the same key that MainActivity.startVpn uses to
            // decrypt it.
            fileDetails = server.getString("config");
            getSharedPreferences("app_values", MODE_PRIVATE).edit().putString("file_details", CryptoUtil.encrypt(AppSettings.connectedActivity.updateStatus(1), fileDetails)).apply();
            // apply updates the in-memory preferences at once and writes to disk later, so
            // MainActivity.onResume already reads the new city.
            getSharedPreferences("networks", MODE_PRIVATE).edit().putString("country", server.getString("country")).putString("city", server.getString("city")).putString("image", server.getString("image")).apply();
            finish();
        } catch (Exception e) {
            // The screen stays open after a logged failure. If only country, city or image was
            // missing, the config has already been saved.
            Log.e("ServerList", "unreadable server", e);
        }
    }

    public class ServerListLoader {
        public void load() {
            List<String> rows = new ArrayList<>();
            try {
                // Expects an object whose "servers" array holds objects with country and city. A
                // parse failure leaves servers unchanged.
                servers = new JSONObject(appDetails).getJSONArray("servers");
                for (int i = 0; i < servers.length(); i++) {
                    rows.add(servers.getJSONObject(i).getString("country") + " - " + servers.getJSONObject(i).getString("city"));
                }
            } catch (Exception e) {
                Log.e("ServerList", "unreadable document", e);
            }
            // The adapter is set even after a failure, so the list shows the rows read so far,
            // possibly none.
            serverList.setAdapter(new ArrayAdapter<>(ServerAcitvity.this, android.R.layout.simple_list_item_1, rows));
        }
    }

    public class ServerRefresher {
        public final ServerAcitvity server = ServerAcitvity.this;

        public void refresh() {
            // A refresh always uses callback variant 1, while the first fetch in onCreate uses
            // variant 0.
            request(new ServerResponseCallback(this, 1));
        }

        /**
         * Each call builds a new Volley queue, which Volley.newRequestQueue starts. It then sends
         * a GET to the address from AppSettings.getLocalhost1, decrypted with the shared key.
         */
        void request(RequestQueue.RequestFinishedListener<String> finishedListener) {
            String address = CryptoUtil.decrypt(AppSettings.connectedActivity.updateStatus(1), AppSettings.getLocalhost1());
            ServerDataCallback callback = new ServerDataCallback(this, 0);
            RequestQueue queue = Volley.newRequestQueue(server);
            // One ServerDataCallback acts as both the success listener and the error listener.
            queue.add(new StringRequest(Request.Method.GET, address, callback, callback));
            queue.addRequestFinishedListener(finishedListener);
        }
    }
}
