/*
 * Tab bar slice whose pages each hold a title, nested slices and optional analytics events.
 * selectedPage indexes pages and defaults to the first.
 */
package promotion.slice

import androidx.annotation.ColorInt
import app.timeline7.UiEvent

data class TabBarSlice(
    @ColorInt val tintColor: Int,
    val pages: List<Page>,
    val selectedPage: Int = 0
) : PromotionSlice {
    override val type: SliceType get() = SliceType.TabBar

    data class Page(
        val title: String,
        val elements: List<PromotionSlice>,
        val analyticsViewEvent: UiEvent?,
        val analyticsTapEvent: UiEvent?,
    )
}
