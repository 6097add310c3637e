/*
 * Defines a closed hierarchy of rental car errors, one subclass per missing field or invalid
 * value, so a when expression over them can be exhaustive.
 */
package rentalcar.model

sealed class RentalCarException : Exception() {
    class PickUpLocationMissingException : RentalCarException()

    class PickUpCoordinateMissingException : RentalCarException()

    class PickUpDateMissingException : RentalCarException()

    class ReturnLocationMissingException : RentalCarException()

    /**
     * Carries no message or cause; the subclass type alone identifies the failure.
     */
    class InvalidCoordinateException : RentalCarException()

    class ReturnCoordinateMissingException : RentalCarException()

    class ReturnDateMissingException : RentalCarException()

    class ConfirmationMissingException : RentalCarException()

    class InvalidDateRangeException : RentalCarException()
}
