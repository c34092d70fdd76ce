/*
 * Shared button listener with an empty body, for dialog buttons whose only effect is that the
 * dialog dismisses itself.
 */
package app.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
