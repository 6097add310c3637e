/*
 * Injectable wrapper that exposes an Android Context through its context property.
 */
package app.context2

import android.content.Context
import javax.inject.Inject

class ContextHolder @Inject constructor(val context : Context)
