/*
 * Screen view driven by the car rental details subscriber, with one call per detail. Pick-up and
 * drop-off each get a date, time, title, summary with coordinate, and map coordinate. The emission
 * call takes a reference id with tonnes, homes, trees and bags figures.
 */
package carrental

import app.model4.CarClassificationModel
import app.model4.Outcome
import org.joda.time.DateTime
import app.presentation.CoordinatePresentationModel
import presenter.contract.ScreenView

interface DetailsView : ScreenView<DetailsPresenter> {

    /**
     * The subscriber passes the confirmation number here, the booking reference to
     * showSupplierName and a vendor name to showPriceRange.
     */
    fun showPickUpLocation(pickUpLocation: String)
    fun showDropOffLocation(carDropOffLocation: String)
    fun showRentalItem(pickUpCoordinate: CoordinatePresentationModel)
    /**
     * Provider and logo come from the car type's provider and logo values, which are typed as
     * success and error outcomes.
     */
    fun showProvider(provider: Outcome.SuccessOutcome)
    fun showSupplierName(supplierName: String)
    fun showCompanyLogo(logo: Outcome.ErrorOutcome)
    fun showPriceRange(priceRange: String)
    fun showVehicleDetails(carType: CarClassificationModel)
    fun showStartDate(startDate: DateTime)
    fun showDescription(carDescription: String)
    fun showEndDate(endDate: DateTime)
    fun showLocation(
            locationRefId: String,
            emission: Double,
            homes: Double,
            trees: Double,
            bags: Double
    )

    fun showPickUpDetails(
            id: String,
            name: String,
            coordinate: CoordinatePresentationModel,
            date: DateTime
    )

    fun showStartTime(startDate: DateTime)
    fun showEndTime(endDate: DateTime)

    fun showRentalDetails(carDropOffCoordinate: CoordinatePresentationModel)
    fun showReservationSummary(
            id: String,
            name: String,
            coordinate: CoordinatePresentationModel,
            date: DateTime
    )
}
