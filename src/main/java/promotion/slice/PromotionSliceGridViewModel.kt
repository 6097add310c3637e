/*
 * Grid slice holding nested child slices together with a column count.
 */
package promotion.slice

data class PromotionSliceGrid(
    val columns: Int,
    val slices: List<PromotionSlice>,
) : PromotionSlice {

    override val type get() = SliceType.Grid
}
