/*
 * Runs a rental-car booking form: it keeps one mutable AddRentalCarPresentationModel, updates it
 * from view callbacks (location typing and focus, chosen suggestions, date picks, note edits) and
 * pushes it back through view.showCategory. The shared modeHolder decides whether typed text
 * starts a place search and whether dismiss closes the screen or returns to the form. Choosing a
 * place first records it as a recent rental-car search, then resolves its coordinate and address
 * through place details and writes them into the model. Saving sets the Saving mode, validates the
 * model, builds AddRentalCarUseCase.Params and executes the use case, and any validation exception
 * is turned into error flags for the view.
 */
package booking.presenter

import app.injection.factory.AddRentalCarUseCase
import app.logging.Logger2
import app.mapping.LocationMapper
import app.mapping5.RecentLocationSearchMapper
import app.place.usecase.GetGooglePlaceDetailsUseCase
import app.place.usecase.GetPlaceAutocompleteUseCase
import app.places.search.PlaceAutocomplete
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presentation.PlaceSuggestion
import booking.presenter.PresentationMode.Mode
import com.ixsatix.travel.enterprise.model.RecentLocationSearchEnterpriseModel
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import javax.inject.Inject
import io.reactivex.observers.DisposableCompletableObserver as CameraFitCallback
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import org.joda.time.DateTime
import org.joda.time.Duration
import rentalcar.model.AddRentalCarPresentationModel
import rentalcar.model.AddRentalCarPresentationModel.RentalDateType
import rentalcar.model.AddRentalCarPresentationModel.RentalValidationError
import rentalcar.model.RentalCarException
import recentlocation.GetRecentLocationSearchRxUseCase
import recentlocation.GetRecentLocationSearchUseCase
import recentlocation.RecentLocationItem

class BookingPresenter @Inject constructor(val view: TripPlanPresenter,
                                             val searchUseCase: GetPlaceAutocompleteUseCase,
                                             val geocoder: GetGooglePlaceDetailsUseCase,
                                             val locationMapper: CoordinateMapper,
                                             val addressMapper: TripMapper,
                                             val modelMapper: LocationMapper,
                                             val saveBookingUseCase: AddRentalCarUseCase,
                                             val recentSearchUseCase: GetRecentLocationSearchUseCase,
                                             val searchUseCase2: GetRecentLocationSearchRxUseCase,
                                             val analyticsTracker: RecentLocationSearchMapper): TripPlanView {
    /**
     * Mode shared by all handlers: the focus handlers set a search mode, showModel resets it to
     * Normal, and addToTimeline sets Saving.
     */
    var modeHolder = PresentationMode(PresentationMode.Mode.Normal)
    var model: AddRentalCarPresentationModel

    init {
        // Default pick-up is the next hour with minutes zeroed: for example, 14:37:20 becomes
        // 14:00:20 and then 15:00:20. Return defaults to the same time one day later.
        val time2 = DateTime.now().withMinuteOfHour(0).plusHours(1)
        model = AddRentalCarPresentationModel(
                pickUpDateTime = time2,
                returnDateTime = time2.plusDays(1)
        )
    }

    /**
     * No ordering check happens here; a return date before pick-up is rejected later by
     * validateBooking.
     */
    override fun changeDropOffDate(date: DateTime) {
        model.returnDateTime = date
        showModel()
    }

    /**
     * Typed return-location text goes to showProducts, and recent searches for empty text go to
     * showOptions; outside the search modes nothing happens.
     */
    override fun askDropOffLocation(title: String) {
        searchLocations(title, { list -> view.showProducts(list) }, { list -> view.showOptions(list) })
    }

    /**
     * The text is set at once, while coordinate and address arrive through the resolve callback,
     * possibly after resolveLocation has already redrawn the form.
     */
    override fun showDetails(item: PlaceSuggestion) {
        model.returnLocation = item.mainText
        geocodeLocation(item) { presentation, address ->
            model.returnCoordinate = presentation
            model.returnAddress = address
        }
    }

    override fun showItem(item: PlaceSuggestion) {
        val oldValue: Boolean
        // The return location follows the pick-up location while it is unset or still the same
        val empty = (model.returnLocation.run { isNullOrEmpty() || this == model.pickUpLocation })
        with (model) {
            this.pickUpLocation = item.mainText
            if (empty) {
                this.returnLocation = item.mainText
            }
            // The tie is captured before pickUpLocation changes, so the later callback copies
            // coordinates only when the return side was tied. For example, with return null and a
            // pick-up of "B", both sides get B's coordinate; with return "C", only the pick-up
            // side changes.
            oldValue = empty
        }

        geocodeLocation(item) { presentation, address -> with(model) {
            pickUpCoordinate = presentation
            pickUpAddress = address
            if (oldValue) {
                returnCoordinate = presentation
                returnAddress = address
            }
        }}
    }

    @Throws(RentalCarException.PickUpCoordinateMissingException::class, RentalCarException.PickUpDateMissingException::class, RentalCarException.PickUpLocationMissingException::class, RentalCarException.ReturnCoordinateMissingException::class, RentalCarException.ReturnDateMissingException::class, RentalCarException.ReturnLocationMissingException::class)
    fun submitBooking() {
        val observer = object : CameraFitCallback() {
            override fun onComplete() {
                view.showProgress()
            }

            override fun onError(e: Throwable) {
                view.hideProgress()
            }
        }

        val mapper = modelMapper

        val pickUpLocation = model!!.pickUpLocation
        if (pickUpLocation == null) {
            throw RentalCarException.PickUpLocationMissingException()
        }

        val pickUpCoordinate = model!!.pickUpCoordinate
        if (pickUpCoordinate == null) {
            throw RentalCarException.PickUpCoordinateMissingException()
        }

        val pickUpDateTime = model!!.pickUpDateTime
        if (pickUpDateTime == null) {
            throw RentalCarException.PickUpDateMissingException()
        }

        val returnLocation = model!!.returnLocation
        if (returnLocation == null) {
            throw RentalCarException.ReturnLocationMissingException()
        }

        val returnCoordinate = model!!.returnCoordinate
        if (returnCoordinate == null) {
            throw RentalCarException.ReturnCoordinateMissingException()
        }

        // The let block always yields Params, so the elvis throw fires only when returnDateTime is
        // null.
        val params = model.returnDateTime?.let {

            val app = mapper.coordinateMapper.toApplication(pickUpCoordinate)
            val app2 = model.pickUpAddress?.let { mapper.addressMapper.toApplication(it) }
            val returnApp = mapper.coordinateMapper.toApplication(returnCoordinate)
            val dest = model.returnAddress?.let { mapper.addressMapper.toApplication(it) }
            val res = model.confirmationNumber
            AddRentalCarUseCase.Params(pickUpLocation, app, app2, pickUpDateTime, returnLocation, returnApp, dest, it, res)
        } ?: throw RentalCarException.ReturnDateMissingException()

        saveBookingUseCase.execute(observer, params)
    }

    /**
     * Works only in the two search modes. Empty text loads recent searches into suggestions, one
     * or two characters give success an empty list, and three or more query autocomplete. For
     * example, "ab" clears the list and "abc" starts a query; a query error also yields an empty
     * list.
     */
    fun searchLocations(title2: String, success: (List<PlaceSuggestion>) -> Unit, suggestions: (List<PlaceSuggestion.PlaceIdSuggestion>) -> Unit) {
        val mode = modeHolder.mode
        if (mode == Mode.SearchPickUpLocation || mode == Mode.SearchReturnLocation) {
            if (title2.isEmpty()) {
                loadRecentSearches(suggestions)
            } else if (title2.length < 3) {
                success.invoke(emptyList())
            } else {
                searchUseCase.execute(object : ResultCallback2<PlaceAutocomplete>() {
                    override fun onError(e: Throwable) {
                        Logger2.debug(e.message)
                        success.invoke(emptyList())
                    }

                    override fun onSuccess(t: PlaceAutocomplete) {
                        val nuList = mutableListOf<PlaceSuggestion.PlaceIdSuggestion>()
                        t.predictions.forEach {
                            // Each prediction keeps its order and becomes a PlaceIdSuggestion of
                            // place id, main text and secondary text.
                            nuList.add(PlaceSuggestion.PlaceIdSuggestion(it.placeId, it.structuredFormatting.mainText, it.structuredFormatting.secondaryText))
                        }
                        success.invoke(nuList)
                    }
                }, GetPlaceAutocompleteUseCase.Params(title2, null))
            }
        }
    }

    @Throws(RentalCarException.PickUpCoordinateMissingException::class, RentalCarException.PickUpDateMissingException::class, RentalCarException.PickUpLocationMissingException::class, RentalCarException.InvalidDateRangeException::class, RentalCarException.ReturnCoordinateMissingException::class, RentalCarException.ReturnDateMissingException::class, RentalCarException.ReturnLocationMissingException::class)
    fun validateBooking() {
        when {
            model.pickUpLocation == null -> throw RentalCarException.PickUpLocationMissingException()
            model.pickUpCoordinate == null -> throw RentalCarException.PickUpCoordinateMissingException()
            model.returnLocation == null -> throw RentalCarException.ReturnLocationMissingException()
            model.returnCoordinate == null -> throw RentalCarException.ReturnCoordinateMissingException()
            model.pickUpDateTime == null -> throw RentalCarException.PickUpDateMissingException()
            model.returnDateTime == null -> throw RentalCarException.ReturnDateMissingException()
            model.returnDateTime!!.isBefore(model.pickUpDateTime) -> throw RentalCarException.InvalidDateRangeException()
        }
    }

    /**
     * Only RENTAL_CAR recent searches are requested; on error the callback receives an empty list.
     */
    fun loadRecentSearches(result: (List<PlaceSuggestion.PlaceIdSuggestion>) -> Unit) {
        recentSearchUseCase.execute(object : ResultCallback2<List<RecentLocationItem>>() {
            override fun onError(e: Throwable) {
                Logger2.debug(e.message)
                result.invoke(emptyList())
            }

            override fun onSuccess(t: List<RecentLocationItem>) {
                val nuList = mutableListOf<PlaceSuggestion.PlaceIdSuggestion>()
                t.forEach {
                    nuList.add(PlaceSuggestion.PlaceIdSuggestion(it.placeId, it.mainText, it.secondaryText))
                }
                result.invoke(nuList)
            }
        }, GetRecentLocationSearchUseCase.Params(RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.RENTAL_CAR))
    }

    /**
     * The return-location search mode must be set before results arrive, so that searchLocations
     * and dismiss act on the return side.
     */
    override fun returnLocationFocusChanged() {
        modeHolder.mode = Mode.SearchReturnLocation
        loadRecentSearches({ list -> view.showOptions(list) })
    }

    /**
     * Coordinate suggestions resolve at once with no address. Place-id suggestions go to place
     * details with an empty field list, and ResolveLocationObserver delivers the result. Any other
     * suggestion type is never resolved. In every case showModel runs right away, which returns
     * the mode to Normal.
     */
    fun resolveLocation(item: PlaceSuggestion, resolve: (CoordinatePresentationModel, AddressPresentationModel?) -> Unit) {
        val nuItem = item
        if (nuItem is PlaceSuggestion.CoordinateSuggestion) {
            resolve.invoke(nuItem.coordinate, null)
        } else if(nuItem is PlaceSuggestion.PlaceIdSuggestion) {
            val params: GetGooglePlaceDetailsUseCase.Params = GetGooglePlaceDetailsUseCase.Params(nuItem.placeId, listOf())
            val observer = ResolveLocationObserver(resolve, this)
            geocoder.execute(observer, params)
        }
        showModel()
    }

    fun showModel() {
        modeHolder.mode = Mode.Normal
        view.showCategory(model)
    }

    override fun dismiss() {
        // In the search modes, back returns to the form instead of closing; in Normal and Saving
        // the view closes.
        when (modeHolder.mode) {
            Mode.Normal -> view.close()
            Mode.Saving -> view.close()
            Mode.SearchReturnLocation -> showModel()
            Mode.SearchPickUpLocation -> showModel()
        }
    }

    /**
     * Place-id suggestions are first stored as a recent search, and resolution runs whether
     * storing completes or fails, so a storage error does not block the selection. Other
     * suggestion types resolve directly.
     */
    fun geocodeLocation(item: PlaceSuggestion, success: (CoordinatePresentationModel, AddressPresentationModel?) -> Unit) {
        if (item is PlaceSuggestion.PlaceIdSuggestion){
            val domain = RecentLocationSearchEnterpriseModel.RecentPlaceSearchType.RENTAL_CAR
            val observer = object : CameraFitCallback() {
                override fun onComplete() {
                    resolveLocation(item) { coordinate, address -> success(coordinate, address)}
                }

                override fun onError(e: Throwable) {
                    Logger2.debug(e.message)
                    resolveLocation(item) { coordinate, address -> success(coordinate, address)}
                }
            }
            searchUseCase2.execute(observer, RecentLocationItem(item.placeId, item.mainText, item.secondaryText, domain))
        } else {
            resolveLocation(item) { coordinate, address -> success(coordinate, address)}
        }
    }

    /**
     * Typed pick-up text goes to showOffers, and recent searches for empty text go to showResults.
     */
    override fun pickUpLocationChanged(url: String) {
        searchLocations(url, { list -> view.showOffers(list) }, { list ->  view.showResults(list)})
    }

    override fun pickUpLocationFocusChanged() {
        modeHolder.mode = Mode.SearchPickUpLocation
        loadRecentSearches({ list -> view.showResults(list) })
    }

    /**
     * Keeps the rental length when return is after pick-up: with pick-up on day 1 at 10:00 and
     * return on day 3 at 10:00 (48h), a new pick-up on day 5 at 12:00 moves return to day 7 at
     * 12:00. Otherwise return moves to date plus one day only if date is not before it. If either
     * date is null, only pick-up changes.
     */
    override fun changePickUpDate(date: DateTime) {
        if (model?.returnDateTime != null && model.pickUpDateTime != null) {
            if (model.pickUpDateTime!!.isBefore(model.returnDateTime)) {
                val interval = Duration(model.pickUpDateTime, model.returnDateTime)
                model.returnDateTime = date.plus(interval)
            } else if (!date.isBefore(model.returnDateTime)) {
                model.returnDateTime = date.plusDays(1)
            }
        }

        model.pickUpDateTime = date
        showModel()
    }

    override fun initialize() {
        showModel()
    }

    override fun noteChanged(message: String) {
        // The stored text is sent as the confirmation number in AddRentalCarUseCase.Params.
        model.confirmationNumber = message
    }

    override fun addToTimeline() {
        // Saving is set before validation and stays set if validation throws, so a later dismiss
        // closes the view.
        modeHolder.mode = Mode.Saving
        // Collects which date fields the view should mark. For example, InvalidDateRangeException
        // marks both dates and reports RETURN_DATE_BEFORE_PICKUP_DATE.
        val validationErrors = mutableListOf<RentalDateType>()
        try {
            validateBooking()
            submitBooking()
        } catch (ex: RentalCarException) {
            val validationErrorMessage = when (ex) {
                is RentalCarException.PickUpCoordinateMissingException, is RentalCarException.PickUpLocationMissingException, is RentalCarException.ReturnCoordinateMissingException, is RentalCarException.ReturnLocationMissingException, is RentalCarException.InvalidCoordinateException, is RentalCarException.ConfirmationMissingException -> {
                    RentalValidationError.FILL_IN_ALL_FIELDS
                }
                is RentalCarException.PickUpDateMissingException -> {
                    validationErrors.add(RentalDateType.PICKUP_DATE)
                    RentalValidationError.FILL_IN_ALL_FIELDS
                }
                is RentalCarException.ReturnDateMissingException -> {
                    validationErrors.add(RentalDateType.RETURN_DATE)
                    RentalValidationError.FILL_IN_ALL_FIELDS
                }
                is RentalCarException.InvalidDateRangeException -> {
                    validationErrors.add(RentalDateType.PICKUP_DATE)
                    validationErrors.add(RentalDateType.RETURN_DATE)
                    RentalValidationError.RETURN_DATE_BEFORE_PICKUP_DATE
                }
            }
            view.showFilters(model, validationErrors.toList(), validationErrorMessage)
        }
    }
}
