/*
 * Divider slice with no data; as a plain class, distinct instances compare unequal.
 */
package promotion.slice

class PromotionSliceDivider : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Divider
}
