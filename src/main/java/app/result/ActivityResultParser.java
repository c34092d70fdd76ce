package app.result;

import android.content.Intent;

/**
 * A {@link ResultContract} that wraps the result code and data in an {@link h.b_2}.
 */
public final class ActivityResultParser extends ResultContract {

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        // Never returns null; the intent is passed on even when it is null.
        return new h.b_2(resultCode, intent);
    }
}
