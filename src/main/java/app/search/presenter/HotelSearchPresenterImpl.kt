package app.search.presenter

import app.hotel.edit.HotelEditException
import app.hotel.edit.HotelEditModel
import app.injection.factory.AddHotelUseCase
import app.logging.Logger2
import app.mapping5.RecentLocationSearchMapper
import app.model4.AmenitiesModel
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.PlaceSuggestion
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Duration
import property.mapping.PropertyMappers
import io.reactivex.observers.DisposableCompletableObserver

/**
 * Presents the Hotel Search screen.
 *
 * @param view The view to manage.
 * @param locationSearch The use case for searching for locations.
 * @param coordinateLookup The use case for looking up coordinates.
 * @param geoCoder The mapper to use for decoding coordinates.
 * @param locationCache The mapper for place addresses.
 * @param searchUseCase The mappers used to build the hotel to save.
 * @param saveUseCase The use case for saving the edited booking.
 * @param recentSearches The use case for loading recent location searches.
 * @param bookingTracker The use case for storing a recent location search.
 * @param errorReporter The mapper for recent location searches.
 */
internal class HotelSearchPresenterImpl @Inject constructor(
    val view: HotelSearchView,
    private val locationSearch: GetPlaceAutocompleteUseCase,
    private val coordinateLookup: GetGooglePlaceDetailsUseCase,
    val geoCoder: CoordinateMapper,
    val locationCache: TripMapper,
    private val searchUseCase: PropertyMappers,
    private val saveUseCase: AddHotelUseCase,
    private val recentSearches: GetRecentLocationSearchUseCase,
    private val bookingTracker: GetRecentLocationSearchRxUseCase,
    private val errorReporter: RecentLocationSearchMapper
) : HotelSearchPresenter {

    /**
     * Set only by restoreModel. Every other entry point reads it, so restoreModel must run first,
     * or access throws UninitializedPropertyAccessException.
     */
    private lateinit var presentationModel: HotelEditModel
    private var searchMode = SearchMode(SearchMode.Mode.Normal)

    /**
     * Select a location for the search.
     *
     * @param location The location to select.
     */
    override fun selectLocation(location: PlaceSuggestion) {
        // The text is stored at once, before any coordinate is resolved.
        presentationModel.location = location.mainText
        when (location) {
            is PlaceSuggestion.PlaceIdSuggestion -> {
                // Both completion and failure of recording the recent search go on to
                // applyLocation, so a failed record never blocks the selection.
                val onComplete = object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        applyLocation(location)
                    }

                    override fun onError(e: Throwable) {
                        Logger2.debug(e.message)
                        applyLocation(location)
                    }
                }
                val params = RecentLocationSearchMapper.Params(location, RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.HOTEL)
                val parameterizedValues = errorReporter.map(params)
                bookingTracker.execute(onComplete, parameterizedValues)
            }
            else -> {
                applyLocation(location)
            }
        }
    }

    /**
     * Search for locations matching the query.
     *
     * @param query The query to search for.
     */
    override fun searchLocations(query: String) {
        val onResult: (List<PlaceSuggestion>) -> Unit = { locations ->
            view.showLocations(locations)
        }

        // Queries are ignored outside location search mode. An empty query shows recent hotel
        // searches. One or two characters clear the list without a request. Three or more run
        // autocomplete.
        if (searchMode.mode == SearchMode.Mode.SearchHotelLocation) {
            if (query.isEmpty()) {
                recentSearches.execute(HotelLocationsObserver(this), GetRecentLocationSearchUseCase.Params(RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.HOTEL))
            } else {
                if (query.length < 3) {
                    onResult(emptyList())
                    return
                }
                // Shadows the lambda above and wraps it, so predictions reach the view as place-ID
                // suggestions.
                val onResult = RecentLocationsObserver(onResult)
                val parameterizedValues = GetPlaceAutocompleteUseCase.Params(query, null)
                locationSearch.execute(onResult, parameterizedValues)
            }
        }
    }

    /**
     * Show the locations search view.
     */
    override fun showLocationSearch() {
        searchMode.mode = SearchMode.Mode.SearchHotelLocation
        recentSearches.execute(HotelLocationsObserver(this), GetRecentLocationSearchUseCase.Params(RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.HOTEL))
    }

    /**
     * Save the booking.
     *
     * @throws HotelEditException If a required field of the booking is missing.
     */
    private fun saveBooking() {
        val onComplete = object : DisposableCompletableObserver() {
            override fun onComplete() {
                view.onSaveSuccess()
            }

            override fun onError(e: Throwable) {
                view.onSaveError()
            }
        }
        // Fields are checked in the same order as validateBooking, so the first missing field
        // picks the same exception.
        val model = presentationModel
        val location = model.location ?: throw HotelEditException.UnknownFailure()
        val coordinate = model.coordinate ?: throw HotelEditException.DecodeFailure()
        val checkIn = model.checkInDateTime ?: throw HotelEditException.InvalidState()
        val checkOut = model.checkOutDateTime ?: throw HotelEditException.Cancelled()
        val coordinateModel = searchUseCase.coordinateMapper.toApplication(coordinate)
        // Without a hotel name the location text is used as name
        val hotelName = model.name ?: location
        val addressModel = model.address?.let { with(searchUseCase.addressMapper) { it.toApplication() } }
        val amenitiesModel = model.amenities?.let { amenities ->
            AmenitiesModel(amenities.title, amenities.body, amenities.amenities.map {
                AmenitiesModel.Amenity(it.title, it.body, it.iconColor, it.imageUrl)
            })
        }
        val parameterizedValues = AddHotelUseCase.Params(
            coordinateModel,
            checkIn,
            checkOut,
            hotelName,
            addressModel,
            model.placeId,
            model.phoneNumber,
            model.emailAddress,
            model.website,
            model.description,
            amenitiesModel
        )
        saveUseCase.execute(onComplete, parameterizedValues)
    }

    /**
     * Validate the booking.
     *
     * @throws HotelEditException If the booking is invalid.
     */
    private fun validateBooking() {
        val model = presentationModel
        if (model.location == null) {
            throw HotelEditException.UnknownFailure()
        }

        if (model.coordinate == null) {
            throw HotelEditException.DecodeFailure()
        }

        if (model.checkInDateTime == null) {
            throw HotelEditException.InvalidState()
        }

        if (model.checkOutDateTime == null) {
            throw HotelEditException.Cancelled()
        }

        // Equal check-in and check-out pass because isBefore is strict. The assertion holds after
        // the null checks above.
        if (model.checkOutDateTime!!.isBefore(model.checkInDateTime)) {
            throw HotelEditException.Timeout()
        }
    }

    /**
     * Apply the location to the booking.
     *
     * @param location The location to apply.
     */
    private fun applyLocation(location: PlaceSuggestion) {
        val applyCoordinate: (CoordinatePresentationModel, AddressPresentationModel?) -> Unit = { coordinate, address ->
            presentationModel.coordinate = coordinate
            presentationModel.address = address
        }

        when (location) {
            is PlaceSuggestion.CoordinateSuggestion -> {
                // Coordinate suggestions carry no address, so any earlier address is cleared.
                applyCoordinate(location.coordinate, null)
            }
            is PlaceSuggestion.PlaceIdSuggestion -> {
                val onResolved = CoordinateObserver(applyCoordinate, this)
                val parameterizedValues = GetGooglePlaceDetailsUseCase.Params(location.placeId, emptyList())
                coordinateLookup.execute(onResolved, parameterizedValues)
            }
        }

        // This runs at once. For a place-ID suggestion, the coordinate and address are set later
        // by the lookup callback, which does not refresh the view itself.
        refreshView()
    }

    /**
     * Set the check-in date for the booking.
     *
     * @param checkIn The date to set.
     */
    override fun setCheckInDate(checkIn: DateTime) {
        val model = presentationModel
        // When either date is missing, only check-in is set.
        if (model.checkInDateTime != null && model.checkOutDateTime != null) {
            if (model.checkInDateTime!!.isBefore(model.checkOutDateTime!!)) {
                // A valid stay keeps its length. For example, check-in day 1 14:00 and check-out
                // day 3 11:00 is 45 hours. A new check-in of day 5 15:00 gives day 7 12:00, which
                // is then moved to 10:00.
                val currentBookingDuration = Duration(presentationModel.checkInDateTime, presentationModel.checkOutDateTime)

                presentationModel.checkOutDateTime = checkIn.plus(currentBookingDuration).withHourOfDay(10).withMinuteOfHour(0)
            } else if (!checkIn.isBefore(presentationModel.checkOutDateTime)) {
                presentationModel.checkOutDateTime = checkIn.plusDays(1).withHourOfDay(10).withMinuteOfHour(0)
            }
        }
        presentationModel.checkInDateTime = checkIn
        refreshView()
    }

    /**
     * Set the check-out date for the booking.
     *
     * @param checkOut The date to set.
     */
    override fun setCheckOutDate(checkOut: DateTime) {
        // No ordering check is done here. A check-out before check-in is caught only by
        // validateBooking on search.
        presentationModel.checkOutDateTime = checkOut
        refreshView()
    }

    /**
     * Restore the [HotelEditModel] and show it on the view.
     *
     * @param model The model to restore.
     */
    override fun restoreModel(model: HotelEditModel) {
        presentationModel = model
        refreshView()
    }

    /**
     * Return to the normal mode and show the [HotelEditModel] on the view.
     */
    private fun refreshView() {
        // Any model change leaves location search, so a later back press closes the screen.
        searchMode.mode = SearchMode.Mode.Normal
        view.showSearchModel(presentationModel)
    }

    /**
     * Handle the back button being pressed.
     */
    override fun onBackPressed() {
        when (searchMode.mode) {
            SearchMode.Mode.Normal -> view.close()
            SearchMode.Mode.SearchHotelLocation -> refreshView()
            SearchMode.Mode.Saving -> view.close()
        }
    }

    /**
     * Handle the search button being pressed.
     */
    override fun onSearchPressed() {
        // The mode is set before validation and stays Saving on failure, so a back press then
        // closes the screen instead of returning to search.
        searchMode.mode = SearchMode.Mode.Saving
        try {
            validateBooking()
            saveBooking()
        } catch (cause: HotelEditException) {
            val validationFields = mutableListOf<HotelEditModel.DateField>()
            // This when has no else branch, so a new HotelEditException subtype needs a branch
            // here. InvalidState and Cancelled flag the missing check-in and check-out. Timeout
            // flags both dates as reversed. A missing location or coordinate flags no field.
            val validationError = when (cause) {
                is HotelEditException.Cancelled -> {
                    validationFields.add(HotelEditModel.DateField.CHECKOUT_DATE)
                    HotelEditModel.ValidationError.FILL_IN_ALL_FIELDS
                }
                is HotelEditException.InvalidState -> {
                    validationFields.add(HotelEditModel.DateField.CHECKIN_DATE)
                    HotelEditModel.ValidationError.FILL_IN_ALL_FIELDS
                }
                is HotelEditException.DecodeFailure,
                is HotelEditException.UnknownFailure -> {
                    HotelEditModel.ValidationError.FILL_IN_ALL_FIELDS
                }
                is HotelEditException.Timeout -> {
                    validationFields.add(HotelEditModel.DateField.CHECKIN_DATE)
                    validationFields.add(HotelEditModel.DateField.CHECKOUT_DATE)
                    HotelEditModel.ValidationError.CHECKOUT_DATE_BEFORE_CHECKIN_DATE
                }
            }
            view.showValidationError(presentationModel, validationFields.toList(), validationError)
        }
    }
}
