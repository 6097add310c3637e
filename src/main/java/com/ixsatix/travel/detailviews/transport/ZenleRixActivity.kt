/*
 * Shows a transport route's details by reading a route, an arrival time and a timeline item id
 * from the launching intent and handing them to a ZenleRixFragment in the container. onCreate
 * checks the extras first and finishes before adding any fragment if they are incomplete. The back
 * arrow is wired with code 2, which onDialogResult answers by returning to TimelineActivity.
 */
package com.ixsatix.travel.detailviews.transport

import android.content.Intent
import android.os.Bundle
import app.card.MessageDialog
import app.card.ToolbarErrorActivity
import app.icons2.DrawableUtils
import app.isos.assistance.DetailClickListener
import app.zenlerix.ZenleRixFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.dalretec.roadmap.data.transport.models.TransportRoute
import org.joda.time.LocalDateTime

class ZenleRixActivity : ToolbarErrorActivity(), MessageDialog.MessageDialogListener {

    companion object {

        const val DEFAULT_CODE = 0
    }

    override fun finish() {
        super.finish()
        // The exit animation runs after super.finish(), so the early finish in onCreate also gets
        // it.
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onDialogResult(dialog: MessageDialog, which: Int, result: Any?) {
        when (which) {
            // Code 2 is the one given to the back arrow's DetailClickListener in onCreate; other
            // codes do nothing.
            2 -> {
                val intent = Intent(applicationContext, TimelineActivity::class.java)
                // CLEAR_TOP brings an existing TimelineActivity forward and removes the activities
                // above it, including this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            else -> {
            }
        }
    }

    override fun onSecondaryButtonPressed(dialog: MessageDialog, which: Int, result: Any?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_details)
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)

        val extras = intent?.extras
        val transportRoute = extras?.getParcelable<TransportRoute>("transportRoute")
        val arrivalDateTime = extras?.let { it.getSerializable("endDateTime") as LocalDateTime }
        val timelineItemId = extras?.getString("timelineItemId")
        // Missing extras, a null route, or a null or empty timeline item id all end the screen
        // here.
        if (transportRoute == null || timelineItemId.isNullOrEmpty()) {
            finish()
            return
        }
        // The fragment gets the three extras under the same keys the intent used.
        fragmentManager.beginTransaction()
            .replace(R.id.container,
                ZenleRixFragment().apply { arguments = Bundle().apply {
                    putParcelable("transportRoute", transportRoute)
                    putSerializable("endDateTime", arrivalDateTime!!)
                    putString("timelineItemId", timelineItemId)
                } })
            .commit()
        setActionBarColorRes(this, R.color.TransportColor)
        setLeftView(DrawableUtils.getTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white),
            DetailClickListener(this, 2))
    }
}
