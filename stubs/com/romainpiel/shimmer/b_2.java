// Stand-in for the Shimmer library's Shimmer: a repeating fade stands in for the gradient sweep.
package com.romainpiel.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class b_2 {
    public ObjectAnimator a;

    public void b(ShimmerTextView view) {
        a = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.5f);
        a.setDuration(1000);
        a.setRepeatCount(ValueAnimator.INFINITE);
        a.setRepeatMode(ValueAnimator.REVERSE);
        view.e.shimmering = true;
        a.start();
    }
}
