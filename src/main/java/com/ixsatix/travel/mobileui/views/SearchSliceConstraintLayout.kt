/*
 * Gives this ConstraintLayout a white background with all four corners rounded and a shadow, built
 * once in the constructor by RoundedBackground.createShadowedBackground. It matches the time-slice
 * layout except that every corner and every elevation flag is on and the shadow is centered, with
 * sizes taken from the searchTimelineSlice dimension resources.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.RoundedBackground
import com.ixsatix.mcdonalds.travel.R

class SearchSliceConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    init {
        val cornerRadius = RoundedBackground.CornerRadius(
            R.dimen.searchTimelineSliceCornerRadius,
            topLeft = true,
            topRight = true,
            bottomLeft = true,
            bottomRight = true
        )

        // All four flags are true, unlike the time-slice layout, where only the second is set.
        val elevation = RoundedBackground.Elevation(
            R.dimen.searchTimelineSliceElevation,
            true,
            true,
            true,
            true
        )

        val backgroundColor = context.getColor(R.color.white)
        // default shadow color
        val shadowColorRes = R.color.black_75_transparent
        val background = RoundedBackground.createShadowedBackground(
            view = this,
            backgroundColor = backgroundColor,
            cornerRadius = cornerRadius,
            shadowColorRes = shadowColorRes,
            elevation = elevation,
            gravity = Gravity.CENTER,
            shadowRadiusRes = R.dimen.searchTimelineSliceShadowBlurRadius
        )
        this.background = background
    }
}
