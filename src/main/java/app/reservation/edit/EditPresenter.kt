/*
 * Drives an edit screen for a place's presentation model. Callers first hand in the model with
 * setModel, date pickers update its start and end dates, and save checks the dates before sending
 * the model to the add-place use case. Each change re-renders the view and resets the mode to
 * Normal, while save switches it to Saving. Validation failures are reported at once through
 * showValidationErrors, but the save outcome arrives later through the use case's observer, and
 * stop disposes the use case.
 */
package app.reservation.edit

import app.injection.factory.AddPlaceUseCase
import inject.providers.first.ActionMapper
import inject.providers.first.CoordinateMapper
import inject.providers.first.TripMapper
import javax.inject.Inject
import org.joda.time.DateTime
import place.add.AddPlaceException
import place.add.AddPlacePresentationModel
import place.add.AddPlacePresentationModel.DateField
import place.add.AddPlacePresentationModel.ValidationError
import io.reactivex.observers.DisposableCompletableObserver

class EditPresenter @Inject constructor(
    val view: EditViewState,
    val coordinateMapper: CoordinateMapper,
    val addressMapper: TripMapper,
    val saveUseCase: AddPlaceUseCase,
    val placeTypeMapper: ActionMapper
) : EditView {

    var state: EditState = EditState(EditState.Mode.Normal)
    /**
     * This must be set through setModel before save, setStartDate or setEndDate run; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var presentationModel: AddPlacePresentationModel
    override fun setModel(model: AddPlacePresentationModel) {
        presentationModel = model
        render()
    }

    override fun close() {
        view.close()
    }

    override fun save() {
        state.mode = EditState.Mode.Saving
        view.showSaving(presentationModel)

        // Only validation errors are caught here. submitChanges reports save failures
        // asynchronously via onError rather than by throwing.
        try {
            validateDates()
            submitChanges()
        } catch (e: AddPlaceException) {

            val errorFields = mutableListOf<DateField>()
            // Each validation outcome picks which date fields to highlight. A missing start date
            // marks START_DATE, and a missing end date marks END_DATE, both with
            // FILL_IN_ALL_FIELDS. An end before the start marks both fields with
            // END_DATE_BEFORE_START_DATE.
            val errorType: ValidationError = when (e) {
                AddPlaceException.NotFoundException -> {
                    errorFields.add(DateField.START_DATE)
                    ValidationError.FILL_IN_ALL_FIELDS
                }
                AddPlaceException.InvalidDataException -> {
                    errorFields.add(DateField.END_DATE)
                    ValidationError.FILL_IN_ALL_FIELDS
                }
                AddPlaceException.NetworkException -> {
                    errorFields.add(DateField.START_DATE)
                    errorFields.add(DateField.END_DATE)
                    ValidationError.END_DATE_BEFORE_START_DATE
                }

            }

            view.showValidationErrors(presentationModel, errorFields.toList(), errorType)
        }
    }

    private fun submitChanges() {

        saveUseCase.execute(
            object: DisposableCompletableObserver() {
                override fun onComplete() {
                    view.showSaveSuccess()
                }

                override fun onError(e: Throwable) {
                    view.showSaveError()
                }
            },
            presentationModel.let {
                // Location, type and address are converted back to application models through the
                // mappers' extension functions, and a null address stays null.
                AddPlaceUseCase.Params(
                    name = it.name,
                    location = with(coordinateMapper) { it.location.toApplication() },
                    type = with(placeTypeMapper) { it.type.toApplication() },
                    startDateTime = it.startDateTime,
                    endDateTime = it.endDateTime,
                    externalId = it.externalId,
                    phone = it.phone,
                    website = it.website,
                    address = it.address?.let { with(addressMapper) { it.toApplication() } },
                    rating = it.rating,
                    summary = it.summary,
                    descriptionText = it.descriptionText,
                    copyright = it.copyright,
                    photoUrls = it.photoUrls
                )
            }
        )
    }

    private fun validateDates() {
        val startDate = presentationModel.startDateTime ?: throw AddPlaceException.NotFoundException
        val endDate = presentationModel.endDateTime ?: throw AddPlaceException.InvalidDataException
        // Equal start and end times pass, since isBefore is strict.
        if (endDate.isBefore(startDate)) {
            throw AddPlaceException.NetworkException
        }
    }

    override fun setStartDate(date: DateTime) {
        presentationModel.startDateTime = date
        render()
    }

    override fun setEndDate(date: DateTime) {
        presentationModel.endDateTime = date
        render()
    }

    private fun render() {
        state.mode = EditState.Mode.Normal
        view.showModel(presentationModel)
    }

    override fun stop() {
        saveUseCase.dispose()
    }

}
