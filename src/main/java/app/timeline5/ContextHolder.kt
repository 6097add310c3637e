/*
 * Wraps an Android Context and keeps it in a private property.
 */
package app.timeline5

import android.content.Context

class ContextHolder(context: Context) {
    @Suppress("UNUSED_PROPERTY")
    private val context = context
}
