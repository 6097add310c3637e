package com.ixsatix.travel.transport

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import org.joda.time.DateTime
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs in and grants the location permissions that the planner asks for. */
internal fun signInWithLocation(standIn: StandIn) {
    signIn(standIn)
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}

/** The planner from one place to another, by default from The Savoy to the British Museum; from null, the current location. */
internal fun planner(addType: PrireTroAddType, tripItemId: String?,
                     from: PrireTroLocation? = PrireTroLocation("The Savoy", CoordinateViewModel(51.5104, -0.1204)),
                     to: PrireTroLocation = PrireTroLocation("British Museum", CoordinateViewModel(51.5194, -0.127))): PrireTroActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), PrireTroActivity::class.java)
        .putExtra("fromLocation", from)
        .putExtra("toLocation", to)
        .putExtra("nextTimelineItemStartDateTime", DateTime.now().plusDays(1))
        .putExtra("addType", addType)
        .putExtra("tripItemId", tripItemId)
    return Robolectric.buildActivity(PrireTroActivity::class.java, intent).setup().get()
}

internal fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

internal fun texts(v: View) = views(v).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

/** Waits until the planner's list holds routes rather than its "Collecting" row; null if it never does. */
internal fun listedRoutes(routes: RecyclerView, tries: Int = 300) =
    waitFor(tries) { routes.takeIf { it.childCount > 0 && texts(it).none { t -> t.startsWith("Collecting") } } }
