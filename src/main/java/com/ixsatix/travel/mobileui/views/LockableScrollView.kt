/*
 * A ScrollView whose scrolling can be switched off through the scrollable flag, set from an XML
 * attribute or from code. When the flag is false it never intercepts touches from its children and
 * turns down the ACTION_DOWN that would start its own drag.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import app.logging.Logger2
import app.util.MiscUtils

class LockableScrollView(context: Context, attributeSet: AttributeSet?) : ScrollView(context, attributeSet, 0) {

    var scrollable = true

    init {
        val array = context.obtainStyledAttributes(attributeSet, MiscUtils.scrollableAttrs)

        try {
            // Index 0 of MiscUtils.scrollableAttrs; a missing attribute or a failed read leaves
            // the flag true.
            this.scrollable = array.getBoolean(0, true)
        } catch (e: Exception) {
            Logger2.error(e)
        } finally {
            array.recycle()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return when (ev?.action) {
            // Other actions still go to super, so a gesture already under way when the flag
            // changes can finish.
            MotionEvent.ACTION_DOWN -> scrollable && super.onTouchEvent(ev)
            else                    -> super.onTouchEvent(ev)
        }
    }
}
