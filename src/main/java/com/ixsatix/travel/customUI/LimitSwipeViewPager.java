/*
 * A ViewPager that can limit swiping to one direction or block it entirely. Both touch entry
 * points send each event through shouldAllowTouch before the default pager handling.
 * shouldAllowTouch records the x of each down event in touchStartX and compares later move events
 * against it. The comparison is decided by allowedSwipeDirection, which callers change through
 * setAllowedSwipeDirection.
 */
package com.ixsatix.travel.customUI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Viewpager that extends upon the default ViewPager and should support limiting the user in swiping in a certain direction.
 */
public class LimitSwipeViewPager extends ViewPager {

    /**
     * Contains the possible directions in which one can swipe in.
     */
    public enum SwipeDirection {
        all, left, right, none;
    }

    /**
     * The values all and none return before any coordinate is read, so touchStartX is only updated
     * while left or right is set.
     */
    public SwipeDirection allowedSwipeDirection = SwipeDirection.all;
    /**
     * The x of the latest ACTION_DOWN, kept between events so that each ACTION_MOVE can measure
     * how far the finger has travelled.
     */
    public float touchStartX;

    public LimitSwipeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Returns false to swallow the event. For example, a down at x=100 and a move to x=140 give a
     * difference of 40; with right set, that move is refused, and with left set it passes. A zero
     * difference passes, and up, cancel and every other action always pass.
     */
    public final boolean shouldAllowTouch(MotionEvent event) {
        if (allowedSwipeDirection == SwipeDirection.all) {
            return true;
        }
        if (allowedSwipeDirection == SwipeDirection.none) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = event.getX();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float touchCurrentX = event.getX();
                float touchXDifference = touchCurrentX - touchStartX;
                if (touchXDifference>0 && allowedSwipeDirection == SwipeDirection.right) {
                    return false;
                }
                if (touchXDifference<0 && allowedSwipeDirection == SwipeDirection.left) {
                    return false;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A refused event returns false without reaching ViewPager, so the pager neither takes the
        // gesture from its children nor starts a drag.
        boolean shouldAllow = shouldAllowTouch(event);
        if (shouldAllow) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean shouldAllow = shouldAllowTouch(event);
        if (shouldAllow) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }


    /**
     * Sets the allowed swipe direction.
     *
     * @param direction The SwipeDirection to be allowed.
     */
    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.allowedSwipeDirection = direction;
    }
}
