/*
 * Fetches the last known trip item for an id and, when it is a train item, maps it and pushes each
 * field into RentalView one setter at a time. loadRental checks the id, then starts the use case
 * with an observer whose onSuccess fills the view. stop disposes the use case, and onAction closes
 * the view. Optional fields that are null are skipped, so their setters are not called at all.
 */
package app.rental

import app.formatting.DurationFormatter
import app.icons.AppHelper
import app.logging.Logger2
import app.mapper2.ApplicationModelMapper
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import app.trip.model.TripItemModel
import app.trip.model.TripItemTrainModel
import app.trip.model.TripItemType
import app.trips.GetLastKnownTripItemUseCase
import org.joda.time.Period
import javax.inject.Inject

class RentalPresenterImpl @Inject constructor(
    private val view: RentalView,
    private val useCase: GetLastKnownTripItemUseCase,
    private val mapper: ApplicationModelMapper
) : RentalPresenter {

    /**
     * Nothing happens on start; loading is triggered only by an explicit loadRental call.
     */
    override fun start() {}

    /**
     * Disposing on stop releases the use case's pending work when the screen stops.
     */
    override fun stop() {
        useCase.dispose()
    }

    override fun onAction() {
        view.close()
    }

    override fun loadRental(tripItemId: String?) {
        // A null or "" id shows the error at once and never calls the use case.
        if (tripItemId.isNullOrEmpty()) {
            view.showError()
        } else {

            useCase.execute(
                object : ResultCallback2<TripItemModel>() {
                    override fun onError(e: Throwable) {
                        Logger2.error(e)
                        view.showError()
                    }

                    override fun onSuccess(result: TripItemModel) {
                        // Only TripItemTrainModel is rendered; any other result subtype falls to
                        // the else branch and shows the error.
                        if (result is TripItemTrainModel)  {
                            val trainDetails = mapper.map(result)


                            view.setupCloseButton()
                            view.setCarDetails(trainDetails.arrivalStationName, trainDetails.arrivalStationCode)
                            trainDetails.departureAddress?.city?.let { view.setSupplierName(it) }
                            view.setDuration(DurationFormatter.format(Period(trainDetails.duration)))
                            trainDetails.number?.let {
                                view.setSupplierNote(it)

                            }
                            trainDetails.carrierName?.let { view.setImage(it) }

                            trainDetails.trainType?.let { view.setModel(it)  }
                            // numberOfStops is converted with toInt() because setPassengerCount
                            // takes an Int.
                            trainDetails.numberOfStops?.let { view.setPassengerCount(it.toInt())  }
                            trainDetails.coachNumber?.let { view.setSubtitle(it) }

                            trainDetails.seatNumber?.let { view.setPriceNote(it) }
                            trainDetails.classOfService?.let { view.setNotes(it) }
                            trainDetails.summary?.let { view.setCategory(it) }

                            trainDetails.bookingReference?.let { view.setGearbox(it)  }

                            // Prefer the reference, fall back to the confirmation number
                            val dropOff = if (!trainDetails.reference.isNullOrEmpty()) {
                                trainDetails.reference
                            } else {
                                trainDetails.confirmationNumber
                            }

                     
                            dropOff?.let { view.setDropOffNote(it) }
                            view.setStartDate(trainDetails.startDateTime)

                            // The departure address fields are combined by
                            // AppHelper.joinNonEmptyLines. When there is no departure address, the
                            // location text is "-".
                            val pickupLocation = trainDetails.departureAddress?.run {
                                AppHelper.joinNonEmptyLines(
                                    addressLine1,
                                    postalCode,
                                    city,
                                    country
                                )
                            }
                                ?: "-"

                            view.setPickupLocation(pickupLocation)
                            // startCoordinate must be present on a train item shown here; !!
                            // throws NullPointerException inside onSuccess if it is null, and the
                            // later setters are not reached.
                            view.setBookingDetails(trainDetails.tripItemId, trainDetails.departureStationName, trainDetails.startCoordinate!!, trainDetails.startDateTime)

                            view.showRouteDetails(trainDetails.startCoordinate!!, TripItemType.TrainType)


                            // The pickup map is drawn only when a departure address exists, unlike
                            // the route details above, which need only the coordinate.
                            trainDetails.departureAddress?.let {
                                view.showPickupMap(trainDetails.departureStationName, it, trainDetails.startCoordinate!!)
                            }


                            view.setEndDate(trainDetails.endDateTime)


                            // Built the same way as the pickup location, falling back to "-" when
                            // there is no arrival address.
                            val returnLocation = trainDetails.arrivalAddress?.run {
                                AppHelper.joinNonEmptyLines(
                                    addressLine1,
                                    postalCode,
                                    city,
                                    country
                                )
                            }
                                ?: "-"

                            view.setReturnLocation(returnLocation)


                            // endCoordinate is required in the same way as startCoordinate.
                            view.showReturnDetails(trainDetails.endCoordinate!!, TripItemType.TrainType)

                        } else {
                            println("trainModelMapper: type is not a carrental")
                            view.showError()
                        }
                    }
                },
                GetLastKnownTripItemUseCase.Params(tripItemId)
            )
        }
    }
}
