// Stand-in for the Shimmer library's animation setup callback.
package com.romainpiel.shimmer;

public class a_2 {
    private final Runnable start;

    public a_2(b_2 shimmer, Runnable start) {
        this.start = start;
    }

    public void a(ShimmerTextView view) {
        start.run();
    }
}
