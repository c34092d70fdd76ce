/*
 * Runnable that keeps a shimmer object and a text view, and when run passes the view to the
 * shimmer's b method. Building it does nothing else.
 */
package anim;

import com.romainpiel.shimmer.ShimmerTextView;
import com.romainpiel.shimmer.b_2;

/**
 * Starts the shimmer on the view.
 */
public final class ShimmerSetupCallback implements Runnable {
    public final b_2 shimmer;
    public final ShimmerTextView view;

    public ShimmerSetupCallback(b_2 shimmer, ShimmerTextView view) {
        this.shimmer = shimmer;
        this.view = view;
    }

    @Override
    public void run() {
        shimmer.b(view);
    }
}
