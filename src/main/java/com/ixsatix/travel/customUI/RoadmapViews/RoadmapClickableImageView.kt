/*
 * Gives an ImageView pressed-state feedback by lowering its opacity while a touch is down and
 * restoring it when the touch ends or is cancelled.
 */
package com.ixsatix.travel.customUI.RoadmapViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

class RoadmapClickableImageView(
    context: Context,
    attrs: AttributeSet
) : ImageView(context, attrs) {
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    
    // Dims the image while it is pressed
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var returnValue = super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true on ACTION_DOWN claims the gesture, so the later UP or CANCEL
                // reaches this view and restores the alpha.
                returnValue = true
                alpha = 0.3f
                invalidate()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                returnValue = false
                alpha = 1.0f
                invalidate()
            }
        }
        // Other actions, such as MOVE, keep the superclass result.
        return returnValue
    }
}
