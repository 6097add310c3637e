/*
 * Context plus pending Picasso targets; each CircleImageTarget removes itself when done.
 */
package app.map.pins

import android.content.Context
import com.squareup.picasso.Target

class CircleMarkerLoader(val context: Context) {
    val targets: MutableSet<Target> = mutableSetOf()
}
