/*
 * Runnable that clears layout.d, which is the same single step as the delayed runnable posted in
 * ExpandClickListener.
 */
package app.expandable;

import com.andexert.expandablelayout.library.ExpandableLayout;

public class ResetClickedRunnable implements Runnable {

    public final ExpandableLayout layout;

    public ResetClickedRunnable(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.d = false;
    }
}
