/*
 * A vertical LinearLayoutManager with predictive item animations turned off, so RecyclerView skips
 * their extra pre-layout pass.
 */
package com.ixsatix.travel.mobileui.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class TimelineLinearLayoutManager(context: Context) : LinearLayoutManager(context){

    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
