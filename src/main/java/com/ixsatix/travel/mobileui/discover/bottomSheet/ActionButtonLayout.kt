/*
 * ConstraintLayout whose background is a white, rounded, shadowed drawable built by
 * RoundedBackground. The corner radius and elevation objects enable all four sides, and every
 * colour change rebuilds the whole drawable from the same dimension resources.
 */
package com.ixsatix.travel.mobileui.discover.bottomSheet

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.RoundedBackground
import app.icons.RoundedBackground.CornerRadius
import app.icons.RoundedBackground.Elevation
import com.ixsatix.mcdonalds.travel.R

/**
 * Custom view for the action button
 */
class ActionButtonLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    init {
        val backgroundColor = context.getColor(R.color.white)

        val radius = getCornerRadius()
        val shadow = getSideElevations()

        background = createBackground(backgroundColor, radius, shadow)
    }

    private fun getCornerRadius() = CornerRadius(
        R.dimen.discoverBottomSheetActionButtonCornerRadius,
        true, true, true, true
    )

    private fun getSideElevations() = Elevation(
        R.dimen.discoverBottomSheetActionButtonElevation,
        true, true, true, true
    )

    /**
     * Shadow colour, bottom gravity and blur radius are fixed here; only the fill colour, radius
     * and elevations vary between callers.
     */
    fun createBackground(@ColorInt backgroundColor: Int, radius: CornerRadius, elevations: Elevation): Drawable {
        return RoundedBackground.createShadowedBackground(
            this, backgroundColor, radius,
            R.color.black_75_transparent, elevations,
            Gravity.BOTTOM,
            R.dimen.discoverBottomSheetActionButtonShadowBlurRadius
        )
    }

    /**
     * Overridden so a new colour replaces the drawable with a fresh shadowed one instead of a flat
     * colour, which keeps the corners and shadow.
     */
    override fun setBackgroundColor(@ColorInt backgroundColor: Int) {
        background = createBackground(backgroundColor, getCornerRadius(), getSideElevations())
    }
}
