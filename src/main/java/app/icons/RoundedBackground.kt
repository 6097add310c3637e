/*
 * Builds a rounded-rectangle background with a drop shadow for a view. A ShapeDrawable with a
 * RoundRectShape draws the fill, and its Paint's shadow layer draws the shadow. A one-layer
 * LayerDrawable insets the shape so the shadow has room inside the bounds. CornerRadius chooses
 * which corners are rounded and Elevation which sides get room; the call also switches the given
 * view to a software layer.
 */
package app.icons

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object RoundedBackground {

    /**
     * @param cornerRadius Radius to apply to corners
     * @param shadowRadiusRes Radius of blur for drop shadow
     * @param gravity [Gravity] of the shadow
     *
     * @return [Drawable]
     */
    @JvmStatic
    fun createShadowedBackground(
        view: View,
        @ColorInt backgroundColor: Int,
        cornerRadius: CornerRadius,
        @ColorRes shadowColorRes: Int,
        elevation: Elevation,
        gravity: Int,
        @DimenRes shadowRadiusRes: Int
    ): Drawable {
        val radius = view.context.resources.getDimension(cornerRadius.cornerRadius)
        // getDimension returns pixels. The elevation is truncated to Int and used both for the
        // shadow's vertical offset and for the insets.
        val elevationDP = view.context.resources.getDimension(elevation.elevation).toInt()
        val shadowColor = ContextCompat.getColor(view.context, shadowColorRes)
        val shadowRadius = view.context.resources.getDimension(shadowRadiusRes)

        // Prepare round corner radii
        val outer = FloatArray(8)
        // RoundRectShape takes x and y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so each corner fills two slots.
        outer[0] = if (cornerRadius.topLeft) radius else 0f
        outer[1] = if (cornerRadius.topLeft) radius else 0f
        outer[2] = if (cornerRadius.topRight) radius else 0f
        outer[3] = if (cornerRadius.topRight) radius else 0f
        outer[4] = if (cornerRadius.bottomRight) radius else 0f
        outer[5] = if (cornerRadius.bottomRight) radius else 0f
        outer[6] = if (cornerRadius.bottomLeft) radius else 0f
        outer[7] = if (cornerRadius.bottomLeft) radius else 0f

        // The offset is a third of the elevation in integer division; for example, 10 px gives -3
        // for TOP and 3 for the other values. gravity is tested for equality, so TOP combined with
        // another flag such as START falls into the else case.
        val shadowYOffset = when (gravity) {
            Gravity.TOP ->
                // Shadow over rectangle at the top
                elevationDP * -1 / 3
            Gravity.CENTER ->
                // No shadow offset
                0
            // Shadow over rectangle at the bottom
            else -> elevationDP / 3
        }

        // Create background and shadow
        val shapePaint = ShapeDrawable()
        shapePaint.paint.color = backgroundColor
        shapePaint.paint.setShadowLayer(
            shadowRadius,
            1f,
            shadowYOffset.toFloat(),
            shadowColor
        )
        // On older Android versions hardware acceleration does not draw Paint shadow layers on
        // shapes, so the view is rendered in software with this paint.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapePaint.paint)
        shapePaint.shape = RoundRectShape(outer, null, null)
        return LayerDrawable(arrayOf<Drawable>(shapePaint)).apply {
            // Top and bottom get twice the elevation and left and right get it once, only on sides
            // whose flag is set. For example, 10 px with every flag set gives insets of 10, 20, 10
            // and 20.
            setLayerInset(
                0,
                if (elevation.left) elevationDP else 0,
                if (elevation.top) elevationDP * 2 else 0,
                if (elevation.right) elevationDP else 0,
                if (elevation.bottom) elevationDP * 2 else 0
            )
        }
    }

    /**
     * One radius dimen applies to every corner whose flag is true; the other corners stay square.
     */
    data class CornerRadius(
        @DimenRes val cornerRadius: Int,
        val topLeft: Boolean,
        val topRight: Boolean,
        val bottomRight: Boolean,
        val bottomLeft: Boolean
    )

    /**
     * One elevation dimen sets both the shadow offset and the inset size, and the flags choose
     * which sides are inset.
     */
    data class Elevation(
        @DimenRes val elevation: Int,
        val left: Boolean,
        val top: Boolean,
        val right: Boolean,
        val bottom: Boolean
    )
}
