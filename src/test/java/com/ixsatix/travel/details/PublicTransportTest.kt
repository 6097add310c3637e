package com.ixsatix.travel.details

import app.injection2.AppComponent
import app.zenlerix.ZenleRixFragment
import com.dalretec.roadmap.data.transport.models.TransportRoute
import com.ixsatix.mcdonalds.travel.R
import app.navigation2.NavigationAction
import app.navigation2.NavigationActionBus
import app.trip.model.TripItemModel
import app.trips.GetLastKnownTripItemUseCase
import com.ixsatix.travel.detailviews.transport.ZenleRixActivity
import com.ixsatix.travel.driver.Finger
import com.ixsatix.travel.remote.StandIn
import com.ixsatix.travel.remote.waitFor
import io.reactivex.observers.DisposableSingleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.Assert.assertNotNull
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PublicTransportTest {

    @After
    fun forgetDatabases() = com.ixsatix.travel.remote.forgetDatabases()

    @Test
    fun aPublicTransportItemOpensItsRoute() {
        StandIn().use { standIn ->
            val traveller = SignedInTraveller(standIn)
            // The stored item, as the timeline holds it when its row is tapped
            val app = RuntimeEnvironment.getApplication()
            val modules = listOf("ui.MobileUiBindingModule", "AppModule", "enterprise.EnterpriseModule", "application.ApplicationModule",
                "storage.StorageModule", "remote.RemoteModule").map { Class.forName("com.ixsatix.travel.injection.modules.$it").getDeclaredConstructor().newInstance() }
            val component = AppComponent::class.java.constructors.single { it.parameterCount == 7 }.newInstance(*modules.toTypedArray(), app)
            val useCase = Class.forName("app.injection2.AppComponentDetailScreens")
                .getDeclaredMethod("getLastKnownTripItemUseCase", AppComponent::class.java).apply { isAccessible = true }.invoke(null, component) as GetLastKnownTripItemUseCase
            var item: TripItemModel? = null
            useCase.execute(object : DisposableSingleObserver<TripItemModel>() {
                override fun onSuccess(t: TripItemModel) { item = t }
                override fun onError(e: Throwable) = throw e
            }, GetLastKnownTripItemUseCase.Params("it-r1"))
            waitFor { item }

            NavigationActionBus.actions.onNext(NavigationAction.OpenDetailScreen(item!!))
            val route = shadowOf(app).nextStartedActivity
            assertEquals(ZenleRixActivity::class.java.name, route.component!!.className)
            val transportRoute = route.getParcelableExtra<TransportRoute>("transportRoute")!!
            assertEquals(listOf("Foot", "Subway"), transportRoute.segments.map { it.vehicle.name })
            val screen = traveller.start(route)
            assertTrue(screen.fragmentManager.findFragmentById(R.id.container) is ZenleRixFragment)
            // past the Play services check: the route's map and its segments show
            assertTrue(screen.findViewById<View>(R.id.mapViewContainer).isShown)
            assertNotNull(waitFor { screen.findViewById<RecyclerView>(R.id.segmentRecyclerView).adapter?.itemCount?.takeIf { it > 0 } })
        }
    }
}
