/*
 * Returns true only when the injected enabled flag is set and the app config marks the travel
 * policy feature as enabled.
 */
package app.injection.factory

import app.usecases.ParameterizedUseCase
import appconfig3.AppConfigProvider
import javax.inject.Inject

class ConfigFlagSelector @Inject constructor(
        private val configProvider: AppConfigProvider,
        private val enabled: Boolean
) : ParameterizedUseCase<Boolean, Unit> {
    override fun execute(params: Unit): Boolean {
        // Because && short-circuits, the config provider is not read when the injected flag is
        // false.
        return enabled && configProvider.get().features.travelPolicy.enabled
    }
}
