package app.listeners;

import android.util.Base64;
import android.widget.Toast;

import de.mirimex.pro.activity.ServerAcitvity;

import app.crypto.CryptoUtil;

import app.vpnconfig.AppSettings;

import q2.p_2;
import q2.t_2;

/**
 * Server data callback; the int constructor argument is ignored.
 */
public final class ServerDataCallback implements p_2.b_2, p_2.a_2 {
    public final ServerAcitvity.ServerRefresher owner;

    public ServerDataCallback(ServerAcitvity.ServerRefresher owner, int i) {
        this.owner = owner;
    }

    @Override
    public void c(Object obj) {
        String result = (String) obj;
        try {
            // The response is decrypted, then Base64-decoded; on failure appDetails keeps its
            // previous value.
            owner.server.appDetails = new String(Base64.decode(String.valueOf(CryptoUtil.decrypt(AppSettings.connectedActivity.updateStatus(1), result)), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void d(t_2 error) {
        Toast.makeText(owner.server, "Refresh Servers Failed!", Toast.LENGTH_SHORT).show();
    }
}
