package com.ixsatix.travel.discover

import android.content.Intent
import android.view.ViewGroup
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.discover.DiscoverActivity
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.remote.waitFor
import device.DeviceLocation
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Discover, opened from the bottom bar, shows the places around where the phone is. */
@RunWith(RobolectricTestRunner::class)
class NearMeTest {

    @Test
    fun discoverShowsThePlacesAroundThePhonesLocation() {
        StandIn().use { standIn ->
            signIn(standIn)
            DeviceLocation.set(51.5101, -0.1340) // the phone is in central London
            val discover = open(Intent(RuntimeEnvironment.getApplication(), DiscoverActivity::class.java))
            val map = discover.findViewById<ViewGroup>(R.id.mapView)
            assertNotNull(waitFor { texts(map).ifEmpty { null } }) // a marker per place around
        }
    }
}
