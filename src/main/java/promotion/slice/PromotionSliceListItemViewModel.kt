/*
 * List item slice tagged PromotionList, with two texts, an optional image and link, and a
 * bottom-separator flag.
 */
package promotion.slice

data class PromotionSliceListItem(
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val deepLink: String?,
    val showBottomSeparator: Boolean,
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.PromotionList
}
