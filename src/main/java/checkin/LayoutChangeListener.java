/*
 * Keeps the check-in header in step with the expandable layout each time that layout is laid out
 * again. When the layout's e flag is set, it shows the up arrow, turns the header translucent
 * black and hides the copied-value banner. Otherwise it shows the down arrow and, once
 * CheckInOnlineFragment has recorded a copy, turns the header solid black and shows the banner.
 */
package checkin;

import android.view.View;
import android.widget.ImageView;

import com.andexert.expandablelayout.library.ExpandableLayout;
import com.ixsatix.mcdonalds.travel.R;

import app.icons2.ColorUtils;

public class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * Supplies the activity used to resolve colors and the linkCopied flag.
     */
    public final CheckInOnlineFragment fragment;

    public final ExpandableLayout layout;
    public final ImageView arrowDown;
    public final ImageView arrowUp;
    public final View headerLayout;

    public LayoutChangeListener(CheckInOnlineFragment fragment, ExpandableLayout layout, ImageView arrowDown, ImageView arrowUp, View headerLayout) {
        this.fragment = fragment;
        this.layout = layout;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.headerLayout = headerLayout;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The bounds passed in are ignored. Only the e flag and linkCopied decide the outcome, so
        // repeated passes in the same state produce the same views.
        if (layout.e) {
            arrowDown.setVisibility(View.GONE);
            arrowUp.setVisibility(View.VISIBLE);

            int headerBg = ColorUtils.getResolvedColor(fragment.activity, R.color.black_transparent);
            View viewById = headerLayout.findViewById(R.id.superContainer);
            viewById.setBackgroundColor(headerBg);

            headerLayout.findViewById(R.id.showCopiedTextContainer).setVisibility(View.GONE);
        } else {
            arrowDown.setVisibility(View.VISIBLE);
            arrowUp.setVisibility(View.GONE);
            // Before any copy, this branch changes only the arrows and leaves the header color and
            // banner as they were.
            if (fragment.linkCopied) {
                int headerBgNew = ColorUtils.getResolvedColor(fragment.activity, R.color.black);
                View viewById1 = headerLayout.findViewById(R.id.superContainer);
                viewById1.setBackgroundColor(headerBgNew);
                headerLayout.findViewById(R.id.showCopiedTextContainer).setVisibility(View.VISIBLE);
            }
        }
    }
}
