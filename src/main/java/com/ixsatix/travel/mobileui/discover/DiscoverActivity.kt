/*
 * Shows a map-based discovery screen and implements DiscoverMapView, so an injected DiscoverView
 * presenter drives it through the show*, camera and state methods. Taps on chips, action buttons,
 * the location button and the back key go back to that presenter. Map markers are kept in
 * `markers`, keyed by their DiscoverModel, and marker bitmaps are built lazily per type in
 * markerIconCache, which showNearbyPlaces replaces whenever the set of place types changes. Layout
 * changes clone the container's constraints into a ConstraintSet, reconnect the bottom sheet,
 * bottom card or location button, and apply the result inside a 250 ms ChangeBounds transition.
 * The presenter is started in onStart and stopped in onDestroy, and every map call is null-safe,
 * so calls made before `map` is assigned have no effect.
 */
package com.ixsatix.travel.mobileui.discover

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.ixsatix.mcdonalds.travel.R
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import mapper.ConfigurationMapper as AddManualMapper
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelActivity
import com.ixsatix.travel.mobileui.addManual.hotel.AddHotelConfigurationModel
import com.ixsatix.travel.mobileui.addManual.model.ManualHotelViewModel
import com.ixsatix.travel.mobileui.addManual.model.ManualItemViewModel
import com.ixsatix.travel.mobileui.addManual.model.ManualPlaceViewModel
import com.ixsatix.travel.mobileui.addManual.place.AddPlaceActivity
import com.ixsatix.travel.mobileui.details.carservice.CarServiceDetailActivity
import com.ixsatix.travel.mobileui.details.carrental.CarRentalDetailActivity
import com.ixsatix.travel.mobileui.details.flight.FlightDetailActivity
import com.ixsatix.travel.mobileui.details.hotel.HotelDetailActivity
import com.ixsatix.travel.mobileui.details.meeting.MeetingDetailActivity
import com.ixsatix.travel.mobileui.details.place.PlaceDetailActivity
import com.ixsatix.travel.mobileui.details.train.TrainDetailActivity
import com.ixsatix.travel.mobileui.discover.filterOverflowScreen.DiscoverFilterOverflowActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroActivity
import com.ixsatix.travel.mobileui.prireTro.PrireTroAddType
import com.ixsatix.travel.mobileui.prireTro.model.PrireTroLocation
import com.ixsatix.travel.mobileui.model.CoordinateViewModel
import com.ixsatix.travel.mobileui.model.PlaceViewType
import com.ixsatix.travel.mobileui.views.LockableScrollView
import com.ixsatix.travel.mobileui.web.WebActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import app.ui.cards.IconListAdapter as AmenitiesAdapter
import app.base.BaseToolbarActivity
import app.bottomsheet.actions.ActionButtonAdapter
import app.bottomsheet.actions.ActionButtonViewModel
import app.bottomsheet.actions.ShowActionCallback as AddToTimelineAction
import app.bottomsheet.actions.CallPlaceAction
import app.bottomsheet.actions.CoordinatesAction
import app.bottomsheet.actions.DirectionsAction as OpenWebsiteAction
import app.bottomsheet.actions.PlacePhotoAdapter
import app.bottomsheet.actions.PlaceSmallPhotoAdapter
import app.bottomsheet.actions.SharePlaceAction as ShowTaxiDriverAction
import app.discover.DiscoverModel
import app.discover.DiscoverPlaceDetailsPresentationModel
import app.discover.DiscoverPlacePresentationModel
import app.discover.DiscoverPlaceSource
import app.discover.DiscoverTripItemPresentationModel
import app.discover.LocationSuggestion
import app.di.objects.PlaceViewTypeMapper
import app.di4.ContextHolder
import app.di4.PlaceMapper
import app.hotel.edit.HotelEditModel.EditableFields
import app.icons.IconFactory
import com.squareup.picasso.Picasso
import app.icons.getPoiTitle
import app.icons.TimeFormatter
import app.map.pins.BottomBarFinishListener
import app.map.pins.DiscoverSetupListener
import app.map.pins.NextPhotoAction
import app.map.pins.PlaceIconFactory
import app.map.pins.PlaceMarkerBitmaps
import app.map.pins.PreviousPhotoAction
import app.map.pins.SheetStateCallback
import app.map.pins.SheetStateCallback.SheetState
import amenities.AmenitiesMapper as MarkerIconFactory
import customtabs.findCustomTabsPackage
import app.model.ImageLabelPropertyModel as ImageLabelModel
import ui.placetype.PlaceTypeAdapter
import app.presentation.CoordinatePresentationModel
import app.presentation.SearchFilter
import app.promotion.actions.ItemClickAction
import app.promotion.actions.ItemIdAction
import app.promotion.actions.SelectItemAction as ItemKeyAction
import app.promotion.actions.ItemKeyAction as ItemMailAction
import app.promotion.actions.ItemPathAction
import app.timeline3.ZentaRelType
import app.timeline7.UiEvent.PlaceEvent
import app.travel.mapping.TravelMapper
import travel.ui.ImageLabelPropertyView
import app.util.MiscUtils
import address.dialog.AddressDialog
import discover.DiscoverMapView
import discover.DiscoverView
import kotlinx.android.synthetic.main.activity_discover.*
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.joda.time.DateTime
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import pagetransform.IntentLauncher
import pagetransform.ViewUtils
import pagetransform.getDoubleOrNull as tryGetDouble
import java.io.Serializable
import javax.inject.Inject

/**
 * Holds no discovery logic of its own: the presenter decides what to show, and this class only
 * turns each call into view, map, intent or analytics work.
 */
class DiscoverActivity : BaseToolbarActivity(), DiscoverMapView {

    companion object {
        /**
         * Request code used by showSuggestions when it opens the filter screen. onActivityResult
         * reads the filter result only when this code comes back, and passes every other code to
         * super.
         */
        const val REQUEST_FILTER = 9835

        /**
         * Opens the screen centered on a given point without the bottom bar. onCreate reads the
         * two doubles back and passes them to the presenter's moveCamera.
         */
        @JvmStatic
        fun startWithLocation(context: Context, latitude: Double, longitude: Double) {
            val intent = Intent().setClass(context, DiscoverActivity::class.java)
            intent.putExtra("showBottomBar", false)
            intent.putExtra("latitude", latitude)
            intent.putExtra("longitude", longitude)
            IntentLauncher.startActivitySafely(context, intent)
        }

        /**
         * Opens the screen with the bottom bar, which means no enter or exit animation and no back
         * button.
         */
        @JvmStatic
        fun startWithBottomBar(context: Context) {
            val intent = Intent().setClass(context, DiscoverActivity::class.java)
            intent.putExtra("showBottomBar", true)
            IntentLauncher.startActivitySafely(context, intent)
        }

        /**
         * Opens the screen without the bottom bar and without a starting coordinate, so onCreate
         * passes two nulls to moveCamera.
         */
        @JvmStatic
        fun startWithoutBottomBar(context: Context) {
            val intent = Intent().setClass(context, DiscoverActivity::class.java)
            intent.putExtra("showBottomBar", false)
            IntentLauncher.startActivitySafely(context, intent)
        }
    }

    /**
     * Read from the launching intent in onCreate. It picks the enter and exit transitions, whether
     * the back button shows and whether the bottom bar is configured.
     */
    var showBottomBar: Boolean = false
    /**
     * Stays null until it is assigned outside this class. Every use goes through ?., so markers
     * and camera moves requested before then are dropped silently.
     */
    var map: GoogleMap? = null
    /**
     * The marker last drawn by showHotel as the highlighted one. showFavorite removes it, and
     * handleBackPress uses it to choose between clearing the selection and closing the screen.
     */
    var selectedMarker: Marker? = null
    /**
     * Starts with no place types, so there are no place pin bitmaps until showNearbyPlaces
     * rebuilds it with the real list. The trip item caches fill lazily in showHotel and
     * createMarkerOptions.
     */
    var markerIconCache = PlaceMarkerBitmaps(
        this, emptyList()
    )
    /**
     * Lookup from model to its map marker. It relies on DiscoverModel equality, so a model equal
     * to an earlier one replaces that entry. showAlternatives empties it together with the map.
     */
    val markers = mutableMapOf<DiscoverModel, Marker>()
    /**
     * Filled by injection, and setPresenter can later swap it for another instance.
     */
    @Inject
    lateinit var discoverPresenter: DiscoverView

    @Inject
    lateinit var placeTypeViewModelMapper: PlaceMapper

    @Inject
    lateinit var placeViewTypeMapper: PlaceViewTypeMapper

    @Inject
    lateinit var coordinateMapper: TravelMapper

    @Inject
    lateinit var addManualMapper: AddManualMapper

    /**
     * Only its context is used here, in addDistanceEstimate, to read a string and the user's
     * distance unit.
     */
    @Inject
    lateinit var imageLabelPropertyMapper: ContextHolder

    /**
     * Turns each amenity into a row model for the amenities list. Amenities it returns null for
     * are dropped.
     */
    @Inject
    lateinit var amenitiesMapper: MarkerIconFactory

    override fun getScreenName(): String {
        return "Discover"
    }

    /**
     * Back presses go through handleBackPress so an expanded sheet can collapse before the screen
     * closes.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Lets the presenter close the screen. The call goes through the overridden finish, so the
     * exit animation still applies.
     */
    override fun close() {
        finish()
    }

    override fun setPresenter(presenter: DiscoverView) {
        discoverPresenter = presenter
    }

    /**
     * overridePendingTransition must follow super.finish to affect the closing animation. With the
     * bottom bar there is no animation; otherwise zoom_in and slide_out_right reverse the
     * slide_in_right and zoom_out used on entry in onCreate.
     */
    override fun finish() {
        super.finish()
        if (showBottomBar) {
            overridePendingTransition(0, 0)
        } else {
            overridePendingTransition(R.anim.zoom_in, R.anim.slide_out_right)
        }
    }

    /**
     * Sets up the screen from the intent extras and finally asks the presenter to place the
     * camera, before onStart starts the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discover)

        // A missing extras bundle or a missing key both give false, which means the back-button
        // variant.
        showBottomBar = intent.extras?.getBoolean("showBottomBar") ?: false

        // The sheet's expand and collapse hooks get photo navigation actions that hold this
        // activity.
        bottomSheet.onExpanded = NextPhotoAction(this)
        bottomSheet.onCollapsed = PreviousPhotoAction(this)
        // The background strip behind the sheet starts hidden. Only the click handler built in
        // showHotelPlace shows it, and setBottomSheetHalfOpenConstraints and hideOverlay hide it
        // again.
        bottomSheetBackgroundFix.visibility = View.GONE

        // Pins the sheet's top to the container's bottom, so the sheet sits below the visible
        // area. Making it visible afterwards lets later constraint changes slide it in without a
        // visibility flash.
        ConstraintSet()
            .apply { clone(containerView) }
            .apply {
                connect(
                    bottomSheet.id, ConstraintSet.TOP,
                    containerView.id, ConstraintSet.BOTTOM, 0
                )
            }
            .applyTo(containerView)
        bottomSheet.visibility = View.VISIBLE

        // The same drawable is used for the button and for measuring the padding below, so its
        // intrinsic width matches what is drawn.
        val backIcon = IconFactory.createCircleIcon(
            this,
            R.drawable.rm_icon_arrowback,
            IntentLauncher.getColorCompat(resources, this, R.color.secondary),
            R.color.primary,
            IconFactory.IconSize.SMALL
        )
        backButton.setImageDrawable(backIcon)
        // The back button exists only in the back-button variant. With the bottom bar, leaving
        // goes through the bar.
        backButton.visibility = if (!showBottomBar) View.VISIBLE else View.GONE
        backButton.setOnClickListener { onBackPressed() }
        // The left padding adds the icon width, the list's own left padding and the button's left
        // margin, or 0 if the button has no margin params. For example, a 40 px icon, 8 px padding
        // and 16 px margin give 64 px.
        if (!showBottomBar) {
            // Keeps the place type chips clear of the back button
            placeTypeList.setPadding(
                backIcon.intrinsicWidth + placeTypeList.paddingLeft +
                    ((backButton.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0),
                placeTypeList.paddingTop,
                placeTypeList.paddingRight,
                placeTypeList.paddingBottom
            )
        }

        // The bottom bar needs the analytics gateway, the fragment manager and a listener that
        // finishes this activity before it is shown. In the other variant the bar stays as the
        // layout defines it.
        if (showBottomBar) {
            // Overriding the transition here replaces the animation of the activity being opened,
            // so the bottom bar variant appears without an enter animation.
            overridePendingTransition(0, 0)
            bottomBar.analyticsGateway = analyticsRepo
            bottomBar.fragmentManager = supportFragmentManager
            bottomBar.onClickListener = BottomBarFinishListener(this)
            bottomBar.visibility = View.VISIBLE
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.zoom_out)
        }

        // Each value is null when the extra is missing, for example when the screen is opened
        // through either bottom-bar starter. The presenter receives both nulls and decides what to
        // center on.
        val latitude = intent.extras?.tryGetDouble("latitude")
        val longitude = intent.extras?.tryGetDouble("longitude")
        discoverPresenter.moveCamera(latitude, longitude)
    }

    override fun onStart() {
        super.onStart()
        // The presenter is started on every onStart, not just the first, and is stopped only in
        // onDestroy.
        discoverPresenter.start()
    }

    /**
     * The annotation makes EasyPermissions call this method again once request code 9 is granted.
     * The first call may report false while the system dialog is up, and the repeat call then
     * reports true to setLoading.
     */
    @AfterPermissionGranted(9)
    override fun checkLocationPermission() {
        val permissionGranted = EasyPermissions.hasPermissions(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        if (!permissionGranted) {
            // Both coarse and fine location are requested together under request code 9, with a
            // rationale string. The result arrives through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.PleaseAllowLocationServices),
                9,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
        // Runs even when the request was just made, so the presenter learns right away that
        // permission is still missing.
        discoverPresenter.setLoading(permissionGranted)
    }

    /**
     * Passing the result to EasyPermissions is what triggers the re-run of
     * checkLocationPermission. Without it a grant would never reach the presenter.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. It is the counterpart of the start call in onStart.
        discoverPresenter.stop()
    }

    /**
     * Only a RESULT_OK from the filter screen with a non-null "filtersResult" list reaches the
     * presenter. A cancel or a missing list leaves the current places unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_FILTER) {
            if (resultCode == Activity.RESULT_OK) {
                val filters = data?.getParcelableArrayListExtra<PlaceViewType>("filtersResult")
                if (filters != null) {
                    // Each returned PlaceViewType is mapped back to a presentation filter before
                    // the presenter gets the list.
                    discoverPresenter.showPlaces(filters.map { placeViewTypeMapper.toPresentation(it) })
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Replaces every marker on the map with one per alternative, drawn with the regular,
     * non-selected icons from createMarkerOptions.
     */
    override fun showAlternatives(alternatives: List<DiscoverModel>) {
        // Clearing the map and the lookup together keeps them in step. Models from an earlier call
        // can't point at markers that are gone.
        map?.clear()
        markers.clear()
        alternatives.forEach{ alternative ->
            map?.addMarker(createMarkerOptions(alternative))?.also {
                // The model is stored as the marker's tag, so a tapped marker can be traced back
                // to its DiscoverModel.
                it.setTag(alternative)
                markers[alternative] = it
            }
        }
    }

    /**
     * Adds one distance row to the place sheet for a suggested reference point: current location,
     * a hotel or an office. Rows build up across calls until hideOverlay removes them all.
     */
    override fun addDistanceEstimate(selectedPlace: DiscoverPlaceSource, distanceLabel: LocationSuggestion) {
        // The current-location case uses a fixed string as its label, while hotel and office use
        // the suggestion's name. All three format distanceInMeters in the user's distance unit.
        val distanceData: ImageLabelModel = when (distanceLabel) {
            is LocationSuggestion.CurrentLocation -> ImageLabelModel(
                imageResId = R.drawable.rm_icon_current_location,
                labelText = imageLabelPropertyMapper.context.getString(R.string.current_location),
                propertyText = MiscUtils.formatDistance(distanceLabel.distanceInMeters, MiscUtils.getDistanceUnit(imageLabelPropertyMapper.context))
            )
            is LocationSuggestion.HotelLocation -> ImageLabelModel(
                imageResId = R.drawable.rm_icon_hotel,
                labelText = distanceLabel.name,
                propertyText = MiscUtils.formatDistance(distanceLabel.distanceInMeters, MiscUtils.getDistanceUnit(imageLabelPropertyMapper.context))
            )
            is LocationSuggestion.OfficeLocation -> ImageLabelModel(
                imageResId = R.drawable.rm_icon_offices,
                labelText = distanceLabel.name,
                propertyText = MiscUtils.formatDistance(distanceLabel.distanceInMeters, MiscUtils.getDistanceUnit(imageLabelPropertyMapper.context))
            )
        }
        // Trip item sources return here, before any view is added, so only the four external
        // sources show a distance row.
        when (selectedPlace) {
            is DiscoverPlaceSource.GoogleSource,
            is DiscoverPlaceSource.AzureSource,
            is DiscoverPlaceSource.CylafenSource,
            is DiscoverPlaceSource.QuadeLinSource -> {
                Unit
            }
            is DiscoverPlaceSource.TripItemSource -> {
                return
            }
        }

        // A new row view is created for each call, themed with the sheet's context.
        val view = ImageLabelPropertyView(bottomSheet.context)
        view.setImageResource(distanceData.imageResId)
        // A null label leaves the row's default label text as it is.
        distanceData.labelText?.let { view.setLabelText(it) }
        // A bullet and a space go in front of the property text, so a formatted distance of "D"
        // shows as "• D".
        view.setPropertyText("\u2022 " + distanceData.propertyText)
        bottomSheet.findViewById<LinearLayout>(R.id.distanceContainer).addView(view)
        // The group is made visible only after the row is added, so the header never shows over an
        // empty container.
        bottomSheet.findViewById<Group>(R.id.distanceGroup).visibility = View.VISIBLE
    }

    /**
     * Hides the trip item card and resets it, so the next showHotelMarker starts from blank
     * fields.
     */
    override fun showNoResults() {
        // beginDelayedTransition runs in `also`, before applyTo, so the transition records the
        // card's current bounds and animates the change. Applying first would jump without
        // animation.
        ConstraintSet()
            .apply { clone(containerView) }
            .apply {
                // With its bottom cleared and its top at the container's bottom, the card ends up
                // below the visible area.
                clear(bottomCard.id, ConstraintSet.BOTTOM)
                connect(bottomCard.id, ConstraintSet.TOP, containerView.id, ConstraintSet.BOTTOM, 0)
            }
            .also { TransitionManager.beginDelayedTransition(containerView, createBoundsTransition()) }
            .applyTo(containerView)

        bottomCard.visibility = View.GONE
        with(bottomCard) {
            // The listener gets the card's own animation duration, so the location button's fade
            // matches the card's slide.
            bottomViewListener?.onSheetStateChanged(SheetStateCallback.SheetState.CardClosed(animationDuration))
            findViewById<ImageView>(R.id.iconImageView).setImageDrawable(null)
            findViewById<TextView>(R.id.summaryTextView).text = null
            findViewById<Group>(R.id.walkingGroup).visibility = View.GONE
            findViewById<TextView>(R.id.nameTextView).text = null
            findViewById<Group>(R.id.actionButtonGroup).visibility = View.GONE
            // Removing the adapter drops the old action buttons and the actions that held the
            // previous trip item.
            findViewById<RecyclerView>(R.id.actionButtonList).adapter = null
            findViewById<TextView>(R.id.arrivalTextView).text = null
            findViewById<TextView>(R.id.departureTextView).text = null
            findViewById<Group>(R.id.arrivalDepartureGroup).visibility = View.GONE
        }
    }

    /**
     * Returns the place sheet to its closed, off-screen position and clears every detail section,
     * so the next place doesn't briefly show the previous one's data.
     */
    override fun hideOverlay() {
        bottomSheetBackgroundFix.visibility = View.GONE
        ConstraintSet()
            .apply { clone(containerView) }
            .apply {
                // This is the same off-screen constraint onCreate sets up, now animated.
                connect(bottomSheet.id, ConstraintSet.TOP, containerView.id, ConstraintSet.BOTTOM, 0)
            }
            .also { TransitionManager.beginDelayedTransition(containerView, createBoundsTransition()) }
            .applyTo(containerView)

        // A zero duration makes the location button's fade to full opacity immediate.
        val closedState = SheetStateCallback.SheetState.Closed(0L)
        // The state is stored before the listener is notified, so handleBackPress reads Closed
        // from now on.
        bottomSheet.state = closedState
        bottomSheet.bottomViewListener?.onSheetStateChanged(closedState)
        with(bottomSheet) {
            findViewById<View>(R.id.innerTopSpaceNoPhotos).visibility = View.GONE
            findViewById<View>(R.id.innerTopSpaceWithPhotos).visibility = View.GONE
            // The header goes back to the placeholder image and is made visible, ready for the
            // next showPhotoUrls call.
            findViewById<ImageView>(R.id.headerImageView).setImageResource(R.drawable.image_placeholder)
            findViewById<ImageView>(R.id.headerImageView).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.smallPhotosRecyclerView).visibility = View.GONE
            findViewById<TextView>(R.id.summaryTextView).text = null
            findViewById<TextView>(R.id.nameTextView).text = null
            findViewById<ImageView>(R.id.iconImageView).setImageDrawable(null)
            findViewById<RecyclerView>(R.id.actionButtonList).adapter = null
            // Starting the quote animation with an empty list and then clearing the view's
            // animation stops the review text from cycling through the old reviews.
            startQuoteAnimation(findViewById<TextView>(R.id.reviewTextView), emptyList())
            findViewById<TextView>(R.id.reviewTextView).clearAnimation()
            findViewById<Group>(R.id.reviewGroup).visibility = View.GONE
            // Removes the distance rows that addDistanceEstimate appended.
            findViewById<LinearLayout>(R.id.distanceContainer).removeAllViews()
            findViewById<Group>(R.id.distanceGroup).visibility = View.GONE
            findViewById<Group>(R.id.amenitiesGroup).visibility = View.GONE
            findViewById<Group>(R.id.openingHoursGroup).visibility = View.GONE
            findViewById<Group>(R.id.addressGroup).visibility = View.GONE
        }
    }

    /**
     * Rebuilds the chip list and the marker bitmap cache from the available and selected place
     * types.
     */
    override fun showNearbyPlaces(
        placeTypes: List<SearchFilter>,
        selectedPlaceTypes: Set<SearchFilter>
    ) {
        // Available types come first, in order, followed by selected types not already listed. For
        // example, available [A, B] and selected {B, C} give [A, B, C]. The new cache therefore
        // has icons for selected types even when they are not offered.
        val allPlaceTypes = (placeTypes + selectedPlaceTypes).distinct()
        markerIconCache = PlaceMarkerBitmaps(
            this,
            allPlaceTypes
        )

        placeTypeList.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.HORIZONTAL,
            false
        )
        // QuadeLin filters with a location type are kept in the icon cache but get no chip.
        // Filters the mapper can't turn into a view model are dropped as well.
        val placeTypeViewModels = allPlaceTypes
            .filterNot { it is SearchFilter.QuadeLinFilter && it.locationType != null }
            .mapNotNull { placeTypeViewModelMapper.map(it) }
        // One PlaceTypeShown event is sent for each chip that has a place type, then a single
        // PlaceClear event follows.
        placeTypeViewModels
            .mapNotNull { it.placeType }
            .forEach {
                analyticsRepo.onActionSelected(
                    PlaceEvent.PlaceTypeShown(
                        placeType = it
                    )
                )
            }
        analyticsRepo.onActionSelected(PlaceEvent.PlaceClear)
        // The adapter gets its own mutable copy of the selected set, converted to view types, so
        // chip toggles change that copy and not the caller's set.
        placeTypeList.adapter = PlaceTypeAdapter(
            context = this,
            placeTypes = placeTypeViewModels,
            selectedPlaceTypes = selectedPlaceTypes.map { placeViewTypeMapper.toViewType(it) }.toMutableSet(),
            listener = object : PlaceTypeAdapter.PlaceTypeListener {
                // Turning a chip on is reported through addPlace and turning it off through
                // showPlace. Each change also sends a matching checked or unchecked analytics
                // event.
                override fun onPlaceTypeToggled(placeViewType: PlaceViewType, selected: Boolean) {
                    if (selected) {
                        discoverPresenter.addPlace(placeViewTypeMapper.toPresentation(placeViewType))
                        analyticsRepo.onActionSelected(PlaceEvent.PlaceTypeChecked(placeViewType))
                    } else {
                        discoverPresenter.showPlace(placeViewTypeMapper.toPresentation(placeViewType))
                        analyticsRepo.onActionSelected(PlaceEvent.PlaceTypeUnchecked(placeViewType))
                    }
                }

                // The "more" chip is forwarded to the presenter's hideProgress and logs a reset
                // event. It does not open the filter screen itself.
                override fun onMoreClicked() {
                    discoverPresenter.hideProgress()
                    analyticsRepo.onActionSelected(PlaceEvent.PlaceReset)
                }
            }
        )
    }

    /**
     * Opens the filter overflow screen with the available and selected types. The choice comes
     * back in onActivityResult under REQUEST_FILTER.
     */
    override fun showSuggestions(
        placeTypes: List<SearchFilter>,
        selectedPlaceTypes: Set<SearchFilter>
    ) {
        // Uses the same QuadeLin exclusion as the chip list, but only for the available types. The
        // selected list is not filtered, so a hidden QuadeLin type can still arrive as selected.
        val placeTypePlaceTypeViewType =
            ArrayList(placeTypes.filterNot { it is SearchFilter.QuadeLinFilter && it.locationType != null }.mapNotNull {
                placeTypeViewModelMapper.map(it)?.placeType
            })
        val selectedPlaceTypesViewType =
            ArrayList(selectedPlaceTypes.mapNotNull {
                placeTypeViewModelMapper.map(it)?.placeType
            })
        val intent = Intent(this, DiscoverFilterOverflowActivity::class.java)
        intent.putParcelableArrayListExtra("placeTypes", placeTypePlaceTypeViewType)
        intent.putParcelableArrayListExtra("selectPlaceTypes", selectedPlaceTypesViewType)
        startActivityForResult(intent, REQUEST_FILTER)
    }

    /**
     * Opens a chooser for sending plain text to the given address. The mail event is logged only
     * when the current place type is known.
     */
    override fun showPlaceNotice(email: String, selectedPlaceType: SearchFilter?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in one.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        IntentLauncher.startActivitySafely(this, Intent.createChooser(intent, getString(R.string.email)))
        selectedPlaceType?.let {
            analyticsRepo.onActionSelected(
                PlaceEvent.MailButtonTapped(
                    placeType = placeViewTypeMapper.toViewType(it)
                )
            )
        }
    }

    /**
     * Opens the dialer with the number filled in. ACTION_DIAL does not place the call, so no phone
     * permission is needed. The call event is logged only when the place type is known.
     */
    override fun showPlaceMarker(phoneNumber: String, selectedPlaceType: SearchFilter?) {
        // The number is appended to "tel:" as it is, without reformatting.
        val uri = "tel:" + phoneNumber
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
        IntentLauncher.startActivitySafely(this, intent)
        selectedPlaceType?.let {
            analyticsRepo.onActionSelected(
                PlaceEvent.CallButtonTapped(
                    placeType = placeViewTypeMapper.toViewType(it)
                )
            )
        }
    }

    /**
     * Opens a website: a Custom Tab when a provider package exists, the in-app WebActivity when
     * none does, and nothing but a debug log for an empty address.
     */
    override fun showPlaceName(uri: String, selectedPlaceType: SearchFilter?) {
        // The 24 dp back arrow replaces the tab's default close icon. The start and exit
        // animations match the ones this screen uses for itself.
        val arrowbackBitmap = BitmapFactory.decodeResource(resources, R.drawable.rm_icon_arrowback_24dp)
        val builder = CustomTabsIntent.Builder()
            .setCloseButtonIcon(arrowbackBitmap)
            .setStartAnimations(this, R.anim.slide_in_right, R.anim.zoom_out)
            .setExitAnimations(this, R.anim.zoom_in, R.anim.slide_out_right)
            .build()
        val parsedUri = Uri.parse(uri)
        // Uri.parse of an empty string prints back as empty, so an empty address ends here. The
        // web event is still logged below.
        if (parsedUri.toString().isEmpty()) {
            timber.log.Timber.d("openCustomTab() called with: uri = [$parsedUri]")
        } else {
            val packageName = findCustomTabsPackage()
            if (packageName == null) {
                // The fallback gets a null label and the raw URL string, not the parsed Uri.
                IntentLauncher.startActivitySafely(
                    this,
                    Intent(this, WebActivity::class.java)
                        .putExtra("label", null as String?)
                        .putExtra("url", uri)
                )
            } else {
                with(builder.intent) {
                    // Pinning the package makes the tab open in the provider findCustomTabsPackage
                    // picked, not through a browser chooser.
                    setPackage(packageName)
                }
                builder.launchUrl(
                    this,
                    parsedUri
                )
            }
        }
        // Logged whenever the place type is known, even when the address was empty and nothing
        // opened.
        selectedPlaceType?.let {
            analyticsRepo.onActionSelected(
                PlaceEvent.WebButtonTapped(
                    placeType = placeViewTypeMapper.toViewType(it)
                )
            )
        }
    }

    /**
     * Shows a selected place in the half-open sheet, then logs one point-shown event with an id
     * that depends on the source.
     */
    override fun showRooms(room: DiscoverPlacePresentationModel) {
        bottomSheet.setHalfOpenConfiguration(room)
        // The constraints are applied after the sheet receives the model, so the animation runs
        // with the new content in place.
        setBottomSheetHalfOpenConstraints()
        // Google and Cylafen report their placeId, Azure its place type's id and QuadeLin its
        // locationId. Trip items log nothing here; showHotelMarker logs them.
        when (val selectedPlace = room.discoverPlaceSource) {
            is DiscoverPlaceSource.GoogleSource -> analyticsRepo.onActionSelected(
                PlaceEvent.PlacePointShown(
                    placeViewTypeMapper.toViewType(room.placeType),
                    selectedPlace.placeId
                )
            )
            is DiscoverPlaceSource.TripItemSource -> Unit
            is DiscoverPlaceSource.AzureSource -> analyticsRepo.onActionSelected(
                PlaceEvent.PlacePointShown(
                    placeViewTypeMapper.toViewType(room.placeType),
                    selectedPlace.placeType.id
                )
            )
            is DiscoverPlaceSource.CylafenSource -> analyticsRepo.onActionSelected(
                PlaceEvent.PlacePointShown(
                    placeViewTypeMapper.toViewType(room.placeType),
                    selectedPlace.placeId
                )
            )
            is DiscoverPlaceSource.QuadeLinSource -> analyticsRepo.onActionSelected(
                PlaceEvent.PlacePointShown(
                    placeViewTypeMapper.toViewType(room.placeType),
                    selectedPlace.locationId
                )
            )
        }
    }

    /**
     * Turns a place's details into a manual timeline item and opens the add-hotel or add-place
     * form for it.
     */
    override fun showRoutes(
        placeType: SearchFilter,
        selectedPlaceType: DiscoverPlaceSource,
        details: DiscoverPlaceDetailsPresentationModel
    ) {
        // QuadeLin filters are translated to the general filters the manual forms use. For
        // example, Hotel becomes Lodging and Office becomes a custom filter named "Offices". A
        // QuadeLin filter without a location type stays as a new one without a type, and all other
        // filters pass through as they are.
        val modifiedPlaceType = when (placeType) {
            is SearchFilter.QuadeLinFilter -> when (placeType.locationType) {
                null -> SearchFilter.QuadeLinFilter(null)
                QuadeLinEnterpriseModel.Type.Hotel -> SearchFilter.Lodging
                QuadeLinEnterpriseModel.Type.Restaurant -> SearchFilter.Restaurant
                QuadeLinEnterpriseModel.Type.Office -> SearchFilter.CustomFilter(
                    "",
                    0,
                    "Offices",
                    "", ""
                )
                QuadeLinEnterpriseModel.Type.ShoppingMall -> SearchFilter.ShoppingMall
                QuadeLinEnterpriseModel.Type.Gym -> SearchFilter.Gym
                QuadeLinEnterpriseModel.Type.TouristAttraction -> SearchFilter.TouristAttraction
            }
            else -> placeType
        }

        // Only a QuadeLin hotel becomes a hotel item. Lodging from other sources, such as Google,
        // goes through the place form.
        val manualItem: ManualItemViewModel = if (modifiedPlaceType is SearchFilter.Lodging && selectedPlaceType is DiscoverPlaceSource.QuadeLinSource) {
            // The hotel model leaves the unset arguments null and passes coordinate, name, mapped
            // address, phone, website and mapped amenities from the details.
            ManualHotelViewModel(
                addManualMapper.coordinateMapper.toCoordinateViewModel(details.coordinate),
                details.name,
                details.address?.let { addManualMapper.addressMapper.toAddressViewModel(it) },
                null,
                null,
                details.phone,
                null,
                details.website,
                details.amenities?.let { addManualMapper.amenitiesMapper.toViewModel(it) }
            )
        } else {
            // The place id is set only for Google and Cylafen sources, and the attribution label
            // "Google" only for Google sources. The other sources pass null for both.
            ManualPlaceViewModel(
                details.name,
                addManualMapper.coordinateMapper.toCoordinateViewModel(details.coordinate),
                addManualMapper.placeViewTypeMapper.toViewType(modifiedPlaceType),
                when (selectedPlaceType) {
                    is DiscoverPlaceSource.GoogleSource -> selectedPlaceType.placeId
                    is DiscoverPlaceSource.CylafenSource -> selectedPlaceType.placeId
                    is DiscoverPlaceSource.TripItemSource,
                    is DiscoverPlaceSource.AzureSource,
                    is DiscoverPlaceSource.QuadeLinSource -> null
                },
                details.phone,
                details.website,
                details.address?.let { addManualMapper.addressMapper.toAddressViewModel(it) },
                null,
                details.rating,
                details.userRatingsTotal,
                details.descriptionText,
                when (selectedPlaceType) {
                    is DiscoverPlaceSource.GoogleSource -> "Google"
                    is DiscoverPlaceSource.TripItemSource,
                    is DiscoverPlaceSource.AzureSource,
                    is DiscoverPlaceSource.CylafenSource,
                    is DiscoverPlaceSource.QuadeLinSource -> null
                },
                emptyList()
            )
        }

        // Each item type goes to its own form. The hotel form gets it wrapped in an
        // AddHotelConfigurationModel under "configurationModel", and the place form gets it
        // directly under "placeViewModel".
        when (manualItem) {
            is ManualHotelViewModel ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, AddHotelActivity::class.java)
                    .putExtra(
                        "configurationModel",
                        AddHotelConfigurationModel(
                            editableFields = EditableFields.DATES_ONLY
                                ?: EditableFields.ALL,
                            model = manualItem
                        )
                    )
                )
            is ManualPlaceViewModel ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, AddPlaceActivity::class.java)
                    .putExtra("placeViewModel", manualItem)
                )
        }

        // The event uses the translated filter, so a QuadeLin hotel is reported as Lodging.
        analyticsRepo.onActionSelected(
            PlaceEvent.AddToTimelineButtonTapped(
                placeViewTypeMapper.toViewType(modifiedPlaceType)
            )
        )
    }

    /**
     * Opens the route planner with no start point, the place as the destination, the current time
     * as the next item's start, and the add-new mode.
     */
    override fun showDirectionsTo(name: String, coordinate: CoordinatePresentationModel, selectedPlaceType: SearchFilter?) {
        // The presentation coordinate is copied field by field into the planner's coordinate view
        // model.
        val toLocation = PrireTroLocation(
            name = name,
            coordinate = CoordinateViewModel(coordinate.latitude, coordinate.longitude)
        )
        val nextTimelineItemStartDateTime = DateTime.now()
        val intent = Intent().setClass(this, PrireTroActivity::class.java)
        // A null start point is put in explicitly, cast to Parcelable so the matching putExtra
        // overload is chosen.
        intent.putExtra("fromLocation", null as Parcelable?)
        intent.putExtra("toLocation", toLocation)
        intent.putExtra("nextTimelineItemStartDateTime", nextTimelineItemStartDateTime)
        intent.putExtra("addType", PrireTroAddType.AddNew)
        IntentLauncher.startActivitySafely(this, intent)
        selectedPlaceType?.let {
            analyticsRepo.onActionSelected(
                PlaceEvent.TakeMeThereButtonTapped(
                    placeType = placeViewTypeMapper.toViewType(it)
                )
            )
        }
    }

    /**
     * Shows a dialog with the place's name, coordinate and address, then logs the taxi event when
     * the place type is known.
     */
    override fun showDirectionsSummary(name: String, coordinate: CoordinatePresentationModel, address: String, selectedPlaceType: SearchFilter?) {
        AddressDialog.show(this, name, coordinateMapper.toCoordinateViewModel(coordinate), address)
        selectedPlaceType?.let {
            analyticsRepo.onActionSelected(
                PlaceEvent.ShowTaxiDriverButtonTapped(
                    placeType = placeViewTypeMapper.toViewType(it)
                )
            )
        }
    }

    /**
     * Fills the place sheet's detail sections, including action buttons, reviews, opening state,
     * address and amenities, and sends a shown event for each action button that appears.
     */
    override fun showHotelPlace(
        placeDetails: DiscoverPlaceDetailsPresentationModel,
        placeType: SearchFilter
    ) {
        // Runs when the sheet's click area is tapped. With photos, the pager shows and the sheet's
        // top is pinned to the container's top. Without photos, the sheet's top goes under
        // topSpaceNoPhotos. The back button and background strip are shown either way.
        val imagesShownListener: (numberOfImages: Int) -> Unit = { numberOfImages ->
            if (numberOfImages > 0) {
                photosViewPager.visibility = View.VISIBLE
                viewPagerIndicator.visibility = View.VISIBLE
            } else {
                photosViewPager.visibility = View.GONE
                viewPagerIndicator.visibility = View.GONE
            }
            backButton.visibility = View.VISIBLE
            val shouldShowBackgroundFix = numberOfImages > 0
            bottomSheetBackgroundFix.visibility = View.VISIBLE
            ConstraintSet().apply { clone(containerView) }.apply {
                if (shouldShowBackgroundFix) {
                    connect(
                        bottomSheet.id,
                        ConstraintSet.TOP,
                        containerView.id,
                        ConstraintSet.TOP,
                        0
                    )
                } else {
                    connect(bottomSheet.id, ConstraintSet.TOP, topSpaceNoPhotos.id, ConstraintSet.BOTTOM, 0)
                }
                connect(bottomSheet.id, ConstraintSet.BOTTOM, containerView.id, ConstraintSet.BOTTOM, 0)
            }.also { TransitionManager.beginDelayedTransition(containerView, createBoundsTransition()) }.applyTo(containerView)
        }

        // Hides the loading spinner and cancels its animation, if any, now that details are in.
        bottomSheet.findViewById<ImageView>(R.id.loadingSpinner).visibility = View.GONE
        bottomSheet.findViewById<ImageView>(R.id.loadingSpinner).animation?.cancel()

        bottomSheet.findViewById<RecyclerView>(R.id.actionButtonList).layoutManager =
            LinearLayoutManager(bottomSheet.context, RecyclerView.HORIZONTAL, false)
        // The first two buttons, add to timeline and take me here, are always present. Taxi, call
        // and website buttons appear only when the address, phone or website is non-null, and
        // listOfNotNull drops the missing ones. For example, details with a website but no phone
        // or address give three buttons.
        bottomSheet.findViewById<RecyclerView>(R.id.actionButtonList).adapter = ActionButtonAdapter(
            listOfNotNull(
                ActionButtonViewModel(
                    label = MiscUtils.capitalizeFirst(bottomSheet.context.getString(R.string.Add_To_Timeline)),
                    color = bottomSheet.context.getColor(R.color.AddManuallyColor),
                    action = AddToTimelineAction(discoverPresenter, placeDetails)
                ),
                ActionButtonViewModel(
                    label = MiscUtils.capitalizeFirst(bottomSheet.context.getString(R.string.take_me_here)),
                    color = bottomSheet.context.getColor(R.color.TransportColor),
                    action = CoordinatesAction(discoverPresenter, placeDetails)
                ),
                placeDetails.formattedAddress?.let { taxiUrl ->
                    ActionButtonViewModel(
                        label = MiscUtils.capitalizeFirst(bottomSheet.context.getString(R.string.ShowTaxiDriver)),
                        color = bottomSheet.context.getColor(R.color.TaxiColor),
                        action = ShowTaxiDriverAction(discoverPresenter, placeDetails, taxiUrl)
                    )
                },
                placeDetails.phone?.let { phone ->
                    ActionButtonViewModel(
                        label = bottomSheet.context.getString(R.string.Call),
                        color = bottomSheet.context.getColor(R.color.CallUsColor),
                        action = CallPlaceAction(discoverPresenter, phone)
                    )
                },
                placeDetails.website?.let { website ->
                    ActionButtonViewModel(
                        label = bottomSheet.context.getString(R.string.Website),
                        color = bottomSheet.context.getColor(R.color.ContactColor),
                        action = OpenWebsiteAction(discoverPresenter, website)
                    )
                }
            )
        )

        val reviews = placeDetails.reviews
        val rating = placeDetails.rating
        val reviewCount = placeDetails.userRatingsTotal
        // The whole review section depends on a non-empty review list. A place with a rating but
        // no reviews shows neither score nor stars.
        if (!reviews.isNullOrEmpty()) {
            val source = placeDetails.discoverPlaceSource
            bottomSheet.findViewById<Group>(R.id.reviewGroup).visibility = View.VISIBLE
            // The review icon shows the review source. Sources without their own icon get none.
            when (source) {
                is DiscoverPlaceSource.CylafenSource ->
                    bottomSheet.findViewById<ImageView>(R.id.reviewIcon).setImageResource(R.drawable.rm_icon_cylafen)
                is DiscoverPlaceSource.GoogleSource ->
                    bottomSheet.findViewById<ImageView>(R.id.reviewIcon).setImageResource(R.drawable.rm_icon_google)
                is DiscoverPlaceSource.TripItemSource,
                is DiscoverPlaceSource.AzureSource,
                is DiscoverPlaceSource.QuadeLinSource ->
                    bottomSheet.findViewById<ImageView>(R.id.reviewIcon).setImageDrawable(null)
            }
            // Reviews without text are left out of the cycling quote.
            bottomSheet.startQuoteAnimation(
                bottomSheet.findViewById<TextView>(R.id.reviewTextView),
                reviews.mapNotNull { it.text }
            )
            if (rating != null) {
                // The score uses one decimal in the default locale, so a rating of 4.56 shows as
                // "4.6", while the stars get the unrounded value.
                bottomSheet.findViewById<TextView>(R.id.reviewScore).text = String.format("%.1f", rating)
                bottomSheet.findViewById<MaterialRatingBar>(R.id.reviewStarRating).rating = rating.toFloat()
            }
            // Score and stars are hidden when there is no rating, so stale values from another
            // place never show.
            bottomSheet.findViewById<TextView>(R.id.reviewScore).visibility = if (rating != null) View.VISIBLE else View.GONE
            bottomSheet.findViewById<MaterialRatingBar>(R.id.reviewStarRating).visibility = if (rating != null) View.VISIBLE else View.GONE
            if (reviewCount != null) {
                // The total goes in parentheses, so 120 ratings show as "(120)".
                bottomSheet.findViewById<TextView>(R.id.reviewTotalNumber).text = "($reviewCount)"
            }
            bottomSheet.findViewById<TextView>(R.id.reviewTotalNumber).visibility = if (reviewCount != null) View.VISIBLE else View.GONE
        }

        // Open shows in the positive color and closed in the negative one. When the open state is
        // unknown the group is left as it was, which is hidden after hideOverlay.
        placeDetails.isOpenNow?.let { isOpen ->
            bottomSheet.findViewById<TextView>(R.id.openingHoursTextView).text = if (isOpen) {
                ViewUtils.colorText(
                    bottomSheet.context.getString(R.string.Open),
                    bottomSheet.context.getColor(R.color.PositiveColor)
                )
            } else {
                ViewUtils.colorText(
                    bottomSheet.context.getString(R.string.Close),
                    bottomSheet.context.getColor(R.color.NegativeColor)
                )
            }
            bottomSheet.findViewById<Group>(R.id.openingHoursGroup).visibility = View.VISIBLE
        }

        placeDetails.formattedAddress?.let { address ->
            bottomSheet.findViewById<TextView>(R.id.addressTextView).text = address
            bottomSheet.findViewById<Group>(R.id.addressGroup).visibility = View.VISIBLE
        }

        // The amenities list gets its adapter only when amenities exist. Visibility is set below
        // in both cases, so a non-null but empty list still hides the group.
        placeDetails.amenities?.amenities?.let { amenities ->
            val amenityViewModels = amenities.mapNotNull { amenitiesMapper.map(it) }
            val amenitiesContainer = bottomSheet.findViewById<RecyclerView>(R.id.amenitiesContainer)
            amenitiesContainer.layoutManager = LinearLayoutManager(amenitiesContainer.context, RecyclerView.VERTICAL, false)
            amenitiesContainer.adapter = AmenitiesAdapter(amenitiesContainer.context, amenityViewModels)
        }
        bottomSheet.findViewById<Group>(R.id.amenitiesGroup).visibility =
            if (placeDetails.amenities?.amenities?.isNotEmpty() == true) View.VISIBLE else View.GONE

        // The photo layout is chosen when the user taps, from the photo count that showPhotoUrls
        // stored on the sheet, not when the details arrive.
        bottomSheet.findViewById<View>(R.id.clickView).setOnClickListener {
            imagesShownListener(bottomSheet.photoCount)
        }

        // These events match the buttons built above: the two fixed buttons always, and the others
        // only under the same null checks.
        val placeViewType = placeViewTypeMapper.toViewType(placeType)
        analyticsRepo.onActionSelected(
            PlaceEvent.AddToTimelineButtonShown(placeViewType)
        )
        analyticsRepo.onActionSelected(
            PlaceEvent.TakeMeThereButtonShown(placeViewType)
        )
        placeDetails.formattedAddress?.also {
            analyticsRepo.onActionSelected(
                PlaceEvent.ShowTaxiDriverButtonShown(placeViewType)
            )
        }
        placeDetails.phone?.also {
            analyticsRepo.onActionSelected(
                PlaceEvent.CallButtonShown(placeViewType)
            )
        }
        placeDetails.website?.also {
            analyticsRepo.onActionSelected(
                PlaceEvent.WebButtonShown(placeViewType)
            )
        }
    }

    /**
     * Writes the type, formatted distance and optional travel time into the summary. Trip items
     * write to the bottom card, the other sources to the place sheet.
     */
    override fun showDistance(
        point: DiscoverModel,
        distance: Int,
        trafficDurationMins: Int?
    ) {
        val distanceString = MiscUtils.formatDistance(distance, MiscUtils.getDistanceUnit(this))
        // With a null duration, no duration string is made, the walking group is hidden and the
        // trailing bullet is dropped.
        val durationString = trafficDurationMins?.let {
            val duration = Duration.standardMinutes(it.toLong())
            TimeFormatter.formatDuration(
                this,
                duration,
                showSign = false,
                minutesRes = R.string.MinuteAbbreviation
            ).regularNotation
        }
        // Starts as a bullet and becomes empty when there is no duration. With a type string
        // "Hotel" and distance string "D", the summary reads "Hotel • D •" with a duration and
        // "Hotel • D " without one.
        var iconResValue = "\u2022"
        when (point.discoverPlaceSource) {
            is DiscoverPlaceSource.TripItemSource -> {
                // The cast assumes a trip item source always comes with a
                // DiscoverTripItemPresentationModel. Any other model class would throw here.
                val tripItemType = (point as DiscoverTripItemPresentationModel).tripItemType
                val context = bottomCard.context
                // Every trip item type maps to one display label. Place tips use the POI title of
                // their own place type.
                val typeString = when (tripItemType) {
                    ZentaRelType.DismissTip -> context.getString(R.string.Flight)
                    ZentaRelType.ExpenseTip -> context.getString(R.string.Hotel)
                    ZentaRelType.FlightTip -> context.getString(R.string.Hotel)
                    ZentaRelType.HotelTip -> context.getString(R.string.Hotel)
                    ZentaRelType.HighlightTip -> context.getString(R.string.Meeting)
                    is ZentaRelType.PlaceTip -> getPoiTitle(context, tripItemType.placeType)
                    ZentaRelType.InfoTip -> context.getString(R.string.Office)
                    ZentaRelType.LocalTip -> context.getString(R.string.Train)
                    ZentaRelType.CarTip -> context.getString(R.string.CarService)
                    ZentaRelType.BannerTip -> context.getString(R.string.RentalCar)
                    ZentaRelType.AddTip -> context.getString(R.string.RentalCar)
                    is ZentaRelType.PlaceTipCategory -> context.getString(R.string.PublicTransport)
                }
                if (durationString != null) {
                    bottomCard.findViewById<TextView>(R.id.walkingTextView).text = durationString
                    bottomCard.findViewById<Group>(R.id.walkingGroup).visibility = View.VISIBLE
                } else {
                    bottomCard.findViewById<Group>(R.id.walkingGroup).visibility = View.GONE
                    iconResValue = ""
                }
                bottomCard.findViewById<TextView>(R.id.summaryTextView).text =
                    typeString + " \u2022 " + distanceString + " " + iconResValue
            }
            is DiscoverPlaceSource.GoogleSource,
            is DiscoverPlaceSource.AzureSource,
            is DiscoverPlaceSource.CylafenSource,
            is DiscoverPlaceSource.QuadeLinSource -> {
                // The cast assumes the four external sources always come with a
                // DiscoverPlacePresentationModel.
                val placeType = (point as DiscoverPlacePresentationModel).placeType
                val typeString = getPoiTitle(bottomSheet.context, placeType)
                if (durationString != null) {
                    bottomSheet.findViewById<TextView>(R.id.walkingTextView).text = durationString
                    bottomSheet.findViewById<Group>(R.id.walkingGroup).visibility = View.VISIBLE
                } else {
                    bottomSheet.findViewById<Group>(R.id.walkingGroup).visibility = View.GONE
                    iconResValue = ""
                }
                bottomSheet.findViewById<TextView>(R.id.summaryTextView).text =
                    typeString + " \u2022 " + distanceString + " " + iconResValue
            }
        }
    }

    /**
     * Fills and slides in the bottom card for a trip item: icon, name, action buttons, arrival and
     * departure times, and a click action. It then logs a shown event.
     */
    override fun showHotelMarker(room: DiscoverTripItemPresentationModel) {
        bottomCard.findViewById<TextView>(R.id.nameTextView).text = room.name

        val placeIcon = with(bottomCard.context) {
            PlaceIconFactory.createPlaceIcon(this, room.tripItemType)
        }
        // A drawable icon is drawn inside a white ring. Otherwise a non-empty icon URL is loaded
        // into the view, and with neither the image view is left as it was.
        if (placeIcon.icon != null) {
            bottomCard.findViewById<ImageView>(R.id.iconImageView).setImageDrawable(
                IconFactory.createWhiteRingIcon(
                    bottomCard.context,
                    placeIcon.icon,
                    placeIcon.color,
                    IconFactory.IconSize.MEDIUM
                )
            )
        } else if (!placeIcon.iconUrl.isNullOrEmpty()) {
            val context = bottomCard.context
            // The shared Picasso instance is created once, on first use.
            Picasso.with(context).load(placeIcon.iconUrl).into(bottomCard.findViewById<ImageView>(R.id.iconImageView), null)
        }
        bottomCard.findViewById<RecyclerView>(R.id.actionButtonList).layoutManager =
            LinearLayoutManager(bottomCard.context, RecyclerView.HORIZONTAL, false)
        // The taxi, call, mail and website buttons each appear only when their field is non-null.
        // The nulls are removed after the list is built.
        bottomCard.findViewById<RecyclerView>(R.id.actionButtonList).adapter = ActionButtonAdapter(
            listOf(
                room.address?.let { taxiUrl ->
                    ActionButtonViewModel(
                        label = MiscUtils.capitalizeFirst(bottomCard.context.getString(R.string.ShowTaxiDriver)),
                        color = bottomCard.context.getColor(R.color.TaxiColor),
                        action = ItemKeyAction(discoverPresenter, room, taxiUrl)
                    )
                },
                room.phone?.let { phone ->
                    ActionButtonViewModel(
                        label = bottomCard.context.getString(R.string.Call),
                        color = bottomCard.context.getColor(R.color.CallUsColor),
                        action = ItemIdAction(discoverPresenter, phone)
                    )
                },
                room.email?.let { email ->
                    ActionButtonViewModel(
                        label = bottomCard.context.getString(R.string.Mail),
                        color = bottomCard.context.getColor(R.color.ContactColor),
                        action = ItemMailAction(discoverPresenter, email)
                    )
                },
                room.website?.let { website ->
                    ActionButtonViewModel(
                        label = bottomCard.context.getString(R.string.Website),
                        color = bottomCard.context.getColor(R.color.ContactColor),
                        action = ItemPathAction(discoverPresenter, website)
                    )
                }
            ).mapNotNull { it }
        )
        // The button row is hidden when no field produced a button. The count is read back from
        // the adapter just set.
        bottomCard.findViewById<Group>(R.id.actionButtonGroup).visibility =
            if ((bottomCard.findViewById<RecyclerView>(R.id.actionButtonList).adapter as ActionButtonAdapter).itemCount > 0) View.VISIBLE
            else View.GONE

        val arrivalDateTime = room.startDateTime
        val departureDateTime = room.endDateTime

        // The date part uses the card's own pattern. The time part follows the device's 24-hour
        // setting, so 14:05 shows as "14:05" or as "02:05 PM" with "hh:mm a".
        val dateString = DateTimeFormat.forPattern(bottomCard.datePattern).print(arrivalDateTime)
        bottomCard.findViewById<TextView>(R.id.arrivalTextView).text = "$dateString\n${DateTimeFormat.forPattern(
            if (DateFormat.is24HourFormat(
                    bottomCard.context
                )
            ) "HH:mm" else "hh:mm a"
        ).print(arrivalDateTime.toLocalDateTime())}"

        val departureDateString = DateTimeFormat.forPattern(bottomCard.datePattern).print(departureDateTime)
        bottomCard.findViewById<TextView>(R.id.departureTextView).text = "$departureDateString\n${DateTimeFormat.forPattern(
            if (DateFormat.is24HourFormat(
                    bottomCard.context
                )
            ) "HH:mm" else "hh:mm a"
        ).print(departureDateTime.toLocalDateTime())}"
        bottomCard.findViewById<Group>(R.id.arrivalDepartureGroup).visibility = View.VISIBLE

        // Taps go through ViewUtils.setSafeClickListener with an action that holds the presenter
        // and this trip item.
        ViewUtils.setSafeClickListener(bottomCard.findViewById<View>(R.id.clickView), ItemClickAction(discoverPresenter, room))

        bottomCard.visibility = View.VISIBLE

        // The card's bottom is pinned 10 dp above the container's bottom with its top cleared, so
        // it sits at the bottom. The location button is re-anchored 20 dp above it, so the button
        // rises with the card.
        ConstraintSet()
            .apply { clone(containerView) }
            .apply {
                clear(goToUserLocationButton.id, ConstraintSet.BOTTOM)
                connect(
                    goToUserLocationButton.id, ConstraintSet.BOTTOM,
                    bottomCard.id, ConstraintSet.TOP, ViewUtils.dpToPx(20, baseContext)
                )
                clear(bottomCard.id, ConstraintSet.TOP)
                connect(bottomCard.id, ConstraintSet.BOTTOM, containerView.id, ConstraintSet.BOTTOM, ViewUtils.dpToPx(10, baseContext))
            }
            .also { TransitionManager.beginDelayedTransition(containerView, createBoundsTransition()) }
            .applyTo(containerView)

        // The id comes from the trip item source, so this method assumes room.discoverPlaceSource
        // is a TripItemSource.
        analyticsRepo.onActionSelected(PlaceEvent.TripItemPointShown(
            timelineItemType = room.tripItemType,
            tripItemId = room.discoverPlaceSource.tripItemId
        ))
    }

    /**
     * Opens the detail screen that fits a trip item's type, passing its id and asking for the
     * timeline transition.
     */
    override fun showPhotoError(
        tripItemType: ZentaRelType,
        tripItemId: String
    ) {
        when {
            // Checks run in order and at most one branch runs. Several types share a screen; for
            // example, three types open HotelDetailActivity and two open CarRentalDetailActivity.
            tripItemType == ZentaRelType.DismissTip ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, FlightDetailActivity::class.java)
                    .putExtra("tripItemId", tripItemId)
                    .putExtra("useTimelineTransition", true)
                )
            tripItemType == ZentaRelType.ExpenseTip ||
                tripItemType == ZentaRelType.FlightTip ||
                tripItemType == ZentaRelType.HotelTip ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, HotelDetailActivity::class.java)
                    .putExtra("tripItemId", tripItemId)
                    .putExtra("useTimelineTransition", true)
                )
            tripItemType == ZentaRelType.HighlightTip ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, MeetingDetailActivity::class.java)
                    .putExtra("tripItemId", tripItemId)
                    .putExtra("useTimelineTransition", true)
                )
            tripItemType is ZentaRelType.PlaceTip || tripItemType == ZentaRelType.InfoTip ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, PlaceDetailActivity::class.java)
                    .putExtra("tripItemId", tripItemId)
                    .putExtra("useTimelineTransition", true)
                )
            tripItemType == ZentaRelType.LocalTip ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, TrainDetailActivity::class.java)
                    .putExtra("tripItemId", tripItemId)
                    .putExtra("useTimelineTransition", true)
                )
            tripItemType == ZentaRelType.CarTip ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, CarServiceDetailActivity::class.java)
                    .putExtra("tripItemId", tripItemId)
                    .putExtra("useTimelineTransition", true)
                )
            tripItemType == ZentaRelType.BannerTip || tripItemType == ZentaRelType.AddTip ->
                IntentLauncher.startActivitySafely(this, Intent().setClass(this, CarRentalDetailActivity::class.java)
                    .putExtra("tripItemId", tripItemId)
                    .putExtra("tripItemDayId", null as Serializable?)
                    .putExtra("useTimelineTransition", true)
                )
            // This type has no detail screen and is only logged.
            tripItemType is ZentaRelType.PlaceTipCategory ->
                timber.log.Timber.d("showTripItemDetails() called with unsupported tripItemType = [$tripItemType]")
        }
    }

    /**
     * Draws the model's marker with the selected style and stores it as selectedMarker. Any marker
     * already tied to the model is removed first, so the same point is never drawn twice.
     */
    override fun showHotel(room: DiscoverModel) {
        markers[room]?.remove()
        val marker = map?.let { googleMap ->
            val markerOptions = when (room.discoverPlaceSource) {
                is DiscoverPlaceSource.TripItemSource -> {
                    val tripItemType = (room as DiscoverTripItemPresentationModel).tripItemType
                    // Selected trip item pins are built once per trip item type and reused from
                    // typeLabels. The first request for a type creates the bitmap and stores it.
                    val icon = if (markerIconCache.typeLabels.containsKey(tripItemType)) {
                        markerIconCache.typeLabels[tripItemType]
                    } else {
                        val placeIcon = PlaceIconFactory.createPlaceIcon(markerIconCache.context, tripItemType)
                        BitmapDescriptorFactory.fromBitmap(
                            markerIconCache.createSelectedPinBitmap(placeIcon.icon, placeIcon.color, null)
                        ).also { markerIconCache.typeLabels[tripItemType] = it }
                    }
                    MarkerOptions().apply {
                        position(LatLng(room.coordinate.latitude, room.coordinate.longitude))
                        // An anchor of 0.5 and 0.93 centers the pin horizontally and puts the
                        // point near the bottom of the image, where the pin tip sits.
                        anchor(0.5f, 0.93f)
                        icon(icon)
                    }
                }
                is DiscoverPlaceSource.GoogleSource,
                is DiscoverPlaceSource.AzureSource,
                is DiscoverPlaceSource.CylafenSource,
                is DiscoverPlaceSource.QuadeLinSource -> {
                    val placeType = (room as DiscoverPlacePresentationModel).placeType
                    MarkerOptions().apply {
                        position(LatLng(room.coordinate.latitude, room.coordinate.longitude))
                        anchor(0.5f, 0.93f)
                        // Selected place pins come from labelIcons, which showNearbyPlaces filled
                        // for every known place type.
                        icon(markerIconCache.labelIcons[placeType])
                    }
                }
            }
            googleMap.addMarker(markerOptions)
        }
        // When there is no map, this stores null and no lookup entry is made.
        selectedMarker = marker
        if (marker != null) {
            marker.setTag(room)
            markers[room] = marker
        }
    }

    /**
     * Drops the selected marker and draws the model again with its regular icon, updating its
     * lookup entry.
     */
    override fun showFavorite(point: DiscoverModel) {
        selectedMarker?.remove()
        selectedMarker = null
        map?.addMarker(createMarkerOptions(point))?.also {
            it.setTag(point)
            markers[point] = it
        }
    }

    /**
     * Jumps the camera to the exact position without animation. animateCamera below takes the same
     * arguments and animates.
     */
    override fun zoomCamera(center: CoordinatePresentationModel, zoomLevel: Float, tiltDegrees: Float, bearingDegrees: Float) {
        map?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        center.latitude,
                        center.longitude
                    ),
                    zoomLevel,
                    tiltDegrees,
                    bearingDegrees
                )
            )
        )
    }

    override fun animateCamera(center: CoordinatePresentationModel, zoomLevel: Float, tiltDegrees: Float, bearingDegrees: Float) {
        map?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    LatLng(
                        center.latitude,
                        center.longitude
                    ),
                    zoomLevel,
                    tiltDegrees,
                    bearingDegrees
                )
            )
        )
    }

    /**
     * Swaps the location button's icon between the on and off variants. It does not change the map
     * itself.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setMapEnabled(start: Boolean) {
        if (start) {
            goToUserLocationButton.setImageDrawable(getDrawable(R.drawable.rm_icon_gps_location_on))
        } else {
            goToUserLocationButton.setImageDrawable(getDrawable(R.drawable.rm_icon_gps_location_off))
        }
    }

    /**
     * Shows or hides the location button, sends its taps to the presenter's showEmptyState, and
     * installs one callback on both the sheet and the card that fades the button as they move.
     */
    override fun setRefreshing(
        refreshing: Boolean
    ) {
        goToUserLocationButton.visibility = if (refreshing) View.VISIBLE else View.GONE
        goToUserLocationButton.setOnClickListener { discoverPresenter.showEmptyState() }
        val sheetStateCallback = object: SheetStateCallback {
            override fun onSheetStateChanged(state: SheetState) {
                // In Idle the button disappears at once. Every other state fades it back in over
                // the duration the state carries, and closing the card also resets any vertical
                // offset.
                val animator = when (state) {
                    is SheetState.Idle -> goToUserLocationButton
                        .animate()
                        .alpha(0F)
                        .setDuration(0L)
                    is SheetState.HalfOpen -> goToUserLocationButton
                        .animate()
                        .alpha(1F)
                        .setDuration(state.duration)
                    is SheetState.Closed -> goToUserLocationButton
                        .animate()
                        .alpha(1F)
                        .setDuration(state.duration)
                    is SheetState.CardOpen -> goToUserLocationButton
                        .animate()
                        .alpha(1F)
                        .setDuration(state.duration)
                    is SheetState.CardClosed -> goToUserLocationButton
                        .animate()
                        .alpha(1F).translationY(0F)
                        .setDuration(state.duration)
                }
                animator.setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }
        }
        // The sheet and the card share one callback object, so the button follows whichever of the
        // two last changed state.
        bottomSheet.bottomViewListener = sheetStateCallback
        bottomCard.bottomViewListener = sheetStateCallback
    }

    /**
     * Sets up the sheet's photo area and the full-screen pager from the non-empty URLs. The stored
     * photo count later drives handleBackPress and the sheet's tap handler.
     */
    override fun showPhotoUrls(photoUrls: List<String>) {
        // Empty strings are dropped before counting, so ["", "u1"] is one photo and takes the
        // single-image path.
        val validPhotoUrls = photoUrls.filter { it.isNotEmpty() }
        bottomSheet.photoCount = validPhotoUrls.size
        if (bottomSheet.photoCount > 0) {
            bottomSheet.findViewById<ConstraintLayout>(R.id.innerImagesContainerLayout).visibility = View.VISIBLE
            // One photo loads into the header with a placeholder. Two or more fade in a horizontal
            // thumbnail strip and hide the header.
            if (bottomSheet.photoCount == 1) {
                bottomSheet.findViewById<ImageView>(R.id.headerImageView).visibility = View.VISIBLE
                val context = bottomSheet.context
                // The shared Picasso instance is created once, on first use.
                val request = Picasso.with(context).load(validPhotoUrls.first())
                request.placeholder(R.drawable.image_placeholder)
                request.into(bottomSheet.findViewById<ImageView>(R.id.headerImageView), null)
                bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView).visibility = View.GONE
            } else {
                bottomSheet.findViewById<ImageView>(R.id.headerImageView).visibility = View.GONE
                bottomSheet.fadeIn(bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView))
                bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView).layoutManager =
                    LinearLayoutManager(bottomSheet.context, RecyclerView.HORIZONTAL, false)
                bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView).adapter =
                    PlaceSmallPhotoAdapter(validPhotoUrls)
            }
        } else {
            bottomSheet.findViewById<ConstraintLayout>(R.id.innerImagesContainerLayout).visibility = View.GONE
            bottomSheet.findViewById<ImageView>(R.id.headerImageView).visibility = View.GONE
            bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView).visibility = View.GONE
        }
        // The pager gets an adapter in every case, even with no photos. The indicator watches that
        // adapter before being bound to the pager.
        val photoAdapter = PlacePhotoAdapter(validPhotoUrls)
        photoAdapter.registerAdapterDataObserver(viewPagerIndicator.adapterDataObserver)
        photosViewPager.adapter = photoAdapter
        viewPagerIndicator.setViewPager(photosViewPager)
    }

    /**
     * Requests the map from the mapView fragment. The cast requires that fragment to be a
     * SupportMapFragment, and the callback gets the flag and this activity.
     */
    @SuppressLint("MissingPermission")
    override fun setFavoriteEnabled(showFavoriteButton: Boolean) {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.mapView)
        (mapFragment as SupportMapFragment).getMapAsync(DiscoverSetupListener(showFavoriteButton, this))
    }

    /**
     * An Idle sheet, expanded, is brought back to half-open. Otherwise a selected marker is
     * cleared through the presenter, and the screen closes only when nothing is selected. From an
     * expanded sheet with a selection, the first press half-opens, the next one asks the presenter
     * to clear the selection, and a press with selectedMarker null finishes.
     */
    fun handleBackPress() {
        if (bottomSheet.state == SheetStateCallback.SheetState.Idle) {
            setBottomSheetHalfOpenConstraints()
            // Scrolling back to the top before locking scrolling means the half-open sheet shows
            // the header, not a scrolled-down section.
            bottomSheet.findViewById<LockableScrollView>(R.id.discoverBottomsheetContainerView).scrollTo(0, 0)
            bottomSheet.findViewById<View>(R.id.innerTopSpaceNoPhotos).visibility = View.GONE
            bottomSheet.findViewById<View>(R.id.innerTopSpaceWithPhotos).visibility = View.GONE
            // The photo area is restored to match the count: the header for one photo, the
            // thumbnail strip for several, or nothing.
            val photoCount = bottomSheet.photoCount
            if (photoCount == 1) {
                bottomSheet.findViewById<ConstraintLayout>(R.id.innerImagesContainerLayout).visibility = View.VISIBLE
                bottomSheet.fadeIn(bottomSheet.findViewById<ImageView>(R.id.headerImageView))
                bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView).visibility = View.GONE
            } else if (photoCount > 1) {
                bottomSheet.findViewById<ConstraintLayout>(R.id.innerImagesContainerLayout).visibility = View.VISIBLE
                bottomSheet.fadeIn(bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView))
                bottomSheet.findViewById<ImageView>(R.id.headerImageView).visibility = View.GONE
            } else {
                bottomSheet.findViewById<ConstraintLayout>(R.id.innerImagesContainerLayout).visibility = View.GONE
                bottomSheet.findViewById<ImageView>(R.id.headerImageView).visibility = View.GONE
                bottomSheet.findViewById<RecyclerView>(R.id.smallPhotosRecyclerView).visibility = View.GONE
            }
            bottomSheet.findViewById<LockableScrollView>(R.id.discoverBottomsheetContainerView).scrollable = false
            // The 250 ms duration matches createBoundsTransition, so the button fade and the sheet
            // movement end together.
            val halfOpenState = SheetStateCallback.SheetState.HalfOpen(250L)
            bottomSheet.state = halfOpenState
            bottomSheet.bottomViewListener?.onSheetStateChanged(halfOpenState)
            photosViewPager.visibility = View.GONE
            // The back button is hidden again in the bottom-bar variant. The tap handler in
            // showHotelPlace may have shown it.
            backButton.visibility = if (showBottomBar) View.GONE else View.VISIBLE
        } else {
            if (selectedMarker != null) {
                discoverPresenter.clearSelectedPlace()
            } else {
                finish()
            }
        }
    }

    /**
     * Moves the sheet to its half-open spot, its top at halfOpenSpace and its bottom at the
     * container's bottom, and re-anchors the location button 20 dp above the sheet.
     */
    fun setBottomSheetHalfOpenConstraints() {
        ConstraintSet()
            .apply { clone(containerView) }
            .apply {
                clear(goToUserLocationButton.id, ConstraintSet.BOTTOM)
                connect(
                    goToUserLocationButton.id, ConstraintSet.BOTTOM, bottomSheet.id,
                    ConstraintSet.TOP, ViewUtils.dpToPx(20, baseContext)
                )
                connect(bottomSheet.id, ConstraintSet.TOP, halfOpenSpace.id, ConstraintSet.TOP, 0)
                connect(bottomSheet.id, ConstraintSet.BOTTOM, containerView.id, ConstraintSet.BOTTOM, 0)
            }
            .also { TransitionManager.beginDelayedTransition(containerView, createBoundsTransition()) }
            .applyTo(containerView)
        // The background strip is needed only while the sheet is fully open over photos, so the
        // half-open layout hides it.
        bottomSheetBackgroundFix.visibility = View.GONE
    }

    /**
     * Every layout animation on this screen uses this 250 ms accelerate-decelerate transition.
     */
    fun createBoundsTransition(): ChangeBounds {
        val transition = ChangeBounds()
        val animationInterpolator = AccelerateDecelerateInterpolator()
        transition.interpolator = animationInterpolator
        transition.duration = 250
        return transition
    }

    /**
     * Builds regular, unselected marker options. Trip items get a layered round pin cached per
     * type in typeIcons, and the other sources get the place pin from pinIcons.
     */
    fun createMarkerOptions(point: DiscoverModel): MarkerOptions {
        return when (point.discoverPlaceSource) {
            is DiscoverPlaceSource.TripItemSource -> {
                val tripItemType = (point as DiscoverTripItemPresentationModel).tripItemType
                val icon = if (markerIconCache.typeIcons.containsKey(tripItemType)) {
                    markerIconCache.typeIcons[tripItemType]
                } else {
                    val placeIcon = PlaceIconFactory.createPlaceIcon(markerIconCache.context, tripItemType)
                    val iconDrawable = placeIcon.icon
                    // The fill layer is tinted with the type's color and the icon is forced to
                    // white. SRC_IN keeps each drawable's shape and replaces only its color.
                    val pinFill = markerIconCache.context.getDrawable(R.drawable.pin_timeline_fill)
                    pinFill?.colorFilter = PorterDuffColorFilter(placeIcon.color, PorterDuff.Mode.SRC_IN)
                    iconDrawable?.colorFilter = PorterDuffColorFilter(
                        markerIconCache.context.getColor(R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                    // Shadow, tinted fill, border and the centered white icon on top
                    val pinDrawable = LayerDrawable(
                        arrayOf(
                            markerIconCache.context.getDrawable(R.drawable.pin_timeline_shadow),
                            pinFill,
                            markerIconCache.context.getDrawable(R.drawable.pin_timeline_border),
                            iconDrawable
                        )
                    )
                    // Layer index 3 is the icon, the last of the four layers. It is shrunk to 13
                    // dp and centered so it sits inside the pin.
                    val iconSize = IntentLauncher.convertDpToPixel(13.0f, markerIconCache.context).toInt()
                    pinDrawable.setLayerSize(3, iconSize, iconSize)
                    pinDrawable.setLayerGravity(3, Gravity.CENTER)
                    val drawable: Drawable = pinDrawable
                    // A LayerDrawable is not a BitmapDrawable, so this path draws it onto a canvas
                    // at its intrinsic size. A drawable without a positive intrinsic size ends up
                    // as a 1 by 1 bitmap.
                    val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
                        drawable.bitmap
                    } else {
                        val canvasBitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                        }
                        val canvas = Canvas(canvasBitmap)
                        drawable.setBounds(0, 0, canvas.width, canvas.height)
                        drawable.draw(canvas)
                        canvasBitmap
                    }
                    // The descriptor is stored by trip item type, so later markers of the same
                    // type skip the drawing.
                    BitmapDescriptorFactory.fromBitmap(bitmap).also { markerIconCache.typeIcons[tripItemType] = it }
                }
                MarkerOptions().apply {
                    position(LatLng(point.coordinate.latitude, point.coordinate.longitude))
                    // Anchored at the center, so the round pin sits on the coordinate itself, not
                    // above it.
                    anchor(0.5f, 0.5f)
                    icon(icon)
                }
            }

            is DiscoverPlaceSource.GoogleSource, is DiscoverPlaceSource.AzureSource, is DiscoverPlaceSource.CylafenSource, is DiscoverPlaceSource.QuadeLinSource -> {
                val placeType = (point as DiscoverPlacePresentationModel).placeType
                MarkerOptions().apply {
                    position(LatLng(point.coordinate.latitude, point.coordinate.longitude))
                    // Place pins anchor at 0.85 of their height. The selected variant in showHotel
                    // uses 0.93.
                    anchor(0.5f, 0.85f)
                    icon(markerIconCache.pinIcons[placeType])
                }
            }
        }
    }
}
