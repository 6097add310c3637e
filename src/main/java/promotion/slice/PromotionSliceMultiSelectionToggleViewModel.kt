/*
 * Toggle slice holding pages, each with icon and title resources, nested slices, an optional id
 * and analytics events.
 */
package promotion.slice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.timeline7.UiEvent
import java.io.Serializable

data class PromotionSliceMultiSelectionToggle(
    val pages: List<Page>
) : PromotionSlice {

    /**
     * isSelected is the only mutable field, and it is part of equals and hashCode.
     */
    data class Page(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        var isSelected: Boolean,
        val elements: List<PromotionSlice>,
        val optionalId: Serializable?,
        val analyticsViewEvent: UiEvent?,
        val analyticsTapEvent: UiEvent?
    )

    override val type: SliceType
        get() = SliceType.MultiSelectionToggle
}
