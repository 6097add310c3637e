/*
 * Radial rating slice with a title, a text, a string value and a color int.
 */
package promotion.slice

import androidx.annotation.ColorInt

data class PromotionSliceRadialRating(
    val title: String,
    val text: String,
    val value: String,
    @ColorInt val color: Int
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.RadialRating
}
