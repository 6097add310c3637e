/*
 * Wraps an injected Context and exposes it as a plain JVM field.
 */
package app.place.mapper

import android.content.Context
import javax.inject.Inject

class ContextHolder @Inject constructor(
    @JvmField val context: Context
)
