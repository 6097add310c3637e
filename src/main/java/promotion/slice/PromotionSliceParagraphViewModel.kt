/*
 * Paragraph slice of text whose color, font size, alignment and link-tap analytics event all
 * default to null.
 */
package promotion.slice

import app.timeline7.UiEvent

data class PromotionSliceParagraph(
    val text: String,
    val textColor: Int? = null,
    val fontSize: Int? = null,
    val alignment: Int? = null,
    val analyticsLinkTapEvent: UiEvent? = null
) : PromotionSlice {

    override val type: SliceType
        get() = SliceType.Paragraph
}
