package promotion.slice

/**
 * Slice that holds a list of slices.
 */
data class VerticalStackSlice(
    val slices: List<PromotionSlice>
) : PromotionSlice {
    /**
     * Nested slices may themselves be stacks, so the tree can nest arbitrarily deep.
     */
    override val type: SliceType get() = SliceType.VerticalStack
}
