/*
 * FrameLayout that inflates the discover bottom card layout into itself at construction and serves
 * its child views through an id-keyed cache. It also holds the card height in pixels, a date
 * pattern and an optional sheet state callback.
 */
package com.ixsatix.travel.mobileui.discover.bottomCard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.icons.TimeFormatter
import app.map.pins.SheetStateCallback
import com.ixsatix.mcdonalds.travel.R

class DiscoverBottomCard(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes, 0) {
    private val cardHeight = context.resources.getDimension(R.dimen.discoverBottomCardHeight)
    val animationDuration: Long = 150
    val datePattern = TimeFormatter.buildDatePattern(context, false, false, false, true)

    private val viewCache = mutableMapOf<Int, View>()

    var bottomViewListener: SheetStateCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_discover_bottom_card, this, true)
    }

    /**
     * Only non-null lookups are cached, so a missing id is searched again on each call.
     */
    fun findCachedViewById(id: Int): View? = viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }
}
