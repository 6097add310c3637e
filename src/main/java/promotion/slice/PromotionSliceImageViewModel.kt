/*
 * Image slice with a required URL, an optional alignment from three values and an optional width
 * percentage.
 */
package promotion.slice

data class PromotionSliceImage constructor(
    val imageUrl: String,
    val alignment: ImageAlignment?,
    val widthPercentage: Int?
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Image

    enum class ImageAlignment {
        Center, Left, Right
    }
}
