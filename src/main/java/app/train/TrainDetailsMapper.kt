/*
 * Converts a train form presentation model into the parameters for adding a train. Departure and
 * arrival location, coordinate and date-time are required; coordinates and optional addresses are
 * mapped to application models. Each missing required field aborts with a different
 * TripStateException subtype that carries the caller's search state, so the exception type shows
 * which field was absent. The two injected mappers are used through with-scopes for their
 * extension conversions.
 */
package app.train

import app.injection.factory.AddTrainUseCase.Params as AddTrainParams
import app.itinerary.SearchState
import app.presentation.CoordinatePresentationModel
import app.trip.form.AddTrainPresentationModel
import app.trip.form.TripStateException

import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper

import javax.inject.Inject

import org.joda.time.DateTime

class TrainDetailsMapper @Inject constructor(private val coordinateMapper: CoordinateMapper, private val addressMapper: TripMapper) {

    fun map(params: Params): AddTrainParams {
        val model = params.trainModel

        // The checks run in order, so the first absent field decides the exception. For example,
        // with both departureLocation and arrivalDateTime null, CancelledStateException is thrown.
        val departureLocation: String = model.departureLocation ?: throw TripStateException.CancelledStateException(params.state)
        val departureCoordinate: CoordinatePresentationModel = model.departureCoordinate ?: throw TripStateException.ExpiredStateException(params.state)
        val departureDateTime: DateTime = model.departureDateTime ?: throw TripStateException.FailedStateException(params.state)

        val arrivalLocation: String = model.arrivalLocation ?: throw TripStateException.PendingStateException(params.state)
        val arrivalCoordinate: CoordinatePresentationModel = model.arrivalCoordinate ?: throw TripStateException.BlockedStateException(params.state)
        val arrivalDateTime: DateTime = model.arrivalDateTime ?: throw TripStateException.UnknownStateException(params.state)

        val departureCoordinateApp = with(coordinateMapper) { departureCoordinate.toApplication() }
        // An absent address stays null in the result instead of failing, unlike the required
        // fields above.
        val departureAddressApp = model.departureAddress?.run {
            with(addressMapper) { toApplication() }
        }

        val arrivalCoordinateApp = with(coordinateMapper) { arrivalCoordinate.toApplication() }
        val arrivalAddressApp = model.arrivalAddress?.run {
            with(addressMapper) { toApplication() }
        }

        return AddTrainParams(
            departureLocation,
            departureCoordinateApp,
            departureAddressApp,
            departureDateTime,
            arrivalLocation,
            arrivalCoordinateApp,
            arrivalAddressApp,
            arrivalDateTime,
            classOfService = model.classOfService,
            trainCar = model.trainCar,
            seat = model.seat,
            carrierName = model.carrierName,
            confirmationNumber = model.confirmationNumber
        )
    }

    /**
     * state may be null; it is only passed into the thrown exceptions.
     */
    data class Params(val trainModel: AddTrainPresentationModel, val state: SearchState?)
}
