/*
 * Presenter contract for registering a device from an access token.
 */
package app.device

import app.presenter.BasePresenter

interface RegistrationPresenter : BasePresenter {
	fun registerDevice(accessToken: String?, type: String?, deviceId: String)
}
