/*
 * Fills a radial-rating card: title and value as plain text, body text parsed from HTML, and the
 * circle image tinted with the slice color.
 */
package app.promotion.viewholders

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixsatix.mcdonalds.travel.R
import promotion.slice.PromotionSliceRadialRating

class InfoCardHolder(itemView: View) : BaseViewHolder<PromotionSliceRadialRating>(itemView) {

    override fun bind(t: PromotionSliceRadialRating) {
        itemView.apply {
            findViewById<TextView>(R.id.titleTextView).setText(t.title)
            findViewById<TextView>(R.id.contentTextView).text = getHtmlText(t.text)
            findViewById<ImageView>(R.id.circleImageView)
                    .setColorFilter(PorterDuffColorFilter(t.color, PorterDuff.Mode.SRC_IN))
            findViewById<TextView>(R.id.valueTextView).setText(t.value)
        }
    }

    private fun getHtmlText(text: String?): Spanned? {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    }
}
