package execution;

import com.google.android.gms.internal.ads.p2_2;

import logging.AdLogger;

/**
 * Runs work for an ad component; a RuntimeException is logged rather than thrown on.
 */
public class GuardedRunnable implements Runnable {
    public final p2_2 owner;
    public final Runnable work;

    public GuardedRunnable(p2_2 owner, Runnable work) {
        this.owner = owner;
        this.work = work;
    }

    @Override
    public void run() {
        try {
            work.run();
        } catch (RuntimeException e) {
            AdLogger.error("Background task failed", e);
        }
    }
}
