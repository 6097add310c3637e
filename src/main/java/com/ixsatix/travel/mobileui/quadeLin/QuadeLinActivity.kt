/*
 * Opens a promotion location from a deep link, asks the presenter to load it, then hands it to a
 * detail screen. onCreate reads the locationId extra and passes it to the presenter, whose start
 * and stop follow onStart and onStop. The presenter calls back through the view methods:
 * setLoading for progress, showEmpty for failure, and showPromotion with the loaded model.
 * showPromotion builds a view model according to the location type, launches HotelDetailActivity
 * or PlaceDetailActivity with it, and then closes this activity. Both opening and closing are done
 * without transition animations.
 */
package com.ixsatix.travel.mobileui.quadeLin

import android.content.Intent
import android.os.Bundle
import app.base.BaseToolbarActivity
import app.dialog.ErrorDialogHelper
import app.dialog.GenericDialogFragment
import app.dialog.LoadingIndicator
import app.injection.EmptyInjectable
import app.injection.ServiceDependencies
import app.injection.SessionDependencies
import com.airbnb.deeplinkdispatch.DeepLink
import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import com.ixsatix.travel.mobileui.details.hotel.model.AmenitiesViewModel
import com.ixsatix.travel.mobileui.details.hotel.model.HotelDetailsViewModel
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity
import com.ixsatix.travel.mobileui.details.place.model.PlaceDetailsViewModel
import com.ixsatix.travel.mobileui.model.AddressViewModel
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.model.PlaceViewType
import pagetransform.IntentLauncher
import promotion.location.QuadeLinPresenterContract
import promotion.location.QuadeLinView
import promotion2.QuadeLinPresentationModel as QuadeLinModel
import javax.inject.Inject

/**
 * The locationId query parameter reaches onCreate as a string extra, next to the deep-link flag.
 */
@DeepLink("roadmapp://deeplink/promotion/location?locationId={locationId}")
class QuadeLinActivity: BaseToolbarActivity(), QuadeLinView {
    @Inject
    lateinit var quadeLinPresenter: QuadeLinPresenterContract

    /**
     * Used only by the Region branch, for its coordinate and address mapping.
     */
    @Inject
    lateinit var officeMapper: SessionDependencies

    /**
     * Serves as the receiver of the with block in the Pin branch.
     */
    @Inject
    lateinit var hotelMapper: EmptyInjectable

    /**
     * Used only by the Shape branches, through its serviceRepository and configRepository.
     */
    @Inject
    lateinit var poiMapper: ServiceDependencies


    @Inject
    lateinit var errorDialog: ErrorDialogHelper

    @Inject
    lateinit var loadingDialog: LoadingIndicator

    /**
     * Every branch ends in finish(), so this screen closes once a detail screen is launched. It
     * also closes if nothing is launched.
     */
    override fun showPromotion(location: QuadeLinModel) {
        val type = location.type
        when (type) {
            QuadeLinModel.LocationType.Pin -> {
                // Pin locations are mapped by hand into a hotel detail model rather than through a
                // repository mapper.
                val viewModel = with(hotelMapper) {
                    val coordinate = CoordinateViewModel(location.coordinate.latitude, location.coordinate.longitude)
                    // Built from the same latitude and longitude as coordinate, so the detail and
                    // map positions always match.
                    val mapCoordinate = CoordinateViewModel(location.coordinate.latitude, location.coordinate.longitude)
                    val addressViewModel = AddressViewModel(
                                location.address.addressLine1,
                                location.address.city,
                                location.address.country,
                                location.address.countryCode,
                                location.address.stateCode,
                                location.address.name,
                                location.address.addressLine2,
                                location.address.postalCode)
                    // A missing photo list becomes an empty list, so the detail model never gets
                    // null photos.
                    val locationPhotos = location.photoUrls ?: listOf()
                    // With no amenities the model gets null, and no amenities section is built. A
                    // missing title or body becomes an empty string, and each amenity's third
                    // argument and flag are fixed at null and false.
                    val amenitiesViewModel: AmenitiesViewModel? = location.amenities?.let {
                        AmenitiesViewModel(it.title ?: "", it.body ?: "", it.amenities.map {
                            AmenitiesViewModel.Amenity(it.title, it.body ?: "", null, it.iconColor, it.imageUrl, false)
                        })
                    }

                    HotelDetailsViewModel(
                            null,
                            null,
                            null,
                            null,
                            coordinate,
                            mapCoordinate,
                            location.name,
                            addressViewModel,
                            location.description,
                            null,
                            location.phone,
                            location.website,
                            null,
                            null,
                            null,
                            locationPhotos,
                            true,
                            null,
                            null,
                            null,
                            null,
                            amenitiesViewModel,
                            null,
                            location.id,
                            false)
                }

                // The "tripItem" and "useTimelineTransition" keys are the same for the hotel and
                // place detail launches.
                val intent = Intent().setClass(this, HotelDetailActivity::class.java)
                intent.putExtra("tripItem", viewModel)
                intent.putExtra("useTimelineTransition", false)
                IntentLauncher.launch(this, intent)
            }
            // Regions are shown as places under a custom "Offices" filter. The filter's other text
            // and number fields stay empty or zero.
            QuadeLinModel.LocationType.Region -> {
                val coordinate = officeMapper.sessionRepository.toCoordinateViewModel(location.coordinate)
                val addressViewModel = officeMapper.userRepository.mapAddress(location.address)
                val filter = PlaceViewType.CustomFilter("", 0, "Offices", "", "")
                val locationPhotos = location.photoUrls ?: listOf()
                val viewModel = PlaceDetailsViewModel(null,
                        null,
                        null,
                        coordinate,
                        location.name,
                        filter,
                        null,
                        location.phone,
                        location.website,
                        addressViewModel,
                        null,
                        null,
                        null,
                        null,
                        location.description,
                        false,
                        locationPhotos
                )

                val intent = Intent().setClass(this, PlaceDetailActivity::class.java)
                intent.putExtra("tripItem", viewModel)
                intent.putExtra("useTimelineTransition", false)
                IntentLauncher.launch(this, intent)
            }
            QuadeLinModel.LocationType.Shape.Square,
            QuadeLinModel.LocationType.Shape.Polygon,
            QuadeLinModel.LocationType.Shape.Circle,
            QuadeLinModel.LocationType.Shape.Line -> {
                val viewModel = with(poiMapper) {
                    val shape = location.type
                    // The smart cast is needed here because location.type is read again. It lets
                    // the inner when map each of the four shapes to a place category: Square to
                    // Restaurant, Polygon to Gym, Circle to ShoppingMall, and Line to
                    // TouristAttraction.
                    if (shape is QuadeLinModel.LocationType.Shape) {
                        val coordinate = serviceRepository.toCoordinateViewModel(location.coordinate)
                        val filter = when(shape) {
                            QuadeLinModel.LocationType.Shape.Square -> PlaceViewType.Restaurant
                            QuadeLinModel.LocationType.Shape.Polygon -> PlaceViewType.Gym
                            QuadeLinModel.LocationType.Shape.Circle -> PlaceViewType.ShoppingMall
                            QuadeLinModel.LocationType.Shape.Line -> PlaceViewType.TouristAttraction
                        }
                        val addressViewModel = configRepository.mapAddress(location.address)
                        val locationPhotos = location.photoUrls ?: listOf()
                        PlaceDetailsViewModel(null, null, null, coordinate, location.name, filter, null, location.phone, location.website, addressViewModel,
                                null, null, null, null, location.description, false, locationPhotos)
                    } else {
                        // If the cast fails, the result is null and no detail screen is launched.
                        null
                    }
                }

                if (viewModel != null) {
                    val intent = Intent().setClass(this, PlaceDetailActivity::class.java)
                    intent.putExtra("tripItem", viewModel)
                    intent.putExtra("useTimelineTransition", false)
                    IntentLauncher.launch(this, intent)
                }
            }
        }
        finish()
    }

    /**
     * The error dialog's confirm closes the activity. this@QuadeLinActivity is needed because
     * inside the object expression, this refers to the listener.
     */
    override fun showEmpty() {
        errorDialog.showError(this, object: GenericDialogFragment.DialogListener() {
            override fun onConfirm() {
                this@QuadeLinActivity.finish()
            }
        })
    }

    override fun setPresenter(presenter: QuadeLinPresenterContract) {
        // Replaces the injected presenter, so later lifecycle calls go to whichever presenter was
        // set last.
        quadeLinPresenter = presenter
    }

    override fun close() {
        finish()
    }

    override fun finish() {
        super.finish()
        // Clears the exit animation, matching the one cleared in onCreate. This covers every close
        // path: showPromotion, close(), and the dialog confirm.
        overridePendingTransition(0, 0)
    }

    /**
     * The presenter decides when the shared loading indicator is shown or dismissed.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.show(this)
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun getScreenName(): String {
        return "Promotion Location"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the entry has no transition animation.
        overridePendingTransition(0, 0)

        setContentView(R.layout.activity_promotion_location)

        val extras = intent.extras
        // Only a launch marked as a deep link with extras loads a location. Any other launch goes
        // straight to the error dialog.
        if (intent.getBooleanExtra("is_deep_link_flag", false) && extras != null) {
            // Spaces are turned back into plus signs, because URL query decoding can turn a
            // literal plus into a space. A missing locationId is passed on as null.
            val locationId = extras.getString("locationId")?.replace(" ", "+")
            quadeLinPresenter.onLocationEntered(locationId)
        } else {
            showEmpty()
        }
    }

    override fun onStart() {
        super.onStart()
        // Presenter work is tied to visibility: it starts here and stops in onStop.
        quadeLinPresenter.start()
    }

    override fun onStop() {
        super.onStop()
        quadeLinPresenter.stop()
    }
}
