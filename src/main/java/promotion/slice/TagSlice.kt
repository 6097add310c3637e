/*
 * Tag slice pairing a text with a color, typed as Tag.
 */
package promotion.slice

data class TagSlice(
    val text: String,
    val color: Int
) : PromotionSlice {
    override val type: SliceType get() = SliceType.Tag
}
