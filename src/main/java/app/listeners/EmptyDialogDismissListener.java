/*
 * Shared dismiss listener with an empty body, for callers that need a listener object but take no
 * action on dismissal.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyDialogDismissListener implements DialogInterface.OnDismissListener {
    public static final EmptyDialogDismissListener INSTANCE = new EmptyDialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
