/*
 * Gives a constraint layout a rounded, shadowed drawable built by RoundedBackground, with all four
 * corners rounded and the shadow on the bottom side only. The init sets a white background.
 * setBackgroundColor builds a new drawable in the requested color, so the corners and shadow
 * survive a color change.
 */
package com.ixsatix.travel.mobileui.views.pillBar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.RoundedBackground
import com.ixsatix.mcdonalds.travel.R

/**
 * A constraint layout that provides its own rounded background with an elevation on the bottom
 * side.
 */
class PillBarLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

	// region init

	init {
		// cornerRadius and sideElevations are getters without backing fields, so they can be read
		// here even though they are declared below; turning them into initialized vals would leave
		// them unset at this point.
		background = createBackground(context.getColor(R.color.white), cornerRadius, sideElevations)
	}

	// endregion

	// region styling

	private val cornerRadius: RoundedBackground.CornerRadius
		get() = RoundedBackground.CornerRadius(
			R.dimen.pillBarCornerRadius,
			topLeft = true,
			topRight = true,
			bottomLeft = true,
			bottomRight = true
		)

	/**
	 * Only bottom is true, so the shadow is drawn under the bar and not on its other sides.
	 */
	private val sideElevations: RoundedBackground.Elevation
		get() = RoundedBackground.Elevation(
			R.dimen.pillBarElevation,
			left = false,
			top = false,
			right = false,
			bottom = true
		)

	fun createBackground(
		@ColorInt color: Int,
		cornerRadius: RoundedBackground.CornerRadius,
		sideElevations: RoundedBackground.Elevation
	): Drawable = RoundedBackground.createShadowedBackground(
		this,
		color,
		cornerRadius,
		R.color.black_75_transparent,
		sideElevations,
		17,
		R.dimen.pillBarShadowBlurRadius
	)

	/**
	 * Without this override a color change would replace the shaped drawable with a plain one;
	 * rebuilding keeps the rounded corners and the bottom shadow.
	 */
	override fun setBackgroundColor(@ColorInt color: Int) {
		background = createBackground(color, cornerRadius, sideElevations)
	}

	// endregion
}
