/*
 * Click handler that toggles an ExpandableLayout. Visible content goes to layout.a, and hidden
 * content is expanded with ExpandAnimation. After either branch, it sets layout.d and posts a
 * reset of it delayed by layout.k, the same value used as the expand duration.
 */
package app.expandable;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.andexert.expandablelayout.library.ExpandableLayout;

public class ExpandClickListener implements View.OnClickListener {

    public final ExpandableLayout layout;

    public ExpandClickListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // Ignore clicks while an expand or collapse animation is running
        if (!layout.d) {
            if (layout.n.getVisibility() == View.VISIBLE) {
                layout.a(layout.n);
            } else {
                // Measure first so the animation knows the height to grow to. Then pin the height
                // to 0 before making the view visible, so it does not flash at full size before
                // the first frame.
                View content = layout.n;
                content.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int targetHeight = content.getMeasuredHeight();
                content.getLayoutParams().height = 0;
                content.setVisibility(View.VISIBLE);
                Animation animation = new ExpandAnimation(layout, content, targetHeight);
                animation.setDuration(layout.k);
                content.startAnimation(animation);
            }
            // layout.d is set on both branches and cleared by the delayed runnable below. Clicks
            // arriving before that reset skip the whole block.
            layout.d = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    layout.d = false;
                }
            }, layout.k);
        }
    }
}
