/*
 * Click listener that ignores every click, shared through the single INSTANCE.
 */
package app.contact.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    public final void onClick(View view) {
    }
}
