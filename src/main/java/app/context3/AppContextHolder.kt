/*
 * Holds an injected Android Context, exposed as a read-only property.
 */
package app.context3

import android.content.Context
import javax.inject.Inject

class AppContextHolder @Inject constructor(val context: Context)
