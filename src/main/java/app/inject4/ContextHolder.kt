/*
 * Holds a Context so it can be supplied by constructor injection.
 */
package app.inject4

import android.content.Context

import javax.inject.Inject

class ContextHolder @Inject constructor(val context: Context)
