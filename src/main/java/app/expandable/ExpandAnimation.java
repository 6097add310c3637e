/*
 * Grows a view's height from zero toward a fixed target over the animation's run, then returns
 * sizing to WRAP_CONTENT on the last frame. ExpandClickListener builds it with the content's
 * measured height and starts it on that content.
 */
package app.expandable;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.andexert.expandablelayout.library.ExpandableLayout;

public class ExpandAnimation extends Animation {

    public final ExpandableLayout layout;
    public final View view;
    public final int targetHeight;

    public ExpandAnimation(ExpandableLayout layout, View view, int targetHeight) {
        this.layout = layout;
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        int newHeight;
        // Only the exact final frame switches to WRAP_CONTENT and sets layout.e. Every other frame
        // takes a truncated linear share of the target: a target of 300 at time 0.5 gives 150.
        if (interpolatedTime == 1) {
            newHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            layout.e = true;
        } else {
            newHeight = (int) (targetHeight * interpolatedTime);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = newHeight;
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the animation framework that this animation changes the view's
        // bounds.
        return true;
    }
}
