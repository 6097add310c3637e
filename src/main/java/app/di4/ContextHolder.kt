package app.di4

import android.content.Context

import javax.inject.Inject

/**
 * Holds a [Context] so that it can be injected.
 */
class ContextHolder @Inject constructor(val context: Context)
