/*
 * Header slice with an optional image URL, image text and label color.
 */
package promotion.slice

data class PromotionSliceHeader(
    val imageUrl: String?,
    val imageText: String?,
    val labelColor: Int?,
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Header
}
