/*
 * Shared, stateless button listener that only dismisses its dialog, whichever button was pressed.
 */
package menu.ui;

import android.content.DialogInterface;


public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
