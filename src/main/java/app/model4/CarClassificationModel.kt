package app.model4

/**
 * A rental car's class decoded from its four-letter code, in code order: category (logo), type
 * (provider), transmission, drive, fuel and air conditioning. A letter that decodes to nothing
 * leaves its slot null.
 */
data class CarClassificationModel(
    val logo: Outcome.ErrorOutcome?,
    val provider: Outcome.SuccessOutcome?,
    val transmission: Outcome.LoadingOutcome?,
    val driveType: Outcome.ProgressOutcome?,
    val fuelType: Outcome.PartialOutcome?,
    val airConditioning: Outcome.RetryOutcome?
)
