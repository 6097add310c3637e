/*
 * Holds view helpers for debounced clicks, keyboard show and hide, snapped smooth scrolling, price
 * labels, text spans and ordinal labels, and exposes them through the ViewUtils object as static
 * methods. Span helpers copy the input into a new SpannableString and return it, leaving the
 * caller's text unchanged. clearColorSpans is the exception and edits its Editable in place. Many
 * ViewUtils methods are aliases of one top-level function, so behaviour changes there reach every
 * alias.
 */
package pagetransform

import android.content.Context
import android.icu.text.MessageFormat
import android.text.Editable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import components.PriceRange
import travel.ui.DebouncedClickListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Set a click listener that will automatically apply a debounce so the action is not triggered twice when double
 * clicking.
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) = setDebouncedClickListener(this, onSafeClick, 1000)

/**
 * Shows "min - max" only when both bounds are present. If either is null, the label falls back to
 * medianPrice alone.
 */
fun PriceRange.formatPriceLabel(): String {
    return if (minPrice != null && maxPrice != null) {
        // Rounds half up to two decimals, then drops trailing zeros: 12.50 gives "12.5" and 3.456
        // gives "3.46". 10.00 gives "10" because toPlainString avoids the "1E+1" form.
        val minPriceValue = BigDecimal.valueOf(minPrice!!)
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()

        val maxPriceValue = BigDecimal.valueOf(maxPrice)
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()

        "$currencySymbol$minPriceValue - $currencySymbol$maxPriceValue"
    } else { // Fallback to medianPrice
        val medianPriceValue = BigDecimal.valueOf(medianPrice)
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()

        "$currencySymbol$medianPriceValue"
    }
}

/** Set a click listener that will ignore clicks if not enough time has passed since the last one. */
fun setDebouncedClickListener(view: View, onClick: (View) -> Unit, minIntervalMillis: Int) {
    // Replaces any click listener already set on the view, since a View holds only one.
    view.setOnClickListener(DebouncedClickListener(onClick, minIntervalMillis))
}

@Suppress("MagicNumber")
fun showKeyboard(view: View) {
    // Focus comes first because the input method shows only for the focused view.
    view.requestFocus()
    // Returns without showing anything if the service lookup yields null.
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
    val imm = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
    // Flag 0 hides the keyboard however it was shown, using the view's window token.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun smoothScrollToPosition(
    view: RecyclerView,
    position: Int,
    snapPreference: Int = LinearSmoothScroller.SNAP_TO_START
) {
    // One preference drives both horizontal and vertical snapping, so this works for either
    // orientation. SNAP_TO_START lines the target item's start up with the list's start.
    val smoothScroller = SnapScroller(snapPreference, view.context)
    // The target must be set before startSmoothScroll. Nothing scrolls when the RecyclerView has
    // no layout manager.
    smoothScroller.targetPosition = position
    view.layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Colors only the first case-sensitive occurrence of each string. Each string must occur in text,
 * because indexOf returns -1 otherwise and that is not a valid span start. A repeated string
 * stacks a second span on the same range.
 */
fun colorSpans(text: CharSequence, @ColorInt color: Int, vararg textToColorSpan: String): CharSequence {
    val spannable = SpannableString(text)
    for (toSpan in textToColorSpan) {
        val start = text.indexOf(toSpan, 0, ignoreCase = false)
        val end = start + toSpan.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, 0)
    }
    return spannable
}

/**
 * Same lookup and preconditions as colorSpans, but applies StyleSpan(style), such as
 * Typeface.BOLD.
 */
fun styleSpans(text: CharSequence, style: Int, vararg textToColorSpan: String): CharSequence {
    val spannable = SpannableString(text)
    for (toSpan in textToColorSpan) {
        val start = text.indexOf(toSpan, 0, ignoreCase = false)
        val end = start + toSpan.length
        spannable.setSpan(StyleSpan(style), start, end, 0)
    }
    return spannable
}

/** Styles the first occurrence of each of [toStyle] in this text with [style], as [styleSpans]. */
fun CharSequence.highlight(style: Int, vararg toStyle: String) = styleSpans(this, style, *toStyle)

/**
 * One span covers the whole text. A Spanned input keeps its existing spans in the copy.
 */
fun CharSequence.applySpan(span: StyleSpan) = SpannableString(this)
    .apply { setSpan(span, 0, toString().length, 0) }

/**
 * The whole text is found at index 0, so the color covers all of it.
 */
fun CharSequence.colorize(@ColorInt color: Int) = colorSpans(this, color, toString())

@Suppress("unused")
fun Editable.clearColorSpans() {
    // Only ForegroundColorSpan objects are removed and StyleSpans stay. Removing inside the loop
    // works because getSpans returns a separate array.
    for (it in getSpans(0, length, ForegroundColorSpan::class.java)) {
        removeSpan(it)
    }
}

/**
 * Truncates: 3 dp at density 2.625 is 7.875, giving 7.
 */
fun dpToPx(dp: Int, context: Context): Int = dpToPixels(dp.toFloat(), context).toInt()

/**
 * ICU ordinal rules follow the default locale. In English, 1, 2, 3 and 21 give "1st", "2nd", "3rd"
 * and "21st".
 */
fun Int.toOrdinal(): String =
    MessageFormat("{0,ordinal}", Locale.getDefault()).format(arrayOf(this))

/**
 * The helpers above under the names callers use as ViewUtils.x(...).
 */
object ViewUtils {
    @JvmStatic fun hideKeyboard(view: View) = pagetransform.hideKeyboard(view)
    @JvmStatic fun showKeyboard(view: View) = pagetransform.showKeyboard(view)

    /** Debounced by one second, like setSafeClickListener. */
    @JvmStatic fun setSafeClickListener(view: View, onClick: (View) -> Unit) = view.setSafeClickListener(onClick)
    // setClickListener, setOnClick and setOnClickListener also debounce by 1000 ms, unlike
    // View.setOnClickListener.
    @JvmStatic fun setClickListener(view: View, onClick: (View) -> Unit) = view.setSafeClickListener(onClick)
    @JvmStatic fun setOnClick(view: View, onClick: (View) -> Unit) = view.setSafeClickListener(onClick)
    @JvmStatic fun setOnClickListener(view: View, onClick: (View) -> Unit) = view.setSafeClickListener(onClick)
    // Same debounce with a caller-chosen interval in milliseconds.
    @JvmStatic fun setDelayedClickListener(view: View, onClick: (View) -> Unit, minIntervalMillis: Int) =
        setDebouncedClickListener(view, onClick, minIntervalMillis)

    @JvmStatic fun dpToPx(dp: Int, context: Context): Int = pagetransform.dpToPx(dp, context)
    @JvmStatic fun formatPriceRange(priceRange: PriceRange): String = priceRange.formatPriceLabel()

    /** "2nd" for class 2, in the default locale. */
    @JvmStatic fun classOfServiceLabel(classOfService: Int): String = classOfService.toOrdinal()
    @JvmStatic fun toClassLabel(classOfService: Int): String = classOfService.toOrdinal()

    @JvmStatic fun toSpannable(text: CharSequence, span: StyleSpan) = text.applySpan(span)
    @JvmStatic fun colorText(text: CharSequence, @ColorInt color: Int) = text.colorize(color)
    /** Styles the first occurrence of each of [toStyle] in [text] with [style], e.g. Typeface.BOLD. */
    @JvmStatic fun highlightText(text: CharSequence, style: Int, vararg toStyle: String) = styleSpans(text, style, *toStyle)
    // Both names remove only foreground color spans, in place, and keep style spans.
    @JvmStatic fun clearErrorSpans(text: Editable) = text.clearColorSpans()
    @JvmStatic fun clearFormatting(text: Editable) = text.clearColorSpans()
}
