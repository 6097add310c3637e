package promotion.slice

import androidx.annotation.DrawableRes

/**
 * A local asset image header to be displayed, given a resource file integer.
 */
data class PromotionSliceLocalImageHeader constructor(@DrawableRes val image: Int) : PromotionSlice {
    /**
     * Uses its own LocalImageHeader type, distinct from the URL-based Header slice.
     */
    override val type: SliceType
        get() = SliceType.LocalImageHeader
}
