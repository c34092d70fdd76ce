/*
 * Handles MainActivity clicks chosen by an action code: 0 runs the manual reconnect, 1 runs the
 * connect handler, and any other code opens the server list with a slide-in animation. The
 * reconnect path hides the quick dialog, resets its label and clears waitPending. It stops there
 * if the VPN is connected. Otherwise it stops the VPN and counts an attempt in preferences under
 * the city name shown on screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.vpnconfig.AppSettings;

import de.mirimex.pro.R;
import de.mirimex.pro.activity.MainActivity;
import de.mirimex.pro.activity.ServerAcitvity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.quickDialogLayout.setVisibility(View.GONE);
                activity.quickDialogArrow.setVisibility(View.GONE);
                activity.restartText.setText("RECONNECT");
                activity.waitPending = false;
                if (activity.isConnected()) {
                    return;
                }
                // Any exception from stopping, counting or starting activities is printed and
                // swallowed, leaving the user on the current screen.
                try {
                    activity.stopVpn();
                    String cityValue = activity.cityText.getText().toString().trim();
                    // Count retries per server; after three the user is sent to the server list
                    AppSettings.prefs.setInt(cityValue, AppSettings.prefs.getInt(cityValue) + 1);
                    // Trace: the first two clicks raise the count to 1 and then 2, and each
                    // retries with a permission request. The third click makes 3, which exceeds 2,
                    // so the count resets to 0 and the server list opens.
                    if (AppSettings.prefs.prefs.getInt(cityValue, 0) > 2) {
                        AppSettings.prefs.setInt(cityValue, 0);
                        Intent intent = new Intent(activity, ServerAcitvity.class);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                        Toast.makeText(activity, "Please Select Another Server", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(activity, "Connecting to another Server....", Toast.LENGTH_LONG).show();
                        activity.requestVpnPermission();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            case 1:
                activity.onConnectClick();
                return;
            default:
                activity.startActivity(new Intent(activity, ServerAcitvity.class));
                activity.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                return;
        }
    }
}
