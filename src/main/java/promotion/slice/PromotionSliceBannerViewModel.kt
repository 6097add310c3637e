/*
 * Banner slice holding a title, a subtitle, and an optional image URL and deep link.
 */
package promotion.slice

data class PromotionSliceBanner(
    val title: String,
    val subtitle: String,
    val imageUrl: String?,
    val deepLink: String?
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Banner

}
