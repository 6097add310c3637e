/*
 * Wraps a string in a SpannableStringBuilder and applies text-appearance styles to substrings;
 * highlight returns the same instance for chaining, and the result is read from builder.
 */
package app.icons

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.annotation.StyleRes

class StyledTextBuilder(private var context: Context?, private val fullString: String) {

    var builder: SpannableStringBuilder = SpannableStringBuilder(fullString)
    var start = 0
    var end = 0

    fun highlight(highlightedString: String, @StyleRes style: Int): StyledTextBuilder {

        // Trimming drops every char up to the space character, so strings of only spaces or
        // control chars are skipped.
        val isAllSymbolsEmpty = highlightedString.trim { it <= ' ' } == ""

        // only a non-blank string that occurs in the full text gets styled
        if (
            highlightedString.isNotEmpty() && !isAllSymbolsEmpty
        ) {
            // Only the first occurrence is styled, and start and end keep the last match's range.
            start = fullString.indexOf(highlightedString)
            end = start + highlightedString.length

            // A miss gives start -1 and end length - 1, for example 2 for "abc", so the start
            // check rejects it.
            if (start >= 0 && end >= 0) {
                val span = TextAppearanceSpan(context, style)
                builder.setSpan(
                    span,
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return this
    }

}
