package pagetransform

import android.content.Context
import android.widget.TextView
import androidx.annotation.StyleRes

/**
 * The text appearance helper under the name callers use as TextStyler.applyStyle(...).
 */
object TextStyler {
    /** Applies the text appearance [resId] to [view]. */
    @JvmStatic fun applyStyle(view: TextView, ctx: Context, @StyleRes resId: Int) =
        view.setTextAppearanceCompat(ctx, resId)
}
