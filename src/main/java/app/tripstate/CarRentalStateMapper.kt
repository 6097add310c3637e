/*
 * Decides whether a car rental item shows as pickup or dropoff on a given day. It compares that
 * day against both rental ends through ViewUtils.isSameDay.
 */
package app.tripstate

import app.tripstate.TripItemState.CarRentalState
import app.usecases.ParameterizedUseCase
import util.ViewUtils
import javax.inject.Inject
import org.joda.time.DateTime

open class CarRentalStateMapper @Inject constructor() : ParameterizedUseCase<CarRentalState, CarRentalStateMapper.Params> {

    data class Params(
            val date: DateTime,
            val pickupDate: DateTime,
            val dropoffDate: DateTime
    )

    override fun execute(params: CarRentalStateMapper.Params): CarRentalState {
        val dropoffDate = params.dropoffDate
        val date = params.date
        val pickupDate = params.pickupDate

        when {
            // A day that matches neither end falls through to the exception below, so callers must
            // pass only a pickup or dropoff day.
            ViewUtils.isSameDay(dropoffDate, date) || ViewUtils.isSameDay(pickupDate, date) -> {
                return when {
                    // Pickup is tested first, so a rental picked up and returned on the same day
                    // yields CarRentalPickupState.
                    ViewUtils.isSameDay(pickupDate, date) -> CarRentalState.CarRentalPickupState
                    ViewUtils.isSameDay(dropoffDate, date) -> CarRentalState.CarRentalDropoffState
                    else -> throw IllegalStateException("TripItemCarRentalState should be either pickup or dropoff")
                }
            }
            else -> {
                throw IllegalArgumentException("params.date should be either on pickup or on dropoff date")
            }
        }
    }
}
