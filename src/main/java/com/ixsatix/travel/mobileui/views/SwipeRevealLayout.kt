package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import kotlin.math.max
import kotlin.math.min

/**
 * A row with two children: the first is the secondary view (the actions), laid out at the right
 * edge behind the second, the main view. Dragging the main view to the left reveals the secondary
 * view; on release it settles open or closed. States: 0 closed, 1 closing, 2 open, 3 opening,
 * 4 dragging.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /** Told every time the state changes, unless the change follows an abort. */
    interface StateChangeListener {
        fun onSwipeStateChanged(state: Int)
    }

    /** Told when the main view settles closed or open, and of every move in between. */
    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout)
        fun onOpened(view: SwipeRevealLayout)
        fun onSlide(view: SwipeRevealLayout, slideOffset: Float)
    }

    /** Number of layout passes so far; below 2 the children may not have their final size yet. */
    var layoutCount = 0
        private set

    /** Set before aborting a drag, so the abort reports no state change. */
    var aborted = false

    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())

    private var state = STATE_CLOSE
    private var openWhenLaidOut = false
    private var lockDrag = false
    private var stateChangeListener: StateChangeListener? = null
    private var swipeListener: SwipeListener? = null

    private val mainView: View? get() = if (childCount > 1) getChildAt(1) else null
    private val secondaryView: View? get() = if (childCount > 0) getChildAt(0) else null
    private val revealWidth: Int get() = secondaryView?.measuredWidth ?: 0

    fun setDragStateChangeListener(listener: StateChangeListener?) {
        stateChangeListener = listener
    }

    fun setSwipeListener(listener: SwipeListener?) {
        swipeListener = listener
    }

    /** While locked, the row can be neither dragged nor opened by touch. */
    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    /** Opens the row, sliding when [animation] is set; before the first layout it opens there. */
    fun open(animation: Boolean) {
        openWhenLaidOut = true
        aborted = false
        moveTo(-revealWidth, animation, STATE_OPENING, STATE_OPEN)
    }

    /** Closes the row, sliding when [animation] is set. */
    fun close(animation: Boolean) {
        openWhenLaidOut = false
        aborted = false
        moveTo(0, animation, STATE_CLOSING, STATE_CLOSE)
    }

    private fun moveTo(left: Int, animation: Boolean, movingState: Int, endState: Int) {
        val main = mainView ?: return
        if (animation && layoutCount > 0) {
            setState(movingState)
            dragHelper.smoothSlideViewTo(main, left, main.top)
            postInvalidateOnAnimation()
        } else {
            // Moved first, so a slide that the abort ends reports idle at this end, not the other.
            main.offsetLeftAndRight(left - main.left)
            dragHelper.abort()
            setState(endState)
            invalidate()
        }
    }

    private fun setState(newState: Int) {
        if (state != newState) {
            state = newState
            if (!aborted) stateChangeListener?.onSwipeStateChanged(newState)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = max(width, child.measuredWidth)
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        secondaryView?.let { it.layout(width - it.measuredWidth, 0, width, height) }
        mainView?.let {
            val left = if (openWhenLaidOut) -revealWidth else 0
            it.layout(left, 0, left + width, height)
        }
        layoutCount++
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (lockDrag) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            aborted = false
            return !lockDrag && child === mainView
        }

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            min(0, max(-revealWidth, left))

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A fling decides by its direction, a slow release by the half-way point.
            val open = when {
                xvel < -FLING_VELOCITY -> true
                xvel > FLING_VELOCITY -> false
                else -> releasedChild.left < -revealWidth / 2
            }
            openWhenLaidOut = open
            setState(if (open) STATE_OPENING else STATE_CLOSING)
            dragHelper.settleCapturedViewAt(if (open) -revealWidth else 0, releasedChild.top)
            postInvalidateOnAnimation()
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            val width = revealWidth
            if (width > 0) swipeListener?.onSlide(this@SwipeRevealLayout, -left.toFloat() / width)
            invalidate()
        }

        override fun onViewDragStateChanged(dragState: Int) {
            when (dragState) {
                ViewDragHelper.STATE_DRAGGING -> setState(STATE_DRAGGING)
                ViewDragHelper.STATE_IDLE -> {
                    val main = mainView ?: return
                    if (main.left == 0) {
                        openWhenLaidOut = false
                        setState(STATE_CLOSE)
                        swipeListener?.onClosed(this@SwipeRevealLayout)
                    } else {
                        openWhenLaidOut = true
                        setState(STATE_OPEN)
                        swipeListener?.onOpened(this@SwipeRevealLayout)
                    }
                }
            }
        }
    }

    companion object {
        const val STATE_CLOSE = 0
        const val STATE_CLOSING = 1
        const val STATE_OPEN = 2
        const val STATE_OPENING = 3
        const val STATE_DRAGGING = 4

        private const val FLING_VELOCITY = 300f
    }
}
