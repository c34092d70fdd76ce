package app.vpnconfig;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import de.mirimex.pro.activity.MainActivity;

/**
 * "Update now": opens the store page of the package, or the link when no store can show it.
 */
public final class UpdateDialogPositiveListener implements DialogInterface.OnClickListener {
    public final String link;
    public final String packageName;
    public final MainActivity activity;

    public UpdateDialogPositiveListener(String link, String packageName, MainActivity activity) {
        this.link = link;
        this.packageName = packageName;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // If nothing can open the link either, the ActivityNotFoundException from this call is
            // not caught and propagates out of onClick.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
