/*
 * Lists the actions the edit screen sends to its presenter: closing, saving, setting dates and
 * supplying the model to edit.
 */
package app.reservation.edit

import app.presenter.BasePresenter
import org.joda.time.DateTime
import place.add.AddPlacePresentationModel

interface EditView: BasePresenter {
    fun close()
    fun save()
    fun setStartDate(it: DateTime)
    fun setEndDate(it: DateTime)
    fun setModel(resultModel: AddPlacePresentationModel)
}
