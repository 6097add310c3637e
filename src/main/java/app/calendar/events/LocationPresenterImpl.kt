/*
 * Edits the location of a meeting model and saves it. setModel must run first, since every other
 * method reads the lateinit model. A location comes from setLocation, which also starts a time
 * zone lookup whose TimeZoneObserver rewrites the model's dates, or from resolveLocation, which
 * geocodes the model's text. If there is no text or geocoding fails, the device's last position is
 * requested instead, but only after setLoaded(true). save checks the model and passes it to the
 * add-meeting use case.
 */
package app.calendar.events

import io.reactivex.observers.DisposableCompletableObserver as CompletableCallback
import app.calendar.AddMeetingPresentationModel
import app.calendar.ModelException
import app.injection.factory.AddMeetingUseCase
import app.logging.Logger2
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.mapping2.GetGeocodeLocationUseCase
import app.mapping5.LocationMappers
import app.model4.Coordinate2
import app.model4.GeocodeAddress
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.timezone.GetTimeZoneUseCase
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import location.GetLastLocationUseCase
import org.joda.time.DateTime
import javax.inject.Inject

class LocationPresenterImpl @Inject constructor(
    val view: LocationView,
    val scheduler: GetLastLocationUseCase,
    val geocoder: GetGeocodeLocationUseCase,
    val converter: LocationMappers,
    val eventRepository: AddMeetingUseCase,
    val placeRepository: CoordinateMapper,
    val timeZoneProvider: TripMapper,
    val timeZoneResolver: GetTimeZoneUseCase,
) : LocationPresenter {

    /**
     * Set only by setLoaded; every request for the device's last location checks it first.
     */
    private var loaded = false
    /**
     * Must be set through setModel before any other call, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var model: AddMeetingPresentationModel

    override fun reloadIfReady() {
        if (this.loaded) {
            scheduler.execute(this.LocationObserver())
        }
    }

    override fun setLocation(
        location: String,
        coordinate: CoordinatePresentationModel,
        address: AddressPresentationModel?,
    ) {
        this.model.location = location
        this.model.coordinate = coordinate
        this.model.address = address
        // The time zone is looked up for the new coordinate at the meeting's start instant;
        // TimeZoneObserver writes the result into the model and shows it again.
        this.timeZoneResolver.execute(
            TimeZoneObserver(this), GetTimeZoneUseCase.Params(
            this.placeRepository.toApplication(coordinate),
            model.startDate.millis
        ))

        this.view.showCoordinate(coordinate.latitude, coordinate.longitude)
    }

    /**
     * Converts presentation values to application ones and submits them; the view learns the
     * outcome through the completable callback. It throws the ModelException subtypes when
     * location or coordinate is null, and save catches them.
     */
    fun saveEvent() {
        val callback = object : CompletableCallback() {
            override fun onComplete() {
                view.onSaveSuccess()
            }

            override fun onError(e: Throwable) {
                view.onSaveError()
            }
        }
        val location = this.model.location ?: throw ModelException.EmptyModelException()
        val coordinate = this.model.coordinate ?: throw ModelException.InvalidModelException()
        val params = AddMeetingUseCase.Params(
            model.id,
            model.title,
            model.organizer,
            model.allDay,
            model.summary,
            location,
            model.url?.toString(),
            this.converter.coordinateMapper.toApplication(coordinate),
            model.address?.let { with(this.converter.addressMapper) { it.toApplication() } },
            DateTime(model.startDate),
            DateTime(model.endDate),
        )
        this.eventRepository.execute(callback, params)
    }

    /**
     * Requests the device's last location when loaded is set; otherwise it shows the loading
     * state.
     */
    fun loadTimeZone() {
        if (this.loaded) {
            if (this.loaded) {
                this.scheduler.execute(this.LocationObserver())
            }
        } else {
            this.view.showLoading()
        }
    }

    override fun dispose() = this.view.close()

    /**
     * Both required fields are checked before saveEvent, so missing input reaches showInvalidInput
     * instead of throwing out to the caller.
     */
    override fun save() {
        try {
            if (this.model.location == null) {
                throw ModelException.EmptyModelException()
            }
            if (this.model.coordinate == null) {
                throw ModelException.InvalidModelException()
            }
            this.saveEvent()
        } catch (e: ModelException) {
            when (e) {
                is ModelException.EmptyModelException, is ModelException.InvalidModelException -> view.showInvalidInput()
            }
        }
    }

    override fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    /**
     * With location text, geocoding stores the found coordinate and address and moves the camera
     * there with animation; unlike setLocation, it starts no time zone lookup. Empty or null text,
     * or a geocoding error, falls back to loadTimeZone.
     */
    override fun resolveLocation() {
        val location = model.location
        if (!location.isNullOrEmpty()) {
            this.geocoder.execute(object : ResultCallback2<Any>() {
                override fun onError(e: Throwable) {
                    Logger2.debug("onError() called with: e = [$e]")
                    loadTimeZone()
                }

                override fun onSuccess(o: Any) {
                    val geocodeAddress = o as GeocodeAddress
                    val coordinate = placeRepository.toPresentation(geocodeAddress.coordinate)
                    model.coordinate = coordinate
                    model.address = with(this@LocationPresenterImpl.timeZoneProvider) {
                        geocodeAddress.address.toPresentationOrNull()
                    }
                    view.moveCamera(coordinate, 13.0F, true, 0.0F, 0.0F);
                }
            }, GetGeocodeLocationUseCase.Params(location))
        } else {
            loadTimeZone()
        }
    }

    override fun setModel(model: AddMeetingPresentationModel) {
        this.model = model
        view.showModel(model)
        this.view.refreshMap()
    }

    /**
     * This is an inner class so it can reach the view. It only moves the camera, without
     * animation, and leaves the model unchanged; errors are only logged.
     */
    inner class LocationObserver : ResultCallback2<Coordinate2?>() {

        override fun onError(e: Throwable) {
            Logger2.debug("onError() called with: e = [$e]")
        }

        override fun onSuccess(location: Coordinate2) {
            val coordinate = CoordinatePresentationModel(location.latitude, location.longitude)
            view.moveCamera(coordinate, 13.0F, false, 0.0F, 0.0F);
        }
    }
}
