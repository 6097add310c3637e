/*
 * Wraps text in a SpannableString carrying a StyleSpan whose typeface style matches the given
 * FontStyle. The span is built by ViewUtils.toSpannable.
 */
package app.promotion.mapper

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan

import com.ixsatix.travel.enterprise.model.promotion.PromotionEnterpriseModel.Element.ScaleRating.Scale.FontStyle

import javax.inject.Inject

import pagetransform.ViewUtils

class FontStyleFormatter @Inject constructor() {

    fun applyFontStyle(text: String, fontStyle: FontStyle): SpannableString =
        fontStyle.run {
            // This when has no else branch, so it must cover every FontStyle case. Adding a case
            // will not compile until a branch is added here.
            when (this) {
                FontStyle.Normal -> ViewUtils.toSpannable(text, StyleSpan(Typeface.NORMAL))
                FontStyle.Italic -> ViewUtils.toSpannable(text, StyleSpan(Typeface.ITALIC))
                FontStyle.Bold -> ViewUtils.toSpannable(text, StyleSpan(Typeface.BOLD))
            }
        }
}
