package com.ixsatix.travel.mobileui.snooze

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max

/**
 * Row whose front view (the last child) is dragged to the right to reveal the view behind it (the
 * first child). The row opens as far as the width of the view behind. Released past a quarter of
 * that width, or flung to the right, it settles open; otherwise it settles closed.
 */
class SnoozeSwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /**
     * onSlide gets the slide offset, from 0 (closed) to 1 (fully open), and the current STATE_ value.
     */
    interface SwipeListener {
        fun onClosed(view: SnoozeSwipeRevealLayout?)
        fun onOpened(view: SnoozeSwipeRevealLayout?)
        fun onSlide(view: SnoozeSwipeRevealLayout?, slideOffset: Float, state: Int)
    }

    companion object {
        const val STATE_CLOSE = 0
        const val STATE_CLOSING = 1
        const val STATE_OPEN = 2
        const val STATE_OPENING = 3
        const val STATE_DRAGGING = 4

        // Share of the open width past which a released row opens.
        private const val OPEN_THRESHOLD = 0.25f
    }

    private var swipeListener: SwipeListener? = null

    private var state = STATE_CLOSE

    // How far the front view is moved from its closed position, kept across layout passes.
    private var offset = 0

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())

    private val mainView: View?
        get() = if (childCount < 2) null else getChildAt(childCount - 1)

    private val openWidth: Int
        get() = if (childCount < 2) 0 else getChildAt(0).width

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    fun open(animation: Boolean) = moveTo(openWidth, animation)

    fun close(animation: Boolean) = moveTo(0, animation)

    private fun moveTo(target: Int, animation: Boolean) {
        val main = mainView ?: return
        if (animation) {
            state = if (target > offset) STATE_OPENING else STATE_CLOSING
            if (dragHelper.smoothSlideViewTo(main, paddingLeft + target, main.top)) {
                ViewCompat.postInvalidateOnAnimation(this)
            } else {
                onSettled()
            }
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(target - offset)
            offset = target
            onSettled()
        }
    }

    // Sets the resting state from the offset and tells the listener once the row has come to rest.
    private fun onSettled() {
        val newState = if (offset <= 0) STATE_CLOSE else STATE_OPEN
        state = newState
        if (newState == STATE_OPEN) swipeListener?.onOpened(this) else swipeListener?.onClosed(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        var maxHeight = 0
        for (i in 0 until childCount) {
            maxHeight = max(maxHeight, getChildAt(i).measuredHeight)
        }
        val width = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        val height = View.resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)

        // Children asking for the parent's height get the row's height.
        val childHeight = height - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.layoutParams.height == LayoutParams.MATCH_PARENT) {
                child.measure(
                    getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight, child.layoutParams.width),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val left = paddingLeft + if (child === mainView) offset else 0
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child === mainView

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            // Keeps the list from scrolling while the row is dragged.
            parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun getViewHorizontalDragRange(child: View): Int = openWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(paddingLeft, paddingLeft + openWidth)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val opens = xvel > dragHelper.minVelocity ||
                (xvel >= 0 && offset > openWidth * OPEN_THRESHOLD)
            state = if (opens) STATE_OPENING else STATE_CLOSING
            // a row dragged all the way open settles without moving: the listener hears the release's state here
            swipeListener?.onSlide(this@SnoozeSwipeRevealLayout, if (openWidth == 0) 0f else offset.toFloat() / openWidth, state)
            dragHelper.settleCapturedViewAt(paddingLeft + if (opens) openWidth else 0, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SnoozeSwipeRevealLayout)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            offset = left - paddingLeft
            val width = openWidth
            swipeListener?.onSlide(this@SnoozeSwipeRevealLayout, if (width == 0) 0f else offset.toFloat() / width, state)
        }

        override fun onViewDragStateChanged(dragState: Int) {
            when (dragState) {
                ViewDragHelper.STATE_DRAGGING -> state = STATE_DRAGGING
                ViewDragHelper.STATE_IDLE -> onSettled()
            }
        }
    }
}
