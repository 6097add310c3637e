package app.util

import android.graphics.Color
import app.logging.Logger2

/**
 * The colour int for a string such as "#FF0000"; null for a null or unparsable string.
 */
fun String?.parseColorOrNull(): Int? {
    if (this == null) return null
    return try {
        Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        Logger2.debug("String?.parseColorOrNull($this) called with: e = [$e]")
        null
    }
}
