/*
 * Injectable class that only exposes the Android Context it is given.
 */
package app.promotion.mapper

import android.content.Context

import javax.inject.Inject

class ParagraphStyler @Inject constructor(
    val context: Context
)
