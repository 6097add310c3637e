package app.map.pins

import android.content.Context
import gn.c0_2

class CircleMarkerLoader(val context: Context) {
    /**
     * Each CircleImageTarget removes itself from this set in a and b.
     */
    val targets: MutableSet<c0_2> = mutableSetOf()
}
