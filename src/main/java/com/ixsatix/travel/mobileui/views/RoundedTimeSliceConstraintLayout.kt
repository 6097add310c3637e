/*
 * Gives this ConstraintLayout a white background with rounded top corners and square bottom
 * corners, plus a shadow, built once in the constructor by
 * RoundedBackground.createShadowedBackground. Corner radius, elevation and shadow blur all come
 * from the trip dimension resources, and the shadow is placed with top gravity.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.RoundedBackground
import com.ixsatix.mcdonalds.travel.R

class RoundedTimeSliceConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        val cornerRadius = RoundedBackground.CornerRadius(
            R.dimen.tripCornerRadius,
            topLeft = true,
            topRight = true,
            bottomLeft = false,
            bottomRight = false
        )

        // Only the second of the four flags is true; what each position means is set by
        // RoundedBackground.Elevation.
        val elevation = RoundedBackground.Elevation(
            R.dimen.tripElevation,
            false,
            true,
            false,
            false
        )

        // The background is passed as a resolved color value, while the shadow color below is
        // passed as a resource ID.
        val backgroundColor = context.getColor(R.color.white)
        // default shadow color
        val shadowColorRes = R.color.black_75_transparent
        val background = RoundedBackground.createShadowedBackground(
            view = this,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
            shadowColorRes = shadowColorRes,
            elevation = elevation,
            gravity = Gravity.TOP,
            shadowRadiusRes = R.dimen.tripShadowBlurRadius
        )
        this.background = background
    }
}
