/*
 * Icon slice whose only data is a nullable image URL.
 */
package promotion.slice

data class PromotionSliceIcon(
    val imageUrl: String?
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Icon
}
