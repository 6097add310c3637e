/*
 * Lists the rendering callbacks the edit presenter calls on its screen. They show the model, a
 * saving state, the outcome of a save, and date validation errors with the affected fields.
 */
package app.reservation.edit

import app.presenter.BaseView
import place.add.AddPlacePresentationModel

interface EditViewState: BaseView<EditView> {

    fun showModel(model: AddPlacePresentationModel)
    fun showValidationErrors(model: AddPlacePresentationModel, errors: List<AddPlacePresentationModel.DateField>, error: AddPlacePresentationModel.ValidationError)
    fun showSaveError()
    fun showSaveSuccess()
    fun showSaving(model: AddPlacePresentationModel)

}
