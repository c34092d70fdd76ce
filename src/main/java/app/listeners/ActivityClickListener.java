/*
 * Handles clicks with behaviour chosen by an action code fixed at construction. Codes 0 to 3 act
 * on a MainActivity. The ServerAcitvity constructor always sets code 4, which falls to the default
 * branch. Each click casts target back to the activity type its constructor stored, so codes 0 to
 * 3 must be paired with a MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import de.mirimex.pro.R;
import de.mirimex.pro.activity.MainActivity;
import de.mirimex.pro.activity.ServerAcitvity;
import de.mirimex.pro.activity.VpnConnectedActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }

    public ActivityClickListener(ServerAcitvity activity) {
        this.action = 4;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((MainActivity) target).stopVpn();
                ((MainActivity) target).reconnectTimer.cancel();
                return;
            case 1:
                MainActivity activity = (MainActivity) target;
                // Calling finish() before startActivity replaces the screen with a fresh
                // MainActivity instead of stacking a second one.
                activity.finish();
                activity.startActivity(new Intent(activity, MainActivity.class));
                return;
            case 2:
                ((MainActivity) target).onConnectClick();
                return;
            case 3:
                ((MainActivity) target).startActivity(new Intent(((MainActivity) target), VpnConnectedActivity.class));
                return;
            default:
                ((ServerAcitvity) target).finish();
                ((ServerAcitvity) target).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        }
    }
}
