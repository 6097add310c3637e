/*
 * Registers a device by running the external authentication use case with the device id and token.
 * It shows loading first, then success and content, or an error.
 */
package app.device

import app.injection.sessions.SendExternalAuthenticationUseCase
import io.reactivex.observers.DisposableSingleObserver as ResultCallback2
import javax.inject.Inject

class RegistrationPresenterImpl @Inject constructor(
	private val view: RegistrationView,
	private val registrar: SendExternalAuthenticationUseCase
) : RegistrationPresenter {
	override fun registerDevice(accessToken: String?, type: String?, deviceId: String) {
		view.showLoading()
		registrar.execute(object : ResultCallback2<Any>() {
			override fun onSuccess(result: Any) {
				val message = result as String
				view.showSuccess()
				view.hideLoading()
				view.showContent()
			}

			override fun onError(error: Throwable) {
				view.hideLoading()
				view.showError()
			}
		}, SendExternalAuthenticationUseCase.Params("Microsoft", deviceId, accessToken.orEmpty()))
	}
}
