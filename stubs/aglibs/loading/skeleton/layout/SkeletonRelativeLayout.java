// Stand-in for the skeleton-loading library's SkeletonRelativeLayout: a RelativeLayout that dims while loading.
package aglibs.loading.skeleton.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SkeletonRelativeLayout extends RelativeLayout {
    public boolean loading;

    public SkeletonRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        loading = true;
        setAlpha(0.5f);
    }

    public void a() {
        loading = false;
        setAlpha(1f);
    }
}
