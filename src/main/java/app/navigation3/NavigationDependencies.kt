/*
 * Bundles the injected objects ActionSubscriber reaches for: executor runs the route-price
 * observers, userRepository supplies the merchant id, and settings runs the startup tasks.
 */
package app.navigation3

import app.startup.AppStartInitializer
import app.transport.fares.GetLastKnownPriteTroUseCase
import app.usecases.SingleUseCase
import com.ixsatix.travel.enterprise.repository.user.UserLocalRepository
import preferences.usecase.GetUserPreferencesUseCase
import pritetro.PriteTro
import javax.inject.Inject

class NavigationDependencies @Inject constructor(
    val actionStore: SingleUseCase<PriteTro, GetLastKnownPriteTroUseCase.Params>,
    val executor: GetUserPreferencesUseCase,
    val userRepository: UserLocalRepository,
    val settings: AppStartInitializer
)
