/*
 * Button slice with a title, an integer color and a deeplink.
 */
package promotion.slice

data class PromotionSliceButton(
    val title: String,
    val color: Int,
    val deeplink : String
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Button
}
