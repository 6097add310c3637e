/*
 * Declares the actions of the meeting-location presenter: taking the meeting model, setting or
 * geocoding its location, reloading the device position, and saving the result.
 */
package app.calendar.events

import app.calendar.AddMeetingPresentationModel
import app.presentation.AddressPresentationModel
import app.presentation.CoordinatePresentationModel
import app.presenter.BasePresenter

interface LocationPresenter : BasePresenter {

    fun reloadIfReady()
    fun setLocation(
        location: String,
        coordinate: CoordinatePresentationModel,
        address: AddressPresentationModel?
    )

    override fun dispose()
    fun save()
    fun setLoaded(loaded: Boolean)
    fun resolveLocation()
    fun setModel(model: AddMeetingPresentationModel)
}
