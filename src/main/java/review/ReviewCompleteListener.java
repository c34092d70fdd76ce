package review;

import app.listeners.NoOpErrorListener;

import c6.b_2;

import de.mirimex.pro.activity.VpnConnectedActivity;

import f6.a_2;
import f6.k_2;

/**
 * A review info that arrived launches the review flow; a failed request ends here.
 */
public final class ReviewCompleteListener implements a_2 {
    public final VpnConnectedActivity activity;

    public ReviewCompleteListener(VpnConnectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(k_2 task) {
        // Nothing happens when the task failed. On success the result is cast to b_2, and launch
        // errors go to NoOpErrorListener.
        if (task.exception == null) {
            activity.reviewManager.a(activity, (b_2) task.result).a(NoOpErrorListener.INSTANCE);
        }
    }
}
