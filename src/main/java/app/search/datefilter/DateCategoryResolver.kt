/*
 * Injectable class that holds only an Android Context and has no other members.
 */
package app.search.datefilter

import android.content.Context
import javax.inject.Inject

class DateCategoryResolver @Inject constructor(val context: Context)
