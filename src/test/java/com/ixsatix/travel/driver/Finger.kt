package com.ixsatix.travel.driver

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A finger on the phone's screen, for the driver and the tests: touches go to the window's root view
 * at a spot on the screen, so the topmost view there that takes the touch gets it, as Android
 * dispatches them (a view drawn under another, or scrolled out of sight, is not reached).
 */
object Finger {

    /** Taps the middle of the view's shown part; returns the view that took the touch (null when none did). */
    @JvmStatic
    fun tap(view: View): View? {
        val at = spot(view)
        val root = view.rootView
        val down = SystemClock.uptimeMillis()
        val took = send(root, MotionEvent.ACTION_DOWN, down, at[0], at[1])
        val target = if (took) touched(root) else null
        tookEnabled = target?.isEnabled == true
        pass(50)
        send(root, MotionEvent.ACTION_UP, down, at[0], at[1])
        pass(0)
        return target
    }

    /** Whether the view that took the last tap was enabled when the finger came down. */
    @JvmStatic
    var tookEnabled = false
        private set

    /** Drags from the middle of the view's shown part by (dx, dy) pixels; [hold] rests at the end, so nothing flings. */
    @JvmStatic
    fun swipe(view: View, dx: Float, dy: Float, hold: Boolean = false) {
        val at = spot(view)
        val root = view.rootView
        val down = SystemClock.uptimeMillis()
        send(root, MotionEvent.ACTION_DOWN, down, at[0], at[1])
        for (i in 1..10) {
            pass(20)
            send(root, MotionEvent.ACTION_MOVE, down, at[0] + dx * i / 10, at[1] + dy * i / 10)
        }
        if (hold) repeat(3) { pass(50); send(root, MotionEvent.ACTION_MOVE, down, at[0] + dx, at[1] + dy) }
        pass(20)
        send(root, MotionEvent.ACTION_UP, down, at[0] + dx, at[1] + dy)
        pass(0)
    }

    /** Scrolls the list or page by about two thirds of its shown height (down: to what lies below). */
    @JvmStatic
    fun scroll(view: View, down: Boolean) {
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        swipe(view, 0f, (if (down) -0.6f else 0.6f) * r.height(), hold = true)
    }

    /**
     * Drags the lists and pages around the view, as a user does, until its middle is on the screen
     * (for tests; the driver's user scrolls with the scroll command).
     */
    @JvmStatic
    fun scrollTo(view: View) {
        repeat(20) {
            pass(0)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2
            val y = at[1] + view.height / 2
            val r = Rect()
            if (view.getGlobalVisibleRect(r) && r.contains(x, y)) return
            var p = view.parent
            while (p is View) {
                val box = Rect()
                if (p.getGlobalVisibleRect(box)) {
                    val moved = when {
                        y >= box.bottom && p.canScrollVertically(1) -> { scroll(p, true); true }
                        y < box.top && p.canScrollVertically(-1) -> { scroll(p, false); true }
                        x >= box.right && p.canScrollHorizontally(1) -> { swipe(p, -0.6f * box.width(), 0f, true); true }
                        x < box.left && p.canScrollHorizontally(-1) -> { swipe(p, 0.6f * box.width(), 0f, true); true }
                        else -> false
                    }
                    if (moved) { pass(500); return@repeat }
                }
                p = (p as View).getParent()
            }
            return
        }
    }

    /** The middle of the view's shown part, in its window. */
    private fun spot(view: View): FloatArray {
        pass(0) // the screen is laid out before the finger comes
        val r = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(r) || r.isEmpty) {
            throw IllegalArgumentException("${describe(view)} is not on the screen (scroll to it)")
        }
        return floatArrayOf(r.exactCenterX(), r.exactCenterY())
    }

    private fun send(root: View, action: Int, downTime: Long, x: Float, y: Float): Boolean {
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        event.source = android.view.InputDevice.SOURCE_TOUCHSCREEN
        try { return root.dispatchTouchEvent(event) } finally { event.recycle() }
    }

    /** Lets the main looper's clock move on (the time a finger takes). */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private val firstTouchTarget = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }

    /** Follows the touch targets that the views recorded for the touch that is down. */
    private fun touched(root: View): View {
        var v = root
        while (v is ViewGroup) {
            val target = firstTouchTarget.get(v) ?: break
            v = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return v
    }

    @JvmStatic
    fun describe(v: View): String {
        val id = if (v.id != View.NO_ID && v.id ushr 24 != 0) runCatching { "#" + v.resources.getResourceEntryName(v.id) + " " }.getOrDefault("") else ""
        val text = (v as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        return id + v.javaClass.simpleName + text
    }
}
