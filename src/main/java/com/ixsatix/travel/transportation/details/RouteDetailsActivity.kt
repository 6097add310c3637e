/*
 * Full-screen route details. Starter packs a route, an end time, a timeline flag and an item id
 * into an Intent. onCreate unpacks them and forwards the same four keys as arguments to
 * TransportDetailsFragment in the container. The Activity also listens for MessageDialog results:
 * the result value 2 returns to TimelineActivity. The toolbar gets the transport colour and a
 * white back arrow that finishes the screen.
 */
package com.ixsatix.travel.transportation.details

import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.card.MessageDialog
import app.card.ToolbarErrorActivity
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.timeline.TimelineActivity
import com.dalretec.roadmap.data.transport.models.TransportRoute
import app.icons2.DrawableUtils
import java.io.Serializable
import org.joda.time.LocalDateTime
import pagetransform.IntentLauncher
import app.mapping4.TransportDetailsFragment

class RouteDetailsActivity : ToolbarErrorActivity(), MessageDialog.MessageDialogListener {

    private var extras = LinkedHashMap<String, Serializable?>()

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    object Starter {
        /**
         * The bundle keys must match the ones read in onCreate. endDateTime is nullable here, but
         * onCreate casts it to a non-null type, so callers must supply a value or the screen
         * throws on creation.
         */
        fun start(context: Context, transportRoute: TransportRoute, endDateTime: LocalDateTime?, addToTimeline: Boolean, timelineItemId: String?) {
            val intent = Intent().setClass(context, RouteDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("transportRoute",
                transportRoute
            )
            bundle.putSerializable("endDateTime",
                endDateTime
            )
            bundle.putBoolean("addToTimeline",
                addToTimeline
            )
            bundle.putString("timelineItemId",
                timelineItemId
            )
            intent.putExtras(bundle)
            IntentLauncher.launch(context, intent)
        }
    }

    override fun onDialogResult(dialog: MessageDialog, which: Int, result: Any?) {
        // Only the result value 2 navigates; every other value is ignored. FLAG_ACTIVITY_CLEAR_TOP
        // finishes any activities above an existing TimelineActivity in the task instead of
        // stacking a new copy on top.
        if (which == 2) {
            val intent = Intent(applicationContext, TimelineActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    override fun onSecondaryButtonPressed(dialog: MessageDialog, which: Int, result: Any?) { }

    // Plays the closing transition animation.
    override fun finish() {
        super.finish()
        // Closing pairs zoom_in with slide_out_right, which reverses the opening pair set in
        // onCreate.
        overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_details)
        // Opening slides this screen in from the right while the previous one zooms out.
        overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)

        var route: TransportRoute? = null
        var endDateTime: LocalDateTime? = null
        var timelineItemId: String? = null
        // Defaults to true, the same default getBoolean uses below. This gives true both when the
        // Intent has no extras and when the key is missing.
        var addToTimeline = true

        val extras = intent?.extras
        if (extras != null) {
            route = extras.getParcelable("transportRoute")
            val extra = extras.getSerializable("endDateTime")
            // The cast is to a non-null type, so a missing or null "endDateTime" extra throws
            // here.
            endDateTime = extra as LocalDateTime
            addToTimeline = extras.getBoolean("addToTimeline", true)
            timelineItemId = extras.getString(
                "timelineItemId"
            )
        }

        if (route == null) {
            finish()
        }

        val ft = fragmentManager.beginTransaction()
        val detailsRoute = route!!
        val detailsEndDateTime = endDateTime!!
        val fragment: Fragment = TransportDetailsFragment()
        // The arguments reuse the Intent's keys, so the fragment reads exactly what Starter wrote.
        val args = Bundle()
        args.putParcelable("transportRoute", detailsRoute)
        args.putSerializable("endDateTime", detailsEndDateTime)
        // The fragment receives the value the Starter was given.
        args.putBoolean("addToTimeline", addToTimeline)
        args.putString("timelineItemId", timelineItemId)
        fragment.arguments = args
        // savedInstanceState is not checked, so every onCreate, including after recreation,
        // replaces the container's fragment with a fresh one built from the Intent.
        ft.replace(
            com.google.android.material.R.id.container,
            fragment
        ).commit()
        setActionBarColorRes(this, R.color.TransportColor)

        // The arrow is tinted white, and tapping it calls finish, which plays the closing
        // animation defined above.
        setLeftView(DrawableUtils.createTintedDrawableRes(this, R.drawable.rm_icon_arrowback, R.color.white)) { finish() }
    }
}
