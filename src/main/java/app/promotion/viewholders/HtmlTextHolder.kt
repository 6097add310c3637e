/*
 * Renders a paragraph slice as HTML in one TextView, applying its optional color, font size and
 * alignment or fixed defaults. Links from HTML anchors and from bare web URLs both become
 * tappable. LinkTouchMethod hands each tap to a LinkClickListener, which logs the paragraph's link
 * analytics event through analyticsRepo.
 */
package app.promotion.viewholders

import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.tracking2.ResultListener
import app.web.links.LinkTouchMethod
import com.ixsatix.mcdonalds.travel.R
import promotion.slice.PromotionSliceParagraph

class HtmlTextHolder(
        itemView: View,
        val analyticsRepo: ResultListener
) : BaseViewHolder<PromotionSliceParagraph>(itemView) {

    override fun bind(t: PromotionSliceParagraph) {
        val context = itemView.context

        // Each style has a default when the slice leaves it null, so a recycled row does not keep
        // the previous slice's color, size or gravity.
        if (t.textColor != null) {
            itemView.findViewById<TextView>(R.id.textView).setTextColor(t.textColor!!)
        } else {
            itemView.findViewById<TextView>(R.id.textView).setTextColor(context.getColor(R.color.black))
        }
        if (t.fontSize != null) {
            itemView.findViewById<TextView>(R.id.textView).textSize = t.fontSize!!.toFloat()
        } else {
            // The textSize setter takes scaled pixels, so 16.0f means 16sp.
            itemView.findViewById<TextView>(R.id.textView).textSize = 16.0f
        }
        if (t.alignment != null) {
            itemView.findViewById<TextView>(R.id.textView).gravity = t.alignment!!
        } else {
            itemView.findViewById<TextView>(R.id.textView).gravity = Gravity.LEFT
        }

        itemView.findViewById<TextView>(R.id.textView).text = setHtmlAnchorTag(t.text)
        itemView.findViewById<TextView>(R.id.textView).movementMethod = LinkTouchMethod(LinkClickListener(t, this))
    }

    private fun setHtmlAnchorTag(text: String): SpannableString? {
        val htmlText: Spanned = getHtmlText(text)
        // Anchor spans are collected before Linkify runs, because addLinks with WEB_URLS removes
        // existing URLSpans from the text it is given.
        val spans = htmlText.getSpans(0, htmlText.length, URLSpan::class.java)

        val spannableTxt = SpannableString(htmlText)
        Linkify.addLinks(spannableTxt, Linkify.WEB_URLS)

        spans.forEach { span: URLSpan ->
            val end = htmlText.getSpanEnd(span)
            val start = htmlText.getSpanStart(span)

            // The copy has the same characters as htmlText, so each anchor goes back at its
            // original offsets, restoring the links that Linkify dropped.
            spannableTxt.setSpan(span, start, end, 0)
        }

        return spannableTxt
    }

    private fun getHtmlText(body: String): Spanned {
        return Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT)
    }
}
