/*
 * Space slice sized by a multiplier, held as a Double.
 */
package promotion.slice

data class PromotionSliceSpace(val multiplier: Double) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Space
}
