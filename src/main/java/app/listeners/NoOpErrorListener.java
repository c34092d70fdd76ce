/*
 * Shared a_2 implementation whose e callback ignores its k_2 argument.
 */
package app.listeners;

import f6.a_2;
import f6.k_2;

public final class NoOpErrorListener implements a_2 {
    public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

    @Override
    public final void e(k_2 format) {
    }
}
