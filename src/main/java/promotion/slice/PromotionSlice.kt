/*
 * Common contract for promotion slices; each exposes its SliceType tag.
 */
package promotion.slice

interface PromotionSlice {

    val type: SliceType
}
