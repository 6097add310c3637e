/*
 * Title slice pairing a text with its size, typed as Title.
 */
package promotion.slice

data class TitleSlice(
    val text: String,
    val textSize: Float
) : PromotionSlice {
    override val type: SliceType get() = SliceType.Title
}
