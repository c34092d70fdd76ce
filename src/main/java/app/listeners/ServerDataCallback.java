/*
 * Handles the result of a server refresh request. A successful response is decrypted using the
 * value of connectedActivity.updateStatus(1), then Base64-decoded and stored as the activity's
 * appDetails. Any exception there is printed and leaves appDetails unchanged. A network error
 * shows a short failure toast on that activity instead.
 */
package app.listeners;

import android.util.Base64;
import android.widget.Toast;

import de.mirimex.pro.activity.ServerAcitvity;

import app.crypto.CryptoUtil;

import app.vpnconfig.AppSettings;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ServerDataCallback implements Response.Listener<String>, Response.ErrorListener {
    public final ServerAcitvity.ServerRefresher owner;

    public ServerDataCallback(ServerAcitvity.ServerRefresher owner, int unused) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String result) {
        try {
            owner.server.appDetails = new String(Base64.decode(CryptoUtil.decrypt(AppSettings.connectedActivity.updateStatus(1), result), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(owner.server, "Refresh Servers Failed!", Toast.LENGTH_SHORT).show();
    }
}
