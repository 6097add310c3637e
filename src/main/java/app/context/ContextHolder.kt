/*
 * Holds an Android Context that it receives through constructor injection and exposes it as a
 * read-only property.
 */
package app.context

import android.content.Context
import javax.inject.Inject

class ContextHolder @Inject constructor(val context: Context) {
}
