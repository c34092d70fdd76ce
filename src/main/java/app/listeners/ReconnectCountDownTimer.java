/*
 * Gives a pending MainActivity connection time to come up before reconnecting. On each tick it
 * sets waitPending; once the VPN is connected it hides the quick dialog and cancels itself. In the
 * final seconds it shows that dialog with a seconds-prefixed RECONNECT label. If time runs out
 * without a connection, onFinish repeats the manual reconnect of MainActivityClickListener code 0:
 * it stops the VPN, counts a retry for the displayed city, and then either retries or opens the
 * server list.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.vpnconfig.AppSettings;

import de.mirimex.pro.R;
import de.mirimex.pro.activity.MainActivity;
import de.mirimex.pro.activity.ServerAcitvity;

public class ReconnectCountDownTimer extends CountDownTimer {
    public final MainActivity activity;

    public ReconnectCountDownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.quickDialogLayout.setVisibility(View.GONE);
        activity.quickDialogArrow.setVisibility(View.GONE);
        activity.restartText.setText("RECONNECT");
        activity.waitPending = false;

        if (activity.isConnected()) {
            return;
        }

        try {
            activity.stopVpn();

            String cityName = activity.cityText.getText().toString().trim();
            // Count retries per server; after three the user is sent to the server list
            AppSettings.prefs.setInt(cityName, AppSettings.prefs.getInt(cityName) + 1);

            // With the count already at 2, this attempt makes it 3, which exceeds 2, so the count
            // resets and the server list opens. Lower counts retry through requestVpnPermission.
            if (AppSettings.prefs.prefs.getInt(cityName, 0) > 2) {
                AppSettings.prefs.setInt(cityName, 0);
                Intent intent = new Intent(this.activity, ServerAcitvity.class);
                this.activity.startActivity(intent);
                this.activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                Toast.makeText(this.activity, "Please change location server", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this.activity, "Switching to another server...", Toast.LENGTH_LONG).show();
                this.activity.requestVpnPermission();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("WaitConnectionTimer", "seconds remaining: " + (millisUntilFinished / 1000));
        activity.waitPending = true;

        if (activity.isConnected()) {
            activity.quickDialogLayout.setVisibility(View.GONE);
            activity.quickDialogArrow.setVisibility(View.GONE);
            activity.waitPending = false;
            cancel();
            return;
        }

        long seconds = millisUntilFinished / 1000;
        // Integer division truncates, so 8999 ms gives 8 and shows the label, while 9000 ms gives
        // 9 and keeps the dialog hidden.
        if (seconds < 9) {
            activity.quickDialogLayout.setVisibility(View.VISIBLE);
            activity.quickDialogArrow.setVisibility(View.VISIBLE);
            activity.restartText.setText(seconds + "  RECONNECT");
        }
    }
}
