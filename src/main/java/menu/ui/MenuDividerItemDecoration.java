/*
 * Draws a drawable divider between RecyclerView items laid out by a LinearLayoutManager,
 * optionally before the first item and after the last. getItemOffsets reserves room before each
 * item (top when vertical, left when horizontal), and onDrawOver paints the divider into that room
 * for each attached child. Orientation starts as VERTICAL; setting it to -1 makes both paths read
 * it from the layout manager on first use.
 */
package menu.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MenuDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded from a resource in the constructor; when null, no space is reserved and nothing is
     * drawn.
     */
    public Drawable divider = null;
    public boolean showFirstDivider = false;
    public boolean showLastDivider = false;

    /**
     * -1 means unknown and is resolved lazily by resolveOrientation, which stores the result so
     * the lookup happens once.
     */
    public int orientation = LinearLayoutManager.VERTICAL;

    /**
     * Resolves the orientation from the layout manager when it is not known yet.
     */
    public final int resolveOrientation(RecyclerView parent) {
        // Any other layout manager, or none at all, fails the instanceof test and throws
        // IllegalStateException.
        if (orientation == -1) {
            if (parent.getLayoutManager() instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
            } else {
                throw new IllegalStateException(
                        "DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }

        return orientation;
    }

    public MenuDividerItemDecoration(Context context, @DrawableRes int dividerId, boolean showFirstDivider, boolean showLastDivider) {
        divider = ContextCompat.getDrawable(context, dividerId);
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (divider == null) {
            return;
        }

        // Views without an adapter position get no offset.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        if ((position == 0) && (!showFirstDivider)) {
            return;
        }

        if (orientation == -1) {
            resolveOrientation(parent);
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            // The divider's own size is the gap: a divider with intrinsic height 2 pushes each
            // item 2 px down. The last item also gets the same room below it for the trailing
            // divider.
            outRect.top = divider.getIntrinsicHeight();
            if (showLastDivider && position == state.getItemCount() - 1) {
                outRect.bottom = outRect.top;
            }
        } else {
            outRect.left = divider.getIntrinsicWidth();
            if (showLastDivider && position == state.getItemCount() - 1) {
                outRect.right = outRect.left;
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (divider == null) {
            super.onDrawOver(canvas, parent, state);
            return;
        }

        // Initialization needed to avoid compiler warning
        int left = 0, right = 0, top = 0, bottom = 0, size;
        // Works on a local copy; when the field is -1, resolveOrientation also caches the result
        // in the field.
        int orientation = this.orientation == -1 ? resolveOrientation(parent) : this.orientation;

        int childCount = parent.getChildCount();
        // For a vertical list the divider spans the padded width, and for a horizontal one the
        // padded height; the remaining two bounds are set per child below.
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
        } else { //horizontal
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Matches getItemOffsets: no divider is drawn before adapter position 0 unless
            // showFirstDivider is set.
            if (!showFirstDivider && parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider sits in the gap just above the child's top margin; for example, top
                // 100, margin 4 and size 2 give bounds 94 to 96.
                top = child.getTop() - params.topMargin - size;
                bottom = top + size;
            } else { //horizontal
                // Horizontally, the divider starts at the left edge of the child's margin and
                // extends size pixels to the right.
                left = child.getLeft() - params.leftMargin;
                right = left + size;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        // draw last divider if necessary.
        if (showLastDivider && childCount > 0) {
            View child = parent.getChildAt(childCount - 1);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (orientation == LinearLayoutManager.VERTICAL) {
                    // Placed just below the child's bottom margin, inside the extra room
                    // getItemOffsets gave the last item.
                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + size;
                } else { //horizontal
                    left = child.getRight() + params.rightMargin;
                    right = left + size;
                }
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }
}
