/*
 * Lists the screen actions used by LocationPresenterImpl and TimeZoneObserver: showing the model,
 * map camera and coordinate updates, loading and invalid-input states, and save results. The focus
 * ratios of moveCamera default to zero.
 */
package app.calendar.events

import app.calendar.AddMeetingPresentationModel
import app.presentation.CoordinatePresentationModel

interface LocationView {

    fun showLoading()

    fun showModel(model: AddMeetingPresentationModel)

    fun onSaveSuccess()

    fun onSaveError()

    fun moveCamera(
        coordinate: CoordinatePresentationModel,
        zoom: Float,
        animate: Boolean,
        focusRatioX: Float = 0.0F,
        focusRatioY: Float = 0.0F,
    )

    fun refreshMap()

    fun showCoordinate(
        latitude: Double,
        longitude: Double,
    )

    fun showInvalidInput()

    fun close()
}
