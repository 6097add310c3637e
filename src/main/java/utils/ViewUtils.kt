package utils

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.util.readAssetText
import org.joda.time.LocalDate

/**
 * Helpers for promotion rows and plain argument checks.
 */
class ViewUtils {

    /**
     * The bundled assistance-centre list (JSON) from the app's assets; a missing asset throws its
     * IOException to the caller.
     */
    fun readJson(context: Context): String = context.assets.readAssetText("assistance_centers.json")

    companion object {

        /** The text's HTML markup (<b>, <i>, <br>...) as spans; plain text stays as it is. */
        @JvmStatic
        fun toSpanned(text: String): Spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)

        /**
         * Sets the gravity a child takes inside a LinearLayout or FrameLayout parent; other
         * parents' params have no gravity and are left unchanged.
         */
        @JvmStatic
        fun setLayoutGravity(layoutParams: ViewGroup.LayoutParams, gravity: Int) {
            when (layoutParams) {
                is LinearLayout.LayoutParams -> layoutParams.gravity = gravity
                is FrameLayout.LayoutParams -> layoutParams.gravity = gravity
            }
        }

        /** True when [date] is [limit] or an earlier day. */
        @JvmStatic
        fun isBeforeOrEqual(date: LocalDate, limit: LocalDate): Boolean = !date.isAfter(limit)

        /** Throws IllegalArgumentException "[name] may not be null" for a null [value]. */
        @JvmStatic
        fun <T> checkNotNull(value: T?, name: String): T =
            value ?: throw IllegalArgumentException("$name may not be null")
    }
}
