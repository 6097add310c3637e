/*
 * Gives contact cards a white, rounded, shadowed background, built once in init from dimension
 * resources for corner radius, elevation and shadow blur, with a translucent black shadow colour.
 * Subclasses such as ContactCardView inherit it.
 */
package com.ixsatix.travel.mobileui.contact.multi

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.icons.RoundedBackground as BackgroundFactory
import com.ixsatix.mcdonalds.travel.R

open class ContactLogoLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The two-argument form, used when inflating from XML, passes 0 as the style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val cornerRadius = BackgroundFactory.CornerRadius(R.dimen.contactLogoCornerRadius, true, true, true, true)
        val elevation = BackgroundFactory.Elevation(R.dimen.contactLogoElevation, true, true, true, true)
        val shadowColorRes = R.color.black_75_transparent
        background = BackgroundFactory.createShadowedBackground(
            this,
            context.getColor(R.color.white),
            cornerRadius,
            shadowColorRes,
            elevation,
            17,
            R.dimen.contactLogoShadowBlurRadius
        )
    }
}
