/*
 * Opens AddPlaceActivity the way the place screen hands a place on, with a ManualPlaceViewModel
 * under the placeViewModel extra. It then taps Add to timeline and waits until the server's trips,
 * read through myTrips with the signed-in token, name the place.
 */
package com.ixsatix.travel.addtrip

import android.content.Intent
import com.ixsatix.travel.addtrip.AddTripSteps.myTrips
import com.ixsatix.travel.addtrip.AddTripSteps.root
import com.ixsatix.travel.remote.signIn
import com.ixsatix.travel.addtrip.AddTripSteps.tap
import com.ixsatix.travel.remote.waitFor
import com.ixsatix.travel.mobileui.addManual.model.ManualPlaceViewModel
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceActivity
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.model.PlaceViewType
import com.ixsatix.travel.remote.StandIn
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi") // the driver's phone: every row of the forms in view
class AddPlaceTest {

    @Test
    fun aPlaceFromThePlaceScreenIsAdded() {
        StandIn().use { standIn ->
            val token = signIn(standIn, "bert.visser@example.com").token
            // what the place screen hands on (PlaceDetailActivity.showPlace)
            val place = ManualPlaceViewModel("Rijksmuseum", CoordinateViewModel(52.36, 4.8852), PlaceViewType.Museum, "pl-rijks",
                null, null, null, "Dutch national museum of art and history", 4.7, 2, null, null, emptyList())
            // The activity is built from this intent, so its setup takes the place from the extra
            // and no search step is needed.
            val intent = Intent(RuntimeEnvironment.getApplication(), AddPlaceActivity::class.java).putExtra("placeViewModel", place)
            val screen = Robolectric.buildActivity(AddPlaceActivity::class.java, intent).setup().get().root()
            tap(screen, "Add to timeline")
            // Only the place name is checked. waitFor retries until it appears in the trips JSON,
            // and assertNotNull fails the test if it never does.
            assertNotNull(waitFor { myTrips(token).takeIf { it.contains("Rijksmuseum") } })
        }
    }
}
