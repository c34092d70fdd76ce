/*
 * Runs when a queued request finishes, with a role chosen by action code. Code 0 refreshes the
 * server list at once and again two seconds later through ActivityRunnable's refresher branch. Any
 * other code encrypts appDetails and fileDetails with the updateStatus(1) value and saves them to
 * the app_values preferences. It then loads the server list whether or not saving succeeded.
 */
package app.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import app.crypto.CryptoUtil;
import app.vpnconfig.AppSettings;

import de.mirimex.pro.activity.ServerAcitvity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class ServerResponseCallback implements RequestQueue.RequestFinishedListener<String> {
    public final ServerAcitvity.ServerRefresher owner;
    public final int action;

    public ServerResponseCallback(ServerAcitvity.ServerRefresher owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onRequestFinished(Request<String> result) {
        switch (action) {
            case 0:
                // Handler() with no argument binds to the calling thread's Looper, so this
                // callback must run on a thread that has one.
                new Handler().postDelayed(new ActivityRunnable(owner), 2000);
                owner.refresh();
                return;
            default:
                try {
                    SharedPreferences prefs = owner.server.getSharedPreferences("app_values", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("app_details", String.valueOf(CryptoUtil.encrypt(AppSettings.connectedActivity.updateStatus(1), owner.server.appDetails)));
                    edit.putString("file_details", String.valueOf(CryptoUtil.encrypt(AppSettings.connectedActivity.updateStatus(1), owner.server.fileDetails)));
                    edit.apply();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                owner.server.new ServerListLoader().load();
        }
    }
}
