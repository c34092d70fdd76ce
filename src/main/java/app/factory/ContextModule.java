/*
 * Provider that returns the one context it was given when built. getContext and provide return the
 * same reference, and null is passed through unchecked.
 */
package app.factory;

import android.content.Context;

public final class ContextModule implements InstanceProvider<Context> {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Context provide() {
        return context;
    }
}
