/*
 * Clips its children to a rectangle with 6dp rounded corners. onSizeChanged rebuilds the rounded
 * path for each new size, and dispatchDraw clips the canvas to it before the children draw; until
 * the first size change the path is null and nothing is clipped.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

class RoundedCornerLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * 6dp in pixels for this display; at a density of 2 this gives 12 pixels.
     */
    private var cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 6f,
        context.resources.displayMetrics
    )

    private var clipPath: Path? = null

    init {
        // Draws this view in a software layer, so the clip is applied by the software canvas
        // instead of the hardware renderer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    override fun dispatchDraw(canvas: Canvas) {

        clipPath?.let { canvas.clipPath(it) }

        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        clipPath = Path()
        clipPath?.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            cornerRadius, cornerRadius, Path.Direction.CW
        )
    }
}
