package app.result;

import android.annotation.SuppressLint;
import android.content.Intent;

/**
 * Turns an activity's result code and data into an output value.
 *
 * @param <I> The input type.
 * @param <O> The output type.
 */
public abstract class ResultContract<I, O> {

    /**
     * @param resultCode the result code returned by the activity.
     * @param intent the result data, may be null.
     * @return the parsed output.
     */
    @SuppressLint("UnknownNullness")
    public abstract O parseResult(int resultCode, Intent intent);
}
