// Stand-in for the Shimmer library's ShimmerTextView: a TextView that runs its setup callback once laid out.
package com.romainpiel.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ShimmerTextView extends TextView {
    public final Helper e = new Helper();
    private a_2 setupCallback;

    public ShimmerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Helper {
        public boolean i;
        public boolean shimmering;
    }

    public void setAnimationSetupCallback(a_2 callback) {
        setupCallback = callback;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!e.i) {
            e.i = true;
            if (setupCallback != null) {
                setupCallback.a(this);
            }
        }
    }
}
