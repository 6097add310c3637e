/*
 * Draws the image clipped to the view's bounds with the top-left corner cut off on a diagonal;
 * each onDraw rebuilds the outline and clips the canvas to it before the image is drawn.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

class CuttedCornerImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {
    var path: Path = Path()

    /**
     * Length of the cut along both edges, in canvas pixels: with 60 the diagonal runs from (0, 60)
     * to (60, 0).
     */
    var cornerSize = 60f

    var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        // start from an empty path so contours do not pile up on every redraw
        path.reset()
        path.moveTo(canvas.width.toFloat(), 0F)
        path.lineTo(canvas.width.toFloat(), canvas.height.toFloat())
        path.lineTo(0F, canvas.height.toFloat())
        path.lineTo(0F, cornerSize)
        path.lineTo(cornerSize, 0F)
        path.lineTo(canvas.width.toFloat(), 0F)

        // The clip must come before super.onDraw, or the corner would be drawn too.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
