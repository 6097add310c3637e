/*
 * Lays out RecyclerView items vertically like LinearLayoutManager but never allows vertical
 * scrolling.
 */
package com.ixsatix.travel.mobileui.addManual.train

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
