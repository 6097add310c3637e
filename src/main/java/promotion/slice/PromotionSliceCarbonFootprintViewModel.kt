/*
 * Carbon footprint slice built from a drawable id, a color-int background and two texts; its text
 * color is optional and defaults to null.
 */
package promotion.slice

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class PromotionSliceCarbonFootprint constructor(
    @DrawableRes val image: Int,
    @ColorInt val backgroundColor: Int,
    val bigText: String,
    val smallText: String,
    @ColorInt val textColor: Int? = null
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.CarbonFootprint
}
