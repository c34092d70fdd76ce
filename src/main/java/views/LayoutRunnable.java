/*
 * Wraps one SkeletonRelativeLayout, fixed at construction, in a Runnable whose run() calls that
 * layout's b() each time it executes.
 */
package views;

import aglibs.loading.skeleton.layout.SkeletonRelativeLayout;

/**
 * Starts the skeleton's loading look.
 */
public final class LayoutRunnable implements Runnable {
    public final SkeletonRelativeLayout layout;

    public LayoutRunnable(SkeletonRelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.b();
    }
}
