/*
 * Immutable data for one trip edit row: the timeline item id, a main and an optional sub icon, two
 * text lines and an optional trip name.
 */
package tripedit

import android.graphics.drawable.Drawable

data class TripEditItemViewModel(
        val timelineItemId: String,
        val icon: Drawable,
        val subIcon: Drawable? = null,
        val firstText: String,
        val secondText: String,
        val tripName: String?
)
