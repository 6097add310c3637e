/*
 * On a link tap in a paragraph row, reports the paragraph's link-tap event, if set, to the
 * holder's analyticsRepo; the tapped URL is not used.
 */
package app.promotion.viewholders

import app.web.links.LinkTouchMethod
import promotion.slice.PromotionSliceParagraph

internal class LinkClickListener(
        private val model: PromotionSliceParagraph,
        private val holder: HtmlTextHolder
) : LinkTouchMethod.LinkClickListener {
    override fun onUrlClick(url: String) {
        model.analyticsLinkTapEvent?.let {
            holder.analyticsRepo.onActionSelected(it)
        }
    }
}
