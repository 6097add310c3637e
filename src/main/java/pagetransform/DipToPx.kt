package pagetransform

import android.content.Context

/**
 * This many dp in whole pixels for the context's screen density, e.g. 16.dipToPx(context) at
 * density 2.0 gives 32.
 */
fun Int.dipToPx(context: Context): Int = dpToPx(this, context)
