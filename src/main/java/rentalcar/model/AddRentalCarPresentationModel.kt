/*
 * Holds the mutable form state for adding a rental car, with every field nullable: pick-up and
 * return location text, coordinate, address and date-time, plus a confirmation number.
 */
package rentalcar.model

import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import org.joda.time.DateTime

data class AddRentalCarPresentationModel(
    var pickUpLocation: String? = null,
    var pickUpCoordinate: CoordinatePresentationModel? = null,
    var pickUpAddress: AddressPresentationModel? = null,
    var pickUpDateTime: DateTime? = null,
    var returnLocation: String? = null,
    var returnCoordinate: CoordinatePresentationModel? = null,
    var returnAddress: AddressPresentationModel? = null,
    var returnDateTime: DateTime? = null,
    var confirmationNumber: String? = null
) {

    /**
     * Outcomes a form check can report: a field left empty, or a return date earlier than the
     * pick-up date.
     */
    enum class RentalValidationError {
        FILL_IN_ALL_FIELDS,
        RETURN_DATE_BEFORE_PICKUP_DATE
    }

    /**
     * Separates the pick-up date from the return date.
     */
    enum class RentalDateType {
        PICKUP_DATE, RETURN_DATE
    }
}
