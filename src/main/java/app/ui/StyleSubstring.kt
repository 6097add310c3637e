package app.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

/**
 * The text with a StyleSpan of the given Typeface style (e.g. Typeface.BOLD) over the first
 * occurrence of substring. If substring does not occur, the text comes back unstyled.
 */
fun styleSubstring(text: String, style: Int, substring: String): CharSequence {
    val spannable = SpannableString(text)
    val start = text.indexOf(substring)
    if (start >= 0 && substring.isNotEmpty()) {
        spannable.setSpan(StyleSpan(style), start, start + substring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
