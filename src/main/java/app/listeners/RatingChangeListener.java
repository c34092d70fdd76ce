/*
 * Calls requestReview on every rating-bar change, ignoring both the new rating value and the
 * fromUser flag.
 */
package app.listeners;

import android.widget.RatingBar;

import de.mirimex.pro.activity.VpnConnectedActivity;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final VpnConnectedActivity activity;

    public RatingChangeListener(VpnConnectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        activity.requestReview();
    }
}
