package com.ixsatix.travel.mobileui.prireTro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import org.joda.time.DateTime
import pagetransform.launchActivity

/**
 * Hosts the ground transport planner: the prire_tro_navigation graph, which starts at
 * PrireTroFragment with the intent extras (see PrireTroFragmentArgs) as its arguments. The filter
 * screen is added on top of it in the same container.
 */
class PrireTroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = R.id.prire_tro_navigation })
        // After re-creation the fragment manager has already restored the host and its back stack.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.prire_tro_navigation, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.prire_tro_navigation, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }

    companion object {
        /**
         * Opens the planner from [fromLocation] (null: the current location is used) to
         * [toLocation], arriving before [nextTimelineItemStartDateTime]. A Replan updates the trip
         * item [tripItemId] instead of adding a new one.
         */
        fun start(
            context: Context,
            fromLocation: PrireTroLocation?,
            toLocation: PrireTroLocation,
            nextTimelineItemStartDateTime: DateTime,
            addType: PrireTroAddType,
            tripItemId: String? = null
        ) {
            val intent = Intent().setClass(context, PrireTroActivity::class.java)
            // The keys are the argument names of the navigation graph.
            intent.putExtra("fromLocation", fromLocation as Parcelable?)
            intent.putExtra("toLocation", toLocation)
            intent.putExtra("nextTimelineItemStartDateTime", nextTimelineItemStartDateTime)
            intent.putExtra("addType", addType)
            intent.putExtra("tripItemId", tripItemId)
            context.launchActivity(intent)
        }

        /**
         * Replans the ground transport of the existing trip item [tripItemId].
         */
        fun startReplan(
            context: Context,
            fromLocation: PrireTroLocation?,
            toLocation: PrireTroLocation,
            nextTimelineItemStartDateTime: DateTime,
            tripItemId: String
        ) = start(context, fromLocation, toLocation, nextTimelineItemStartDateTime, PrireTroAddType.Replan, tripItemId)
    }
}
