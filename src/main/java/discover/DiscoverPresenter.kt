/*
 * Drives a map screen of nearby places: it keeps which place categories (SearchFilter values) are
 * offered and selected, fetches places for each selected category around the last reported camera
 * position, and merges the cached results with pinned trip items into the list the map draws.
 * showPlaces and addPlace start loads through loadNearbyPlaces, loadOffices and loadPromotions;
 * each stores its result in placesByFilter under the presenter's lock and redraws from
 * getVisiblePlaces. Selecting a place with showSelectedHotel starts distance and detail lookups
 * that report back to the view. Camera reports from showRoute are saved and debounced by one
 * second. The camera and the filter selection live in the companion object, so they carry over to
 * later presenter instances. moveCamera fills the filter lists and subscribes to trip updates, so
 * calls made before it see empty filter lists.
 */
package discover

import app.places.search.PlaceField
import app.places.search.PlaceApplicationModel
import app.places.search.OfficeDistance
import app.presentation.CoordinatePresentationModel
import app.presentation.SearchFilter
import app.discover.DiscoverModel
import app.discover.DiscoverPlaceDetailsPresentationModel
import app.discover.DiscoverPlacePresentationModel
import app.discover.DiscoverPlaceSource
import app.discover.DiscoverTripItemPresentationModel
import app.discover.LocationSuggestion.OfficeLocation
import app.logging.Logger2
import discover.ExperiencesObserver as UpcomingTripsObserver
import app.model4.Coordinate2
import app.trip.model.TripItemModel
import app.trips.GetLatestTripsUseCase
import app.trips.GetLastKnownHotelTripItemsUseCase
import app.trips.GetUpcomingTripsUseCase
import app.mapping6.ApplicationModelMapper
import app.mapping6.ModelConverter
import app.mapping6.PlacePresentationMapper
import app.mapping6.PlaceSummaryMapper
import app.place.usecase.FindPlaceByProviderUseCase
import app.place.usecase.GetDistanceToNearestOfficeUseCase
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetLastKnownCustomPlaceUseCase
import app.place.usecase.GetLatestCustomFiltersUseCase
import app.place.usecase.GetLatestCustomPlacesByFilterUseCase
import app.place.usecase.GetPlacePhotoUrlsUseCase
import app.place.usecase.GetCylafenPlaceDetailsUseCase
import app.scheduling.SchedulerProvider
import app.scheduling.SchedulingExecutor
import app.timeline3.ZentaRelType
import app.util.isNearlyEqual
import appconfig3.AppConfigProvider
import bus.MessageBus
import bus.MessageEvent
import com.ixsatix.travel.enterprise.model.promotion.QuadeLinEnterpriseModel
import com.ixsatix.travel.enterprise.repository.sharedPreferences.PreferencesHelper
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import location.GetLastLocationUseCase
import promotion.GetLatestQuadeLinPlacesUseCase
import promotion.GetQuadeLinUseCase
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

/**
 * Implements DiscoverView by forwarding to the map view and to asynchronous use cases. Each use
 * case gets its own observer, which reports back either through the anonymous observers below or
 * through observer classes that receive this presenter.
 */
class DiscoverPresenter @Inject constructor(
    internal val view: DiscoverMapView,
    private val locationUseCase: GetLastLocationUseCase,
    private val placeDetailsUseCase: GetLastKnownHotelTripItemsUseCase,
    private val nearestOfficeUseCase: GetDistanceToNearestOfficeUseCase,
    private val nearbyPlacesUseCase: FindPlaceByProviderUseCase,
    private val placeMapper: PlaceSummaryMapper,
    private val fieldMapper: ActionMapper,
    private val photosUseCase: GetLatestCustomFiltersUseCase,
    private val officesUseCase: GetLatestCustomPlacesByFilterUseCase,
    private val reviewsUseCase: GetLastKnownCustomPlaceUseCase,
    internal val presentationMapper: ModelConverter,
    private val promotionsUseCase: GetLatestQuadeLinPlacesUseCase,
    private val offersUseCase: GetQuadeLinUseCase,
    private val fullPlaceUseCase: GetGooglePlaceDetailsUseCase,
    private val officeDetailsUseCase: GetCylafenPlaceDetailsUseCase,
    internal val categoryMapper: PlacePresentationMapper,
    private val placeByIdUseCase: GetPlacePhotoUrlsUseCase,
    internal val addFilter: CoordinateMapper,
    private val scheduler: GetUpcomingTripsUseCase,
    private val tripsUseCase: GetLatestTripsUseCase,
    internal val itemMapper: ApplicationModelMapper,
    private val remoteConfig: AppConfigProvider,
    private val preferences: PreferencesHelper,
    private val workerScheduler: SchedulingExecutor,
    private val mainScheduler: SchedulerProvider
) : DiscoverView {

    /**
     * A snapshot of the map camera. center and radiusInMeters feed the radius-based loads (nearby
     * places and promotions). northEast and southWest feed the bounds-based custom-filter loads.
     * zoom, tilt and bearing are used only to restore the camera in setMapLoading.
     */
    private data class CameraPosition(
        val center: CoordinatePresentationModel,
        val northEast: CoordinatePresentationModel,
        val southWest: CoordinatePresentationModel,
        val zoom: Float,
        val tilt: Float,
        val bearing: Float,
        val radiusInMeters: Double
    )

    companion object {

        /**
         * Set by showRoute and never cleared here. Because it lives in the companion, a new
         * presenter restores the previous camera and loads with it. While it is null, addPlace and
         * showPlaces change the selection without loading anything.
         */
        private var lastCameraPosition: CameraPosition? = null

        /**
         * Shared by every presenter instance and never reset here. A new presenter inherits the
         * previous selection, which starts as Restaurant only.
         */
        @JvmField
        internal val selectedFilters =
            mutableSetOf<SearchFilter>(SearchFilter.Restaurant)
    }

    /**
     * The pending one-second debounce timer from showRoute. It is disposed both when a newer
     * camera report arrives and in showLoadFailure.
     */
    private var timerDisposable: io.reactivex.disposables.Disposable? = null
    private var tripsUpdateDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * The place whose details are currently shown. It is read by every forwarding method that
     * passes a placeType to the view, and it is excluded from getVisiblePlaces by id.
     */
    internal var selectedPlace: DiscoverModel? = null

    /**
     * A location given to moveCamera. setMapLoading zooms to it once and then clears it.
     */
    private var pendingLocation: CoordinatePresentationModel? = null
    /**
     * Only read and reset here, in showLoadFailure; when it was true, that call also disables the
     * map.
     */
    internal var locationRequested = false
    /**
     * Every filter offered in the suggestions shown by hideProgress. With the promotion flags on,
     * it holds 30 entries: 4 promotion filters followed by 26 built-in ones.
     */
    internal var allFilters: List<SearchFilter> = emptyList()
    /**
     * The filter chips on the map, rebuilt by moveCamera and showPlaces. Their order is
     * leadingFilters, then promotionFilters, then the defaults, then any other selected filters.
     */
    internal var displayedFilters: List<SearchFilter> = emptyList()
    /**
     * Only read here, when showPlaces rebuilds displayedFilters, where these are placed first.
     */
    internal var leadingFilters: List<SearchFilter.CustomFilter> = emptyList()
    @JvmField
    internal var promotionFilters: List<SearchFilter.QuadeLinFilter> = emptyList()
    /**
     * Appended to every getVisiblePlaces result, and any fetched place at the same coordinate is
     * dropped in their favour.
     */
    internal val pinnedPlaces = mutableListOf<DiscoverTripItemPresentationModel>()
    /**
     * The latest fetched places per filter; a newer result for the same key replaces the old one.
     * Promotion results are keyed by their typed QuadeLinFilter. Entries stay cached when a filter
     * is deselected, so showPlace can redraw without fetching. Access is guarded by synchronized
     * on the presenter.
     */
    private val placesByFilter =
        mutableMapOf<SearchFilter, List<DiscoverPlacePresentationModel>>()


    /**
     * The location is kept only when both coordinates are given, so passing a single coordinate
     * leaves any earlier pending location in place.
     */
    override fun moveCamera(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            pendingLocation =
                CoordinatePresentationModel(latitude, longitude)
        }
        allFilters = listOf(
            SearchFilter.Restaurant,
            SearchFilter.Cafe,
            SearchFilter.Bar,
            SearchFilter.MealDelivery,
            SearchFilter.MealTakeaway,
            SearchFilter.Airport,
            SearchFilter.Lodging,
            SearchFilter.Atm,
            SearchFilter.RentACar,
            SearchFilter.SubwayStation,
            SearchFilter.TrainStation,
            SearchFilter.TransitStation,
            SearchFilter.TaxiStand,
            SearchFilter.GasStation,
            SearchFilter.Supermarket,
            SearchFilter.ConvenienceStore,
            SearchFilter.ShoppingMall,
            SearchFilter.Pharmacy,
            SearchFilter.NightClub,
            SearchFilter.Park,
            SearchFilter.Museum,
            SearchFilter.TouristAttraction,
            SearchFilter.Gym,
            SearchFilter.Embassy,
            SearchFilter.Hospital,
            SearchFilter.Police
        )
        // Only five common categories are shown as chips at first; the full list in allFilters is
        // offered through hideProgress.
        displayedFilters = defaultFilters()
        // The chips are shown before the remote-config check, so the view is updated a second time
        // below when promotion filters are added.
        view.showNearbyPlaces(displayedFilters, selectedFilters)
        view.checkLocationPermission()
        // The subscription is kept so that stop can dispose it.
        tripsUpdateDisposable = MessageBus.objectSubject
            .ofType(MessageEvent.Status2::class.java)
            .subscribe { onTripsUpdateEvent(it) }
        // Fetches the custom filters through PlacesFetchObserver; the same fetch is repeated on
        // each trip-update Done event.
        photosUseCase.execute(PlacesFetchObserver(this), null)
        // Both config flags must be on. Otherwise promotionFilters stays empty, no promotion chips
        // appear, and no promotion loads run.
        if (remoteConfig.get().features.promotionLocations.enabled &&
            remoteConfig.get().features.promotionLocations.mapFiltersEnabled
        ) {
            promotionFilters = listOf(
                SearchFilter.QuadeLinFilter(null),
                SearchFilter.QuadeLinFilter(QuadeLinEnterpriseModel.Type.Office),
                SearchFilter.QuadeLinFilter(QuadeLinEnterpriseModel.Type.Hotel),
                SearchFilter.QuadeLinFilter(
                    QuadeLinEnterpriseModel.Type.Restaurant
                )
            )
            // The promotion filters are inserted at index 0, ahead of the built-in ones. For
            // example, displayedFilters becomes QuadeLinFilter(null), Office, Hotel, Restaurant,
            // followed by Restaurant, Cafe, Park, Museum and Gym.
            allFilters = allFilters.toMutableList().apply {
                addAll(0, promotionFilters)
            }
            displayedFilters = displayedFilters.toMutableList().apply {
                addAll(0, promotionFilters)
            }
            // The untyped promotion filter is preselected. getVisiblePlaces shows every typed
            // promotion result only while this one is selected. Because selectedFilters is a set,
            // repeating the call adds no duplicate.
            selectedFilters.add(promotionFilters.first())
            view.showNearbyPlaces(displayedFilters, selectedFilters)
        }
    }

    override fun showPlaceDetails(tripItemType: ZentaRelType, tripItemId: String) {
        view.showPhotoError(tripItemType, tripItemId)
    }

    override fun showPlaces(discoverPlaceSource: List<SearchFilter>) {
        // Set equality ignores order and duplicates, so passing the current selection again skips
        // the rebuild and the reloads.
        if (selectedFilters == discoverPlaceSource.toSet()) return
        selectedFilters.clear()
        selectedFilters.addAll(discoverPlaceSource)
        // The insertions at index 0 run in reverse of the resulting order. For example, selecting
        // Bar and Cafe gives leadingFilters, promotionFilters, Restaurant, Cafe, Park, Museum,
        // Gym, and then Bar appended, because Cafe is already present.
        displayedFilters = defaultFilters().toMutableList().apply {
            addAll(0, promotionFilters)
            addAll(0, leadingFilters)
            addAll(discoverPlaceSource.minus(this))
        }
        view.showNearbyPlaces(displayedFilters, selectedFilters)
        // Every selected filter is reloaded for the saved camera, not just newly added ones, and
        // each result redraws the map when it arrives.
        lastCameraPosition?.let {
            selectedFilters.forEach { filter ->
                when (filter) {
                    is SearchFilter.CustomFilter -> loadOffices(
                        it.northEast,
                        it.southWest,
                        filter
                    )
                    is SearchFilter.QuadeLinFilter -> {
                        // A selected promotion filter, typed or untyped, starts one load for each
                        // typed promotion category. With the four filters from moveCamera, that is
                        // Office, Hotel and Restaurant.
                        promotionFilters.mapNotNull { promotion ->
                            promotion.locationType
                        }.forEach { category ->
                            loadPromotions(it.center, it.radiusInMeters, category)
                        }
                    }
                    else -> loadNearbyPlaces(it.center, it.radiusInMeters, filter)
                }
            }
        }
        // With nothing selected, no load runs and so nothing would redraw. The map is therefore
        // redrawn here directly, which leaves only the pinned trip items, and the selected place
        // is shown again.
        if (selectedFilters.isEmpty()) {
            view.showAlternatives(getVisiblePlaces())
            selectedPlace?.let {
                view.showHotel(it)
            }
        }
    }

    /**
     * Any other Status2 value is ignored.
     */
    private fun onTripsUpdateEvent(event: MessageEvent.Status2) {
        // Done is what the add, edit and remove screens publish after a trip change.
        when (event) {
            MessageEvent.Status2.Done -> {
                photosUseCase.execute(PlacesFetchObserver(this), null)
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * The order matters. showLoadFailure first cancels a pending camera-debounce load.
     * clearSelectedPlace then lets the view restore the previous place. Only after that is the new
     * place stored, so getVisiblePlaces can hide it.
     */
    override fun showSelectedHotel(discoverPlacePresentationModel: DiscoverModel) {
        showLoadFailure()
        clearSelectedPlace()
        selectedPlace = discoverPlacePresentationModel
        view.showHotel(discoverPlacePresentationModel)
        when (val discoverPlaceSource = discoverPlacePresentationModel.discoverPlaceSource) {
            is DiscoverPlaceSource.TripItemSource -> {
                // The cast relies on TripItemSource places being
                // DiscoverTripItemPresentationModel, and the other sources being
                // DiscoverPlacePresentationModel; a mismatch throws ClassCastException. Trip items
                // get only a marker and their distance from the current location.
                val tripItem = discoverPlacePresentationModel as DiscoverTripItemPresentationModel
                view.showHotelMarker(tripItem)
                locationUseCase.execute(
                    CurrentLocationDistanceObserver(
                        this,
                        tripItem
                    ), null
                )
            }
            is DiscoverPlaceSource.GoogleSource -> {
                val place = discoverPlacePresentationModel as DiscoverPlacePresentationModel
                view.showRooms(place)
                locationUseCase.execute(
                    CurrentLocationDistanceObserver(
                        this,
                        place
                    ),
                    null
                )
                // Each non-trip source starts the same two lookups: the distance from the current
                // location and HotelDistanceObserver. After that, the source decides which detail
                // lookups follow.
                placeDetailsUseCase.execute(
                    HotelDistanceObserver(
                        this,
                        place
                    ), null
                )
                loadDistanceToOffice(place)
                // Asks for exactly these seven fields. The reply goes to PlaceDetailsObserver
                // together with the place's category.
                fullPlaceUseCase.execute(
                    PlaceDetailsObserver(this, place.placeType),
                    GetGooglePlaceDetailsUseCase.Params(
                        discoverPlaceSource.placeId,
                        listOf(
                            PlaceField.PlaceId,
                            PlaceField.InternationalPhoneNumber,
                            PlaceField.Website,
                            PlaceField.OpeningHours,
                            PlaceField.Rating,
                            PlaceField.UserRatingsTotal,
                            PlaceField.Reviews
                        )
                    )
                )
                placeByIdUseCase.execute(
                    PhotoUrlsObserver(this),
                    GetPlacePhotoUrlsUseCase.Params(discoverPlaceSource.placeId)
                )
            }
            is DiscoverPlaceSource.AzureSource -> {
                // This branch starts no nearest-office distance lookup. Details come from the
                // custom-place lookup by identifier.
                val place = discoverPlacePresentationModel as DiscoverPlacePresentationModel
                view.showRooms(place)
                locationUseCase.execute(
                    CurrentLocationDistanceObserver(
                        this,
                        place
                    ), null
                )
                placeDetailsUseCase.execute(
                    HotelDistanceObserver(
                        this,
                        place
                    ), null
                )
                reviewsUseCase.execute(
                    PlaceMatchObserver(this, place.placeType),
                    GetLastKnownCustomPlaceUseCase.Params(discoverPlaceSource.identifier)
                )
            }
            is DiscoverPlaceSource.CylafenSource -> {
                val place = discoverPlacePresentationModel as DiscoverPlacePresentationModel
                view.showRooms(place)
                locationUseCase.execute(
                    CurrentLocationDistanceObserver(
                        this,
                        place
                    ), null
                )
                placeDetailsUseCase.execute(
                    HotelDistanceObserver(
                        this,
                        place
                    ), null
                )
                loadDistanceToOffice(place)
                // The requested fields are derived from the place's category through fieldMapper.
                // The photo URLs already on the model are shown directly, with no extra fetch.
                officeDetailsUseCase.execute(
                    CylafenPlaceDetailsObserver(
                        this,
                        place.placeType
                    ),
                    GetCylafenPlaceDetailsUseCase.Params(
                        discoverPlaceSource.placeId,
                        fieldMapper.toApplication(place.placeType)
                    )
                )
                view.showPhotoUrls(place.photoUrls)
            }
            is DiscoverPlaceSource.QuadeLinSource -> {
                val place = discoverPlacePresentationModel as DiscoverPlacePresentationModel
                view.showRooms(place)
                locationUseCase.execute(
                    CurrentLocationDistanceObserver(
                        this,
                        place
                    ), null
                )
                placeDetailsUseCase.execute(
                    HotelDistanceObserver(
                        this,
                        place
                    ), null
                )
                // The nearest-office distance is skipped only when the place is itself a promotion
                // of type Office. Promotion places of other types, or with no type, still get it.
                place.placeType.let {
                    if (it !is SearchFilter.QuadeLinFilter ||
                        it.locationType != QuadeLinEnterpriseModel.Type.Office
                    ) {
                        loadDistanceToOffice(place)
                    }
                    offersUseCase.execute(
                        HotelDetailsObserver(this, it),
                        GetQuadeLinUseCase.Params(discoverPlaceSource.locationId)
                    )
                }
            }
        }
    }

    override fun hideProgress() {
        // Offers the complete filter list, including the promotion filters when they are enabled,
        // along with the current selection.
        view.showSuggestions(allFilters, selectedFilters)
    }

    override fun showHotelDetails(placeDetails: DiscoverPlaceDetailsPresentationModel) {
        // Details are forwarded only while a non-trip place is selected. If the selection was
        // cleared, or a trip item is selected, detailsSource is null and the details are dropped.
        val source = selectedPlace?.discoverPlaceSource
        val detailsSource = if (source !is DiscoverPlaceSource.TripItemSource) source else null
        if (detailsSource != null) {
            val place = selectedPlace as DiscoverPlacePresentationModel
            view.showRoutes(place.placeType, detailsSource, placeDetails)
        }
    }

    override fun setMapLoading(moveToCurrentLocation: Boolean) {
        // Reading cached trips is enough when the timestamp is not older than 24 hours. For
        // example, a timestamp 20 hours old reads the cache directly, while one 25 hours old, or a
        // missing one, refreshes the trips first.
        val lastKnownUpcomingTripsTimestamp = preferences.lastKnownUpcomingTripsTimestamp
        val time = DateTime.now().minusDays(1)
        // Trips cached within the last day are used as they are, older ones are refreshed first
        if (lastKnownUpcomingTripsTimestamp != null && !lastKnownUpcomingTripsTimestamp.isBefore(time)) {
            scheduler.execute(UpcomingTripsObserver(this, null), null)
        } else {
            loadLatestTrips(UpcomingTripsObserver(this, null))
        }
        // The camera target is chosen in this order: a pending location at zoom 15, then the saved
        // camera with its zoom, tilt and bearing, then the current location, but only if
        // moveToCurrentLocation is true. Otherwise the camera is left as it is.
        val location = pendingLocation
        if (location != null) {
            view.zoomCamera(CoordinatePresentationModel(location.latitude, location.longitude), 15f)
            pendingLocation = null
        } else {
            val cameraPosition = lastCameraPosition
            if (cameraPosition != null) {
                view.zoomCamera(
                    cameraPosition.center,
                    cameraPosition.zoom,
                    cameraPosition.tilt,
                    cameraPosition.bearing
                )
            } else if (moveToCurrentLocation) {
                locationUseCase.execute(CurrentLocationObserver(this), null)
            }
        }
    }

    override fun showError(email: String) {
        // placeType is null when nothing is selected or when a trip item is selected; showTitle,
        // showMarker, showToast and showDirections resolve their filter the same way.
        val filter = (selectedPlace as? DiscoverPlacePresentationModel)?.placeType
        view.showPlaceNotice(email, filter)
    }

    override fun showEmptyState() {
        // Requests the current location unconditionally, unlike setMapLoading, which does so only
        // when it has no other camera target.
        locationUseCase.execute(CurrentLocationObserver(this), null)
    }

    /**
     * Refreshes the trips in a window that starts one day back and ends one year ahead, then hands
     * the given observer to the upcoming-trips read. If the refresh fails, the error is only
     * logged and the observer is never called.
     */
    private fun loadLatestTrips(observer: DisposableSingleObserver<in Any?>) {
        val yesterday = LocalDate.now().minusDays(1)
        val nextYear = LocalDate.now().plusYears(1)
        tripsUseCase.execute(object : DisposableCompletableObserver() {
            override fun onComplete() {
                scheduler.execute(observer)
            }

            override fun onError(e: Throwable) {
                Logger2.debug("DiscoverPresenter - onError() called with: e = [$e]")
            }
        }, GetLatestTripsUseCase.Params(yesterday, nextYear))
    }

    /**
     * Fetches the places of a custom filter inside the map bounds; custom filters are loaded by
     * bounds rather than by radius.
     */
    fun loadOffices(
        northEast: CoordinatePresentationModel,
        southWest: CoordinatePresentationModel,
        customFilter: SearchFilter.CustomFilter
    ) {
        officesUseCase.execute(object : DisposableSingleObserver<List<PlaceApplicationModel>>() {
            override fun onSuccess(places: List<PlaceApplicationModel>) {
                val mappedOffices = places.map {
                    placeMapper.map(it)
                }
                // The lock is taken on the presenter, which is the same monitor getVisiblePlaces
                // uses. Writing `this` alone here would lock the anonymous observer instead.
                synchronized(this@DiscoverPresenter) {
                    placesByFilter[customFilter] = mappedOffices
                }
                // The map is redrawn from all cached, selected results, not just this one. The
                // selected place is then shown again on top.
                view.showAlternatives(getVisiblePlaces())
                selectedPlace?.let {
                    view.showHotel(it)
                }
            }

            override fun onError(e: Throwable) {
                Logger2.debug("onError() called with: e = [$e]")
            }
        }, GetLatestCustomPlacesByFilterUseCase.Params(
            app.places.search.SearchFilter.CustomFilter(
                customFilter.id,
                customFilter.sortOrder,
                customFilter.name,
                customFilter.imageUrl,
                customFilter.color
            ),
            Coordinate2(northEast.latitude, northEast.longitude),
            Coordinate2(southWest.latitude, southWest.longitude)
        ))
    }

    /**
     * A new list is built on each call, so callers can turn it into a mutable copy without
     * affecting one another.
     */
    private fun defaultFilters(): List<SearchFilter> {
        return listOf(
            SearchFilter.Restaurant,
            SearchFilter.Cafe,
            SearchFilter.Park,
            SearchFilter.Museum,
            SearchFilter.Gym
        )
    }

    /**
     * The cast limits callers to DiscoverPlacePresentationModel; every caller here passes one. An
     * empty Optional means no office was found, and nothing is shown.
     */
    private fun loadDistanceToOffice(discoverPlaceModel: DiscoverModel) {
        nearestOfficeUseCase.execute(object : DisposableSingleObserver<Optional<OfficeDistance>>() {
            override fun onSuccess(distance: Optional<OfficeDistance>) {
                if (distance.isPresent) {
                    distance.get().apply {
                        view.addDistanceEstimate(
                            discoverPlaceModel.discoverPlaceSource,
                            OfficeLocation(name, this.distance.meters.toInt())
                        )
                    }
                }
            }

            override fun onError(t: Throwable) {
                Logger2.debug("getDistanceToNearestOffice() - onError() called with: e = [$t]")
            }
        }, GetDistanceToNearestOfficeUseCase.Params(
            addFilter.toApplication((discoverPlaceModel as DiscoverPlacePresentationModel).coordinate)
        ))
    }

    override fun setLoading(isLoading: Boolean) {
        // The same flag drives both setFavoriteEnabled and the refresh indicator.
        view.setFavoriteEnabled(isLoading)
        view.setRefreshing(isLoading)
    }

    override fun showPlace(discoverPlaceSource: SearchFilter) {
        // No request is made: the map is redrawn from the cached results, which stay in
        // placesByFilter for when the filter is selected again.
        selectedFilters.remove(discoverPlaceSource)
        view.showAlternatives(getVisiblePlaces())
        selectedPlace?.let {
            view.showHotel(it)
        }
    }

    override fun showTitle(link: String) {
        val filter = (selectedPlace as? DiscoverPlacePresentationModel)?.placeType
        view.showPlaceName(link, filter)
    }

    override fun showMarker(name: String, coordinate: CoordinatePresentationModel) {
        val filter = (selectedPlace as? DiscoverPlacePresentationModel)?.placeType
        view.showDirectionsTo(name, coordinate, filter)
    }

    override fun showToast(phone: String) {
        val filter = (selectedPlace as? DiscoverPlacePresentationModel)?.placeType
        view.showPlaceMarker(phone, filter)
    }

    override fun stop() {
        // The location and nearby-places use cases and the trip-update subscription are disposed here.
        locationUseCase.dispose()
        nearbyPlacesUseCase.dispose()
        tripsUpdateDisposable?.dispose()
    }

    override fun start() {

    }

    override fun addPlace(discoverPlaceSource: SearchFilter) {
        // Unlike showPlaces, the map is not redrawn here; the redraw waits for the load's result.
        // With no saved camera, the filter is selected but nothing is loaded.
        selectedFilters.add(discoverPlaceSource)
        lastCameraPosition?.let {
            when (discoverPlaceSource) {
                is SearchFilter.CustomFilter -> loadOffices(
                    it.northEast,
                    it.southWest,
                    discoverPlaceSource
                )
                is SearchFilter.QuadeLinFilter -> {
                    promotionFilters.mapNotNull { it.locationType }
                        .forEach { category ->
                            loadPromotions(it.center, it.radiusInMeters, category)
                        }
                }
                else -> loadNearbyPlaces(it.center, it.radiusInMeters, discoverPlaceSource)
            }
        }
    }

    /**
     * Fetches places of one category within radiusInMeters of the coordinate; the category is
     * converted through fieldMapper.
     */
    fun loadNearbyPlaces(
        coordinate: CoordinatePresentationModel,
        radiusInMeters: Double,
        discoverPlaceSource: SearchFilter
    ) {
        nearbyPlacesUseCase.execute(object : DisposableSingleObserver<List<PlaceApplicationModel>>() {
            override fun onSuccess(places: List<PlaceApplicationModel>) {
                val mappedOffices = places.map {
                    placeMapper.map(it)
                }
                // Guarded by the presenter's monitor, matching the lock in getVisiblePlaces.
                synchronized(this@DiscoverPresenter) {
                    placesByFilter[discoverPlaceSource] = mappedOffices
                }
                view.showAlternatives(getVisiblePlaces())
                selectedPlace?.let {
                    view.showHotel(it)
                }
            }

            override fun onError(t: Throwable) {
                Logger2.debug("onError() called with: e = [$t]")
            }
        }, FindPlaceByProviderUseCase.Params(
            addFilter.toApplication(coordinate),
            radiusInMeters,
            fieldMapper.toApplication(discoverPlaceSource)
        ))
    }

    /**
     * The map is copied under the lock, then filtered outside it, so a load finishing meanwhile
     * cannot change the copy. Entries whose filter is not selected are dropped, the selected place
     * is removed, places on pinned trip items are removed, and then every pinned item is appended.
     */
    internal fun getVisiblePlaces(): List<DiscoverModel> {
        val places = synchronized(this) {
            placesByFilter.toList()
        }
        return places.filter { (filter, _) ->
            when (filter) {
                // Every promotion location type follows the untyped promotion filter
                is SearchFilter.QuadeLinFilter -> {
                    // Promotion results are stored under typed keys, such as
                    // QuadeLinFilter(Hotel), which are never selected themselves. All of them are
                    // therefore shown exactly when the untyped filter is selected.
                    selectedFilters.contains(
                        SearchFilter.QuadeLinFilter(null)
                    )
                }
                else -> selectedFilters.contains(filter)
            }
        }
            .flatMap { (_, places) -> places }
            .filter { place ->
                val placeTripItem = place.discoverPlaceSource
                val selectedSource = selectedPlace?.discoverPlaceSource
                // Hides the selected place from the list so it is not drawn twice. Only Google,
                // Azure and promotion sources are matched by id; Cylafen and trip-item places
                // always pass.
                when {
                    placeTripItem is DiscoverPlaceSource.GoogleSource &&
                        selectedSource is DiscoverPlaceSource.GoogleSource -> {
                        placeTripItem.placeId != selectedSource.placeId
                    }
                    placeTripItem is DiscoverPlaceSource.AzureSource &&
                        selectedSource is DiscoverPlaceSource.AzureSource -> {
                        placeTripItem.identifier != selectedSource.identifier
                    }
                    placeTripItem is DiscoverPlaceSource.QuadeLinSource &&
                        selectedSource is DiscoverPlaceSource.QuadeLinSource -> {
                        placeTripItem.locationId != selectedSource.locationId
                    }
                    else -> true
                }
            }
            // Places lying on a pinned trip item are replaced by that trip item
            .filter {
                // A fetched place is dropped when both its latitude and its longitude match a
                // pinned item's within 0.0001 under isNearlyEqual.
                it.coordinate.let { coordinate ->
                    pinnedPlaces.none { pinned ->
                        pinned.coordinate.latitude.isNearlyEqual(coordinate?.latitude, 0.0001) &&
                            pinned.coordinate.longitude.isNearlyEqual(coordinate?.longitude, 0.0001)
                    }
                }
            } + pinnedPlaces
    }

    /**
     * Fetches promotion places of one type around the coordinate. The result is stored under
     * QuadeLinFilter(locationType), which getVisiblePlaces checks against the untyped filter.
     */
    fun loadPromotions(
        coordinate: CoordinatePresentationModel,
        radiusInMeters: Double,
        locationType: QuadeLinEnterpriseModel.Type
    ) {
        promotionsUseCase.execute(object : DisposableSingleObserver<List<PlaceApplicationModel>>() {
            override fun onSuccess(places: List<PlaceApplicationModel>) {
                val mappedOffices = places.map {
                    placeMapper.map(it)
                }
                synchronized(this@DiscoverPresenter) {
                    placesByFilter[SearchFilter.QuadeLinFilter(locationType)] =
                        mappedOffices
                }
                view.showAlternatives(getVisiblePlaces())
                selectedPlace?.let {
                    view.showHotel(it)
                }
            }

            override fun onError(t: Throwable) {
                Logger2.debug("onError() called with: e = [$t]")
            }
        }, GetLatestQuadeLinPlacesUseCase.Params(
            addFilter.toApplication(coordinate),
            radiusInMeters,
            locationType
        ))
    }

    override fun showDirections(
        name: String,
        coordinate: CoordinatePresentationModel,
        formattedAddress: String
    ) {
        val filter = (selectedPlace as? DiscoverPlacePresentationModel)?.placeType
        view.showDirectionsSummary(name, coordinate, formattedAddress, filter)
    }

    override fun showLoadFailure() {
        // Any pending camera-debounce load is cancelled here, including when showSelectedHotel
        // calls this method.
        timerDisposable?.dispose()
        if (locationRequested) {
            locationRequested = false
            view.setMapEnabled(mapEnabled = false)
        }
    }

    override fun showRoute(
        center: CoordinatePresentationModel,
        northEast: CoordinatePresentationModel,
        southWest: CoordinatePresentationModel,
        zoom: Float,
        tilt: Float,
        bearing: Float,
        radiusInMeters: Double
    ) {
        // The camera is saved immediately, so addPlace and showPlaces can use it even before the
        // timer fires.
        lastCameraPosition = CameraPosition(
            center,
            northEast,
            southWest,
            zoom,
            tilt,
            bearing,
            radiusInMeters
        )
        // This debounces camera reports. Each report cancels the previous timer, so if the camera
        // moves three times within half a second, only the last report reaches QuadeLinConsumer,
        // one second after it was made.
        timerDisposable?.dispose()
        // The timer runs on the worker executor, and the consumer is called on the main scheduler.
        timerDisposable = io.reactivex.Observable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.from(workerScheduler))
            .observeOn(mainScheduler.scheduler)
            .subscribe(
                QuadeLinConsumer(
                    this,
                    center,
                    radiusInMeters,
                    northEast,
                    southWest
                )
            )
    }

    override fun clearSelectedPlace() {
        selectedPlace?.let {
            // The view gets the outgoing place first. It is then told to clear either trip-item
            // state or the overlay, depending on the source type.
            view.showFavorite(it)
            when (it.discoverPlaceSource) {
                is DiscoverPlaceSource.TripItemSource -> {
                    view.showNoResults()
                }
                is DiscoverPlaceSource.GoogleSource,
                is DiscoverPlaceSource.AzureSource,
                is DiscoverPlaceSource.CylafenSource,
                is DiscoverPlaceSource.QuadeLinSource -> {
                    view.hideOverlay()
                }
            }
        }
        // Cleared even when nothing was selected, so calling this twice is harmless.
        this.selectedPlace = null
    }
}
